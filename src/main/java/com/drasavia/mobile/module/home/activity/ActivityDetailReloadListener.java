/*
 * Click listener that passes every click on its view to the fragment's reload method, with no
 * checks of its own.
 */
package com.drasavia.mobile.module.home.activity;

import android.view.View;

class ActivityDetailReloadListener implements View.OnClickListener {
    private final ActivityDetailFragment fragment;

    ActivityDetailReloadListener(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.reload();
    }
}
