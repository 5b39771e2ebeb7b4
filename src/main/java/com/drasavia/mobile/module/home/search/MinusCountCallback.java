/*
 * Applies a finished decrease or removal to the row: it stores the new count on the item and the
 * number view, then lowers the activity's cart badge by one.
 */
package com.drasavia.mobile.module.home.search;

import com.drasavia.mobile.library.view.RedDotView;

class MinusCountCallback implements CartCountHelper.CountChangeListener {

    final MinusClickListener minusListener;

    MinusCountCallback(MinusClickListener minusListener) {
        this.minusListener = minusListener;
    }

    @Override
    public void onCountChanged(int goodsId, int actId, int actType, int fromCount, int toCount, int cartCount) {
        minusListener.item.incart_count = toCount;
        minusListener.numberView.setNum(minusListener.item.incart_count);
        //更新底部红点
        final RedDotView redDotView = minusListener.adapter.fragment.activity.getCartDot();
        // The badge drops by exactly one per tap, whatever cartCount the server returned.
        redDotView.setNum(redDotView.getNum() - 1);
    }

}
