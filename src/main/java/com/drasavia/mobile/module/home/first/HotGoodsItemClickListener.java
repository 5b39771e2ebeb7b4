/*
 * Opens the goods detail screen for a tapped hot-goods tile through an implicit action. It passes
 * the goods id, act_id and act_type from the tile's GoodsItemBean tag, plus a source string from
 * resources, then logs HOME_HOTGOODS.
 */
package com.drasavia.mobile.module.home.first;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.home.model.GoodsItemBean;
import com.drasavia.mobile.utils.AnalyticsHelper;

class HotGoodsItemClickListener implements View.OnClickListener {

    final HotGoodsCard hotGoodsCard;

    HotGoodsItemClickListener(HotGoodsCard hotGoodsCard) {
        this.hotGoodsCard = hotGoodsCard;
    }

    @Override
    public void onClick(View v) {

        // The tag is set in HotGoodsCard.bindCategory; act_type uses the codes listed on
        // GoodsItemBean.
        GoodsItemBean goods = (GoodsItemBean) v.getTag();
        Intent it = new Intent("com.drasavia.mobile.action.COMMODITY_DETAIL");
        it.putExtra("goods_id", goods.id);
        it.putExtra("act_id", goods.act_id);
        it.putExtra("act_type", goods.act_type);
        it.putExtra("source", hotGoodsCard.getActivity().getResources().getString(R.string.comDetail_source_interest));
        hotGoodsCard.getFragment().startActivity(it);

        AnalyticsHelper.onEvent(hotGoodsCard.getActivity(), "HOME_HOTGOODS");
    }

}
