/*
 * Click handler for the like control that does nothing unless checkLogin passes; the control's
 * current checked state then picks the request, so a checked control sends unlike and an unchecked
 * one sends like.
 */
package com.drasavia.mobile.module.home.activity;

import android.view.View;

class ActivityDetailLikeClickListener implements View.OnClickListener {
    private final ActivityDetailFragment fragment;

    ActivityDetailLikeClickListener(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.checkLogin()) {
            if (fragment.likeView.isChecked()) {
                fragment.unlike();
            } else {
                fragment.like();
            }
        }

    }
}
