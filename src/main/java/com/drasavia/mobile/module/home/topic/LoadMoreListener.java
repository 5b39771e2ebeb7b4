/*
 * When the pull-to-refresh list reports that its last item is visible, asks the list fragment to
 * load the next page.
 */
package com.drasavia.mobile.module.home.topic;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class LoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final TopicListFragement listFragment;

    LoadMoreListener(TopicListFragement listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onLastItemVisible() {
        listFragment.loadNextPage();
    }
}
