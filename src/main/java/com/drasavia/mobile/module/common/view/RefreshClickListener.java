/*
 * Forwards clicks on a NoNetworkView's refresh button to that view's onRefreshListener.
 */
package com.drasavia.mobile.module.common.view;

import android.view.View;

/**
 * The refresh button of a NoNetworkView: passes the click on to its refresh listener, if any.
 */
class RefreshClickListener implements View.OnClickListener {

    final NoNetworkView view;

    RefreshClickListener(NoNetworkView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so a listener set after the button was created still
        // gets the click.
        if (view.onRefreshListener != null) {
            view.onRefreshListener.onRefresh(v);
        }
    }
}
