/*
 * Calls loadComments each time the comment list reports that its last item is visible, which
 * fetches the page after currentPage.
 */
package com.drasavia.mobile.module.home.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class DiscussLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
    private final DiscussFragment fragment;

    DiscussLoadMoreListener(DiscussFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        fragment.loadComments();
    }
}
