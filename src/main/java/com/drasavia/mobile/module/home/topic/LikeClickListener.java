/*
 * Routes a tap on the detail screen's like button. Nothing happens unless the fragment's login
 * check passes.
 */
package com.drasavia.mobile.module.home.topic;

import android.view.View;

class LikeClickListener implements View.OnClickListener {
    final TopicDetailFragment fragment;

    LikeClickListener(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.checkLogin()) {
            // A checked button means the topic is already liked, so the tap cancels the like; an
            // unchecked one submits it.
            if (fragment.likeButton.isChecked()) {
                fragment.cancelLike();
            } else {
                fragment.submitLike();
            }
        }
    }
}
