/*
 * Opens the discussion screen for the fragment's activity: a click builds an Intent for
 * DiscussActivity that carries the theme type and the fragment's themeId, then starts it from the
 * fragment.
 */
package com.drasavia.mobile.module.home.activity;

import android.content.Intent;
import android.view.View;

class ActivityDetailDiscussClickListener implements View.OnClickListener {
    private final ActivityDetailFragment fragment;

    ActivityDetailDiscussClickListener(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), DiscussActivity.class);
        // 活动的 type = 3
        intent.putExtra("theme_type", 3);
        intent.putExtra("theme_id", fragment.themeId);
        fragment.startActivity(intent);
    }
}
