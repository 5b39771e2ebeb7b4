/*
 * Binds each search result bean to a row: name, description, prices, image, and either a
 * restocking label or a NumberView for the cart count. A tap on the row opens the detail screen.
 * The plus and minus buttons get new listeners holding this adapter, the bean and the row's view,
 * so their callbacks update that bean and reach the fragment and its activity through the fragment
 * field.
 */
package com.drasavia.mobile.module.home.search;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.drasavia.lib.adaper.BaseAdapterHelper;
import com.drasavia.lib.adaper.QuickAdapter;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.NumberView;
import com.drasavia.mobile.module.home.model.GoodsItemBean;
import com.drasavia.mobile.utils.Money;

class SearchResultProductAdapter extends QuickAdapter<GoodsItemBean> {

    static final String TAG = SearchResultProductAdapter.class.getSimpleName();

    /**
     * Lets the click listeners and callbacks reach the fragment's activity, its
     * startActivityForResult, and the host activity's cart badge and shopping button.
     */
    final SearchResultProductFragment fragment;

    SearchResultProductAdapter(SearchResultProductFragment fragment, Context context, int layoutResId) {
        super(context, layoutResId);
        this.fragment = fragment;
    }

    /**
     * 将对象数据加载到每个Item View中
     *
     * @param helper Holder Helper帮助类
     * @param item   要加载的Item的数据
     */
    @Override
    protected void convert(BaseAdapterHelper helper, GoodsItemBean item) {
        helper.setText3(R.id.textview_productName, item.name);
        helper.setText3(R.id.textview_productDesc, item.icon_desc);

        // Prices come in fen and are shown through Money as yuan, with a ￥ prefix.
        String price = "￥" + Money.fromFen(item.price).toStringAsYuan();
        helper.setText3(R.id.textview_price1, price);

        String originalPrice = "￥" + Money.fromFen(item.original_price).toStringAsYuan();
        helper.setText3(R.id.textview_price2, originalPrice);

        TextView tv_price2 = helper.findView(R.id.textview_price2);
        // Paint flags are set on each bind because rows are reused; this strikes out the original
        // price.
        tv_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        final NumberView numberView = helper.findView(R.id.numberView);
        final TextView tv_status = helper.findView(R.id.tv_status);
        // State 0 shows the restocking label in place of the count control.
        if (item.state == 0) {
            tv_status.setVisibility(View.VISIBLE);
            numberView.setVisibility(View.GONE);
            tv_status.setText("补货中");
        } else {

            tv_status.setVisibility(View.GONE);
            numberView.setVisibility(View.VISIBLE);
        }

        helper.setImageUrl(R.id.imageview1, item.image);

        View itemView = helper.findView(R.id.row);
        itemView.setClickable(true);
        itemView.setOnClickListener(new CommodityClickListener(this, item));

        // Only in-stock rows get the count and the plus and minus listeners; hidden counters are
        // left as they were.
        if (numberView.getVisibility() == View.VISIBLE){
            numberView.setNum(item.incart_count);
            numberView.setOnAddClickListener(new AddClickListener(this, item, numberView));
            numberView.setOnLessClickListener(new MinusClickListener(this, item, numberView));
        }
    }
}
