/*
 * Opens the discussion screen for the current topic and passes theme_type 2 and the fragment's
 * topicId as extras. topicId is read when the button is clicked, so it is the value parsed in
 * onCreateView.
 */
package com.drasavia.mobile.module.home.topic;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.home.activity.DiscussActivity;

class TopicDiscussClickListener implements View.OnClickListener {
    final TopicDetailFragment fragment;

    TopicDiscussClickListener(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), DiscussActivity.class);
        intent.putExtra("theme_type", 2);
        intent.putExtra("theme_id", fragment.topicId);
        fragment.startActivity(intent);
    }
}
