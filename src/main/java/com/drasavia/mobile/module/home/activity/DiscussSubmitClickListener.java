/*
 * Send-button handler that passes every click to submitComment, which checks login and empty input
 * before posting.
 */
package com.drasavia.mobile.module.home.activity;

import android.view.View;

class DiscussSubmitClickListener implements View.OnClickListener {
    private final DiscussFragment fragment;

    DiscussSubmitClickListener(DiscussFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.submitComment();
    }
}
