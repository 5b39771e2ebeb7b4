/*
 * Click listener with an empty onClick, so a view that gets it takes no action on a tap. It keeps
 * the fragment reference but never reads it.
 */
package com.drasavia.mobile.module.home.topic;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final TopicDetailFragment fragment;

    EmptyClickListener(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
