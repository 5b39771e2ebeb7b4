/*
 * Receives the cart item count from CartCountHelper and shows it as the number on the search
 * result activity's cart dot.
 */
package com.drasavia.mobile.module.home.search;

class CartBadgeListener implements CartCountHelper.CountLoadListener {
    final SearchResultActivity activity;

    CartBadgeListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountLoaded(int count) {
        activity.cartDot.setNum(count);
    }
}
