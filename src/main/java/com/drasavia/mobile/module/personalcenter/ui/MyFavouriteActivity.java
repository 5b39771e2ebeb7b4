/*
 * Hosts two tabs of collected things, products first and topics second, in a ViewPager with a tab
 * indicator and a red underline indicator. initUI builds both fragments, sets up the header with a
 * back listener, and binds the pager adapter to both indicators. On the first resume only, a
 * tab-selector task is posted to the pager.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.drasavia.lib.app.BaseFragmentActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.HeaderView;
import com.viewpagerindicator.TabPageIndicator;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class MyFavouriteActivity extends BaseFragmentActivity {
    public static final String EXTRA_COLLECTED_TYPE = "KEY_COLLECTED_TYPE";
    /**
     * These values match TYPE_PRODUCTS and TYPE_TOPICS in the two fragments: 0x0100 is 256 and
     * 0x0101 is 257.
     */
    public static final int TYPE_PRODUCTS = 0x0100;
    public static final int TYPE_TOPICS = 0x0101;

    private HeaderView headerView = null;

    ViewPager viewPager;
    List<Fragment> fragments;
    /**
     * Set to false after the first onResume, so the tab selector is posted only once per instance.
     */
    private boolean firstResume = true;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_myfavourite);
        // List order matters for the pager: index 0 is products and index 1 is topics.
        fragments = new ArrayList<>();
        fragments.add(new MyFavouriteProductsFragment());
        fragments.add(new MyFavouriteTopicsFragment());
        headerView = (HeaderView) findViewById(R.id.hv_headerView);
        headerView.setLeftImg(R.drawable.common_back_nor);
        headerView.setTitle(R.string.me_my_collect);
        headerView.setOnLeftClickListener(new MyFavouriteBackListener(this));
        viewPager = (ViewPager) findViewById(R.id.vp_collectList);
        TabPageIndicator tabPageIndicator = (TabPageIndicator) findViewById(R.id.tpi_indicator);
        UnderlinePageIndicator underlinePageIndicator = (UnderlinePageIndicator) findViewById(R.id.upi_underLine);
        // The underline jumps straight to the selected tab instead of fading, and is drawn in red.
        underlinePageIndicator.setFades(false);
        underlinePageIndicator.setSelectedColor(getResources().getColor(R.color.red));
        viewPager.setAdapter(new MyFavouritePagerAdapter(this, mContext.getSupportFragmentManager()));
        // Both indicators follow the same pager, so tab taps and swipes stay in step.
        tabPageIndicator.setViewPager(viewPager);
        underlinePageIndicator.setViewPager(viewPager);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            // Posted with a 2 ms delay on the pager's message queue, so it runs after the current
            // layout pass rather than inside onResume.
            viewPager.postDelayed(new MyFavouriteTabSelector(this), 2);
            firstResume = false;
        }
    }


}
