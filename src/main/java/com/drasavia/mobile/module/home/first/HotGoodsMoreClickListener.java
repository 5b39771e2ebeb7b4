/*
 * Sends the hot-goods more button to HotGoodsCard.openHotGoodsTab, then logs HOME_HOTGOODS_MORE;
 * HotGoodsReboundListener reaches the same tab without logging.
 */
package com.drasavia.mobile.module.home.first;

import android.view.View;

import com.drasavia.mobile.utils.AnalyticsHelper;

class HotGoodsMoreClickListener implements View.OnClickListener {

    final HotGoodsCard hotGoodsCard;

    HotGoodsMoreClickListener(HotGoodsCard hotGoodsCard) {
        this.hotGoodsCard = hotGoodsCard;
    }

    @Override
    public void onClick(View v) {

        hotGoodsCard.openHotGoodsTab();

        AnalyticsHelper.onEvent(hotGoodsCard.getActivity(), "HOME_HOTGOODS_MORE");
    }

}
