/*
 * Connects the list's pull-down refresh gesture to the list fragment's reload, so each pull
 * reloads the topic list.
 */
package com.drasavia.mobile.module.home.topic;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final TopicListFragement listFragment;

    RefreshListener(TopicListFragement listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        listFragment.reload();
    }
}
