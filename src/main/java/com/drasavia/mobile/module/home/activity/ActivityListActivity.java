/*
 * Shows ActivityListFragment as the single content of a titled activity.
 */
package com.drasavia.mobile.module.home.activity;

import android.os.Bundle;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.MyTitleFragmentActivity2;

/**
 * The full list of activities (活动), opened by the home card's "more" button. The list fragment is
 * added only on a fresh start; after recreation the fragment manager restores it.
 */
public class ActivityListActivity extends MyTitleFragmentActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ActivityListFragment fragment = new ActivityListFragment();
            // replace puts the fragment into the view with id container, which the activity's
            // content view must contain or the transaction fails. commit runs the transaction
            // asynchronously.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }
}
