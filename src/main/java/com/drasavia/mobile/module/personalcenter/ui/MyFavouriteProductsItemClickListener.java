/*
 * Opens the product detail screen when a row in the collected-products list is tapped. It shifts
 * the list position by one for the list header, reads the bean from the fragment's adapter, and
 * starts an implicit COMMODITY_DETAIL intent carrying the goods id, activity id and type, and a
 * collect-source label.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.personalcenter.model.FavouriteThingBean;

class MyFavouriteProductsItemClickListener implements AdapterView.OnItemClickListener {
    final MyFavouriteProductsFragment fragment;

    MyFavouriteProductsItemClickListener(MyFavouriteProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // because header view
        int index = position - 1;

        final FavouriteThingBean goods = (FavouriteThingBean) fragment.adapter.getItem(index);

        // Rows without a bean or goods_info open nothing.
        if (null != goods && null != goods.goods_info) {
            final Intent intent = new Intent("com.drasavia.mobile.action.COMMODITY_DETAIL");
            intent.putExtra("goods_id", goods.goods_info.id);
            intent.putExtra("act_id", goods.goods_info.act_id);
            intent.putExtra("act_type", goods.goods_info.act_type);
            // The source string tells the detail screen that it was opened from the collect list.
            intent.putExtra("source", fragment.getString(R.string.comDetail_source_collect));
            fragment.startActivity(intent);

        }
    }
}
