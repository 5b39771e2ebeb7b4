/*
 * Retry button handler for the topic detail loading view; it sends the detail request again
 * through loadDetail.
 */
package com.drasavia.mobile.module.home.topic;

import android.view.View;

class TopicDetailRetryListener implements View.OnClickListener {
    final TopicDetailFragment fragment;

    TopicDetailRetryListener(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadDetail();
    }
}
