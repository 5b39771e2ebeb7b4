/*
 * Hosts the address list as a two-page ViewPager, with senders on page 0 and receivers on page 1,
 * plus a radio tab bar. The REQUESTTYPE extra picks the mode. TYPE_ALL shows both tabs and keeps
 * swipes and tabs in sync. Types 1, 2 and 3 preselect one page and hide the tab bar. After
 * initData reads the type, setTab keeps mAddrType current. The header add button passes mAddrType
 * to AddExpressInfoActivity as both extra and request code, and onActivityResult uses that code to
 * reload the matching page.
 */
package com.drasavia.mobile.express.ui.addr;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.drasavia.lib.app.BaseFragmentActivity;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.HeaderViews;

/**
 * 类描述： 常用地址列表
 */
public class ExpressAddrListActivity extends BaseFragmentActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Page indexes used by the adapter, the tabs and setTab.
     */
    private static final int POSITION_SENDER = 0;
    private static final int POSITION_RECEIVER = 1;

    public static final String REQUESTTYPE = "type";
    public static final int TYPE_SENDFROM = 1;
    public static final int TYPE_SENDTO = 2;
    public static final int TYPE_NEIGHBOR_SENDTO = 3;
    /**
     * The default when no type is passed. It means both tabs are shown and the user may switch
     * between them.
     */
    public static final int TYPE_ALL = 1000;
    private ViewPager mainViewPager;
    private RadioGroup mainRadioGroup;
    private RadioButton rb_from, rb_to;
    private View indicatorLeft, indicatorRight;
    private ExpressAddrListFragment mSenderFromFragment;
    private ExpressAddrListFragment mSenderToFragment;
    /**
     * The type used by the add button. setTab rewrites it whenever the page changes.
     */
    private int mAddrType = TYPE_SENDFROM;
    /**
     * The type as passed in. It decides whether the tab bar is hidden and whether the receiver
     * page means type 2 or type 3.
     */
    private Integer typePassIn = null;
    private View ll_line;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.a_sendexpress);
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.addrmanager);
        HeaderViews.setHeaderImageRes(this, R.id.header_right_iv, R.drawable.add_address);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
        HeaderViews.setViewClickListener(this, R.id.header_right_iv, this);

        ll_line = findViewById(R.id.ll_line);
        mainViewPager = (ViewPager) findViewById(R.id.jlb_main_vp);
        indicatorLeft = findViewById(R.id.v1);
        indicatorRight = findViewById(R.id.v2);
        mainRadioGroup = (RadioGroup) findViewById(R.id.radiogr);
        rb_from = (RadioButton) findViewById(R.id.rb0);
        rb_to = (RadioButton) findViewById(R.id.rb1);
        rb_from.setText(R.string.express_addrfrom);
        rb_to.setText(R.string.express_addrto);
        mainRadioGroup.setOnCheckedChangeListener(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAddrType = getIntent().getIntExtra(REQUESTTYPE, TYPE_ALL);
        typePassIn = mAddrType;
        // Both pages are built from the same passed-in type and not from their own tab's type.
        mSenderFromFragment = ExpressAddrListFragment.newInstance(mAddrType);
        mSenderToFragment = ExpressAddrListFragment.newInstance(mAddrType);
        mainViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager()));
        // With TYPE_ALL the first page shows and its tab is checked, so mAddrType follows that page.
        if (mAddrType == TYPE_SENDFROM) {
            // Checking the radio also fires onCheckedChanged, registered in initUI, which calls
            // setTab with the same position. So setTab runs twice here, with the same effect.
            rb_from.setChecked(true);
            setTab(POSITION_SENDER);
        } else if (mAddrType == TYPE_SENDTO || mAddrType == TYPE_NEIGHBOR_SENDTO) {
            setTab(POSITION_RECEIVER);
            rb_to.setChecked(true);
        } else {
            // Only the two-page screen follows a swipe; a screen locked to one type keeps its type.
            mainViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                // A swipe checks the matching radio. Through onCheckedChanged that calls setTab,
                // which updates mAddrType and the indicators.
                @Override
                public void onPageSelected(int position) {
                    if (position == POSITION_SENDER) {
                        rb_from.setChecked(true);
                    } else if (position == POSITION_RECEIVER) {
                        rb_to.setChecked(true);
                    }
                }
            });
            rb_from.setChecked(true);
            setTab(POSITION_SENDER);
        }

        // Any type other than TYPE_ALL hides the tab bar, so the screen stays on its preselected
        // page.
        if (typePassIn != TYPE_ALL) {
            rb_from.setClickable(false);
            rb_to.setClickable(false);
            ll_line.setVisibility(View.GONE);
            mainRadioGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left_iv:
                finish();
                break;

            case R.id.header_right_iv:
                Intent intent = new Intent(this, AddExpressInfoActivity.class);
                intent.putExtra(AddExpressInfoActivity.EXTRA_USER_TYPE, mAddrType);
                // Example: opened with type 3 on the receiver page, mAddrType is 3. The request
                // code is 3, and onActivityResult then reloads mSenderToFragment.
                startActivityForResult(intent, mAddrType);
                break;

            default:

                break;
        }

    }

    /**
     * Moves the pager and recolours the two indicators, yellow for the current page. It also sets
     * mAddrType: position 0 gives 1, and position 1 gives 3 only when the screen was opened with
     * 3, otherwise 2.
     */
    private void setTab(int position) {
        mainViewPager.setCurrentItem(position);
        if (position == 0) {
            mAddrType = TYPE_SENDFROM;
            findViewById(R.id.rb0).setSelected(true);
            findViewById(R.id.rb1).setSelected(false);
            indicatorLeft.setBackgroundResource(R.color.yellow);
            indicatorRight.setBackgroundResource(R.color.gray_cc);
        } else if (position == 1) {
            if (typePassIn != null && typePassIn == TYPE_NEIGHBOR_SENDTO) {
                mAddrType = TYPE_NEIGHBOR_SENDTO;
            } else {
                mAddrType = TYPE_SENDTO;
            }
            findViewById(R.id.rb0).setSelected(false);
            findViewById(R.id.rb1).setSelected(true);
            indicatorLeft.setBackgroundResource(R.color.gray_cc);
            indicatorRight.setBackgroundResource(R.color.yellow);
        }

    }

    /**
     * Returns the two prebuilt fragments and creates none. getCount is fixed at 2, so only
     * positions 0 and 1 are requested.
     */
    class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case POSITION_SENDER:
                    fragment = mSenderFromFragment;
                    break;
                case POSITION_RECEIVER:
                    fragment = mSenderToFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb0:
                setTab(POSITION_SENDER);
                break;
            case R.id.rb1:
                setTab(POSITION_RECEIVER);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful add or update triggers a reload.
        if (resultCode == AddExpressInfoActivity.RESULT_ADDED || resultCode == AddExpressInfoActivity.RESULT_UPDATED) {
            Logger.debug(TAG, "ExpressAddrListActivity.onActivityResult:: requestCode = " + requestCode + " resultCode = " + resultCode);
            switch (requestCode) {
                case TYPE_SENDFROM:
                    mSenderFromFragment.loadSenderList();
                    break;
                // Types 2 and 3 both reload the receiver page, because page 1 holds whichever
                // receiver type is active.
                case TYPE_SENDTO:
                    mSenderToFragment.loadSenderList();
                    break;
                case TYPE_NEIGHBOR_SENDTO:
                    Logger.debug(TAG, "ExpressAddrListActivity.onActivityResult.TYPE_NEIGHBOR_SENDTO:: run...");
                    mSenderToFragment.loadSenderList();
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
