/*
 * Runs after the server accepts an increase. It stores the new count on the item, updates the
 * row's number view, then plays the fly-to-cart animation from that view to the activity's
 * shopping button.
 */
package com.drasavia.mobile.module.home.search;

import android.util.Log;

import com.drasavia.mobile.utils.AnimationUtils2;

class AddCountCallback implements CartCountHelper.CountChangeListener {

    final AddClickListener addListener;

    AddCountCallback(AddClickListener addListener) {
        this.addListener = addListener;
    }

    @Override
    public void onCountChanged(int goodsId, int actId, int actType, int fromCount, int toCount, int cartCount) {
        Log.i(SearchResultProductAdapter.TAG, String.format("### changeCount succcess, from %s to %s", fromCount, toCount));
        // The adapter's convert reads incart_count whenever it rebinds the row, so setting only
        // the view would lose the change.
        addListener.item.incart_count = toCount;
        addListener.numberView.setNum(addListener.item.incart_count);
        //播放动画
        AnimationUtils2.flyToCart(addListener.adapter.fragment.getActivity(),
                addListener.numberView, addListener.adapter.fragment.activity.getShoppingButton(),
                new RedDotUpdater(this));
    }
}
