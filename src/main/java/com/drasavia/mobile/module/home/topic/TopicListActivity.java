/*
 * Hosts TopicListFragement in the container view. The fragment is added only on a fresh start,
 * because after recreation the fragment manager restores the one already there.
 */
package com.drasavia.mobile.module.home.topic;

import android.os.Bundle;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.MyTitleFragmentActivity2;

public class TopicListActivity extends MyTitleFragmentActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            TopicListFragement fragment = new TopicListFragement();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }
}
