/*
 * When the hot-goods scroll view reports a rebound to its end, this opens the hot-goods tab
 * through HotGoodsCard.openHotGoodsTab; a rebound to the start does nothing.
 */
package com.drasavia.mobile.module.home.first;

import com.drasavia.mobile.module.common.view.ReboundHorizontalScrollView;

class HotGoodsReboundListener implements ReboundHorizontalScrollView.OnReboundListener {

    final HotGoodsCard hotGoodsCard;

    HotGoodsReboundListener(HotGoodsCard hotGoodsCard) {
        this.hotGoodsCard = hotGoodsCard;
    }

    @Override
    public void onReboundToStart() {

    }

    @Override
    public void onReboundToEnd() {

        hotGoodsCard.openHotGoodsTab();
    }

}
