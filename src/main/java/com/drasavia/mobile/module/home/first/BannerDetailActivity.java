/*
 * Hosts BannerDetailFragment and hands it the launching intent's extras as arguments, creating it
 * only on a fresh start because a restored activity gets its fragment back from saved state.
 */
package com.drasavia.mobile.module.home.first;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.drasavia.mobile.module.common.base.MyTitleFragmentActivity2;

public class BannerDetailActivity extends MyTitleFragmentActivity2 {
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        if (icicle == null) {
            Fragment fragment = new BannerDetailFragment();
            fragment.setArguments(getIntent().getExtras());
            replaceFragment(fragment);
        }
    }
}
