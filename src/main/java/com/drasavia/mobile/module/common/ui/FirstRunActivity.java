/*
 * Runs the first-launch guide: three welcome pages in a ViewPager with a row of indicator dots,
 * where the disabled dot marks the current page. Selecting a page moves the disabled state from
 * the old dot to the new one. The button on the last page records that the guide was shown, opens
 * MainActivity and finishes this screen.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.drasavia.lib.util.AppUtils;
import com.squareup.picasso.Picasso;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.module.common.adapter.GuidePagerAdapter;
import com.drasavia.mobile.module.common.adapter.PromoteCollectPopuAdapter;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.SchoolInfo;
import com.drasavia.mobile.module.home.first.MainActivity;

import java.util.ArrayList;

public class FirstRunActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager viewPager;
    private LinearLayout pointGroup;
    private int currentPage;
    private ArrayList<View> pages;
    private GuidePagerAdapter guideAdapter;
    private static final long DELAY_MILLIS = 500;
    private LinearLayout bottomLayout;
    private Button experienceButton;
    private ArrayList<SchoolInfo> schools;
    private PopupWindow popupWindow;
    private PromoteCollectPopuAdapter promoteAdapter;
    private LoadingDialog loadingView;
    Handler handler = new Handler();

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_first_run_new);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        pointGroup = (LinearLayout) findViewById(R.id.point_group);
        pages = new ArrayList<View>();
        // The two arrays are read by the same index, so they must stay the same length; the loop
        // bound uses guideImages.
        int[] guideLayouts = new int[]{R.layout.welcome1, R.layout.welcome2,  R.layout.welcome3};
        int[] guideImages = new int[]{R.drawable.welcome_1, R.drawable.welcome_2,R.drawable.welcome_3};
        for (int i = 0; i < guideImages.length; i ++) {
            View view = View.inflate(this, guideLayouts[i], null);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
            Picasso.with(this).load(guideImages[i]).into(imageView);
            pages.add(view);
            // Only the last page has the start button, so experienceButton comes from the final
            // inflated layout.
            if(i == guideImages.length -1){
                experienceButton = (Button) view.findViewById(R.id.bt_experience);
                experienceButton.setOnClickListener(this);
            }
        }
        guideAdapter = new GuidePagerAdapter(pages);
        viewPager.setAdapter(guideAdapter);
        viewPager.setOnPageChangeListener(this);
        // currentPage starts at 0, so the first dot is marked before any page change; point_group
        // needs at least one child per page.
        pointGroup.getChildAt(currentPage).setEnabled(false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        schools = new ArrayList<SchoolInfo>();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The modulo keeps the index inside the page count: with 3 pages, positions 0 to 2 map to
        // themselves.
        int newPosition = position % pages.size();
        // The new dot is disabled before the old one is re-enabled, and then currentPage remembers
        // the new index for the next change.
        pointGroup.getChildAt(newPosition).setEnabled(false);
        pointGroup.getChildAt(currentPage).setEnabled(true);
        currentPage = newPosition;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // Compared by reference, since the only listener registration in this class is on
        // experienceButton.
        if(v == experienceButton){
            markGuideShown();
            Intent intent = new Intent();
            intent.setClass(FirstRunActivity.this,  MainActivity.class);
            // 若目标 activity 已在任务栈中，则将其移到栈顶
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 标记已经显示过引导页
     */
    private void markGuideShown() {
        // Stores true under a key made by turning the app identifier into a string, so the flag is
        // kept per identifier value.
        PreferenceUtils.putBoolean(this, AppUtils.getIdentifier(mContext) + "", true);
    }

    @Override
    protected void destory() {
        // Clears the pager and adapter references in this teardown hook.
        viewPager = null;
        guideAdapter = null;
    }
}
