/*
 * Hosts DiscussFragment in the titled fragment activity, passing the launch extras on as its
 * arguments.
 */
package com.drasavia.mobile.module.home.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.drasavia.mobile.module.common.base.MyTitleFragmentActivity2;

/**
 * Comments of a topic or an activity. The launching intent's extras become DiscussFragment's
 * arguments, so they must carry "theme_type" and "theme_id".
 */
public class DiscussActivity extends MyTitleFragmentActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored activity gets its fragment back from the framework, so creating one again
        // would add a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = new DiscussFragment();
            fragment.setArguments(getIntent().getExtras());
            replaceFragment(fragment);
        }
    }
}
