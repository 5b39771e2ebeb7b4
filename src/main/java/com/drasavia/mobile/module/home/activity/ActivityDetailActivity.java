/*
 * Hosts ActivityDetailFragment inside the shared titled activity base and hands it the launching
 * extras.
 */
package com.drasavia.mobile.module.home.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.drasavia.mobile.module.common.base.MyTitleFragmentActivity2;

/**
 * Detail of one activity. The launching intent's extras become the fragment's arguments, so they
 * must carry the activity's "id".
 */
public class ActivityDetailActivity extends MyTitleFragmentActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so a second one is
        // not added.
        if (savedInstanceState == null) {
            Fragment fragment = new ActivityDetailFragment();
            // The extras Bundle is passed on unchanged, so any other extras reach the fragment
            // too. Without extras, the arguments are null.
            fragment.setArguments(getIntent().getExtras());
            replaceFragment(fragment);
        }
    }
}
