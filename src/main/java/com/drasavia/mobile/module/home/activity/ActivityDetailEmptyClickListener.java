/*
 * Holds a reference to an ActivityDetailFragment and answers clicks with an empty handler, so a
 * click changes nothing.
 */
package com.drasavia.mobile.module.home.activity;

import android.view.View;

class ActivityDetailEmptyClickListener implements View.OnClickListener {
    private final ActivityDetailFragment fragment;

    ActivityDetailEmptyClickListener(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
