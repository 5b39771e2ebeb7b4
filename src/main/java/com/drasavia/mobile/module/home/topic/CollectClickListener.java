/*
 * Routes a tap on the detail screen's favorite button. Nothing happens unless the fragment's login
 * check passes.
 */
package com.drasavia.mobile.module.home.topic;

import android.view.View;

class CollectClickListener implements View.OnClickListener {
    final TopicDetailFragment fragment;

    CollectClickListener(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.checkLogin()) {
            // A checked button means the topic is already collected, so the tap cancels the
            // collect; an unchecked one submits it.
            if (fragment.favoriteButton.isChecked()) {
                fragment.cancelCollect();
            } else {
                fragment.submitCollect();
            }
        }
    }
}
