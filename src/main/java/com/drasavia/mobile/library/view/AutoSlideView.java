/*
 * A banner that shows pages in a ViewPager with one indicator dot per page and advances on a
 * timer. setAdapter builds the dots and starts the timer; page changes move the highlighted dot,
 * and touches pause the timer until the finger lifts. The timer is message 0 on handler, posted by
 * startScroll and removed by stopScroll. Static helpers size banners from the screen.
 */
package com.drasavia.mobile.library.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoSlideView extends RelativeLayout implements ViewPager.OnPageChangeListener, View.OnTouchListener {


    private Context mContext;
    ViewPager mVPImages;
    /**
     * Delay in ms before each timed message; 5000 by default.
     */
    int time_interval = 5000;
    List<ImageView> mIVPoints = new ArrayList<ImageView>();
    private String TAG = "";
    Handler handler = new SlideHandler(this);

    /**
     * Takes effect from the next startScroll call; a message already posted keeps its delay.
     */
    public void setTime_interval(int time_interval) {
        this.time_interval = time_interval;
    }

    public AutoSlideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    public AutoSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public AutoSlideView(Context context) {
        super(context);
        initialize(context);
    }

    private void initialize(Context context) {
        mContext = context;
        inflate(context, R.layout.home_header_slide_layout, this);
        mVPImages = (ViewPager) findViewById(R.id.autoSlide_vp_images);
        mVPImages.setOnPageChangeListener(this);
        mVPImages.setOnTouchListener(this);

        TAG = getClass().getSimpleName();
    }

    public void setAdapter(PagerAdapter adapter) {
        mVPImages.setAdapter(adapter);
        // Dots are built from the adapter's count at this moment; later changes to the adapter's
        // size do not add or remove dots.
        addPoints(adapter.getCount());
        startScroll();

    }

    private void addPoints(int count) {
        LinearLayout pointsLayout = (LinearLayout) findViewById(R.id.autoSlide_ll_points);
        // Clearing both the layout and the list first keeps them in step when setAdapter is called
        // again.
        pointsLayout.removeAllViews();
        mIVPoints.clear();
        for (int i = 0; i < count; i++) {
            ImageView ivPoint = new ImageView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(5, 0, 5, 0);
            ivPoint.setLayoutParams(layoutParams);
            pointsLayout.addView(ivPoint);
            mIVPoints.add(ivPoint);
        }
        updatePoints(0);
    }

    private void updatePoints(int position) {
        for (int i = 0; i < mIVPoints.size(); i++) {
            // Only the dot at position gets point_alpha; a position outside the list leaves every
            // dot point_white.
            if (i == position) {
                mIVPoints.get(i).setBackgroundResource(R.drawable.point_alpha);
            } else {
                mIVPoints.get(i).setBackgroundResource(R.drawable.point_white);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updatePoints(position);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Stops parent views from taking over the drag and pauses the timer while the
                // finger is down.
                mVPImages.requestDisallowInterceptTouchEvent(true);
                stopScroll();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mVPImages.requestDisallowInterceptTouchEvent(false);
                // Restarts the timer after release or cancel, giving a full time_interval before
                // the next timed message.
                startScroll();
                v.performClick();
                break;
        }
        // Returning false lets the ViewPager still handle the swipe itself.
        return false;
    }

    private void startScroll() {
        handler.sendEmptyMessageDelayed(0, time_interval);
    }

    private void stopScroll() {
        handler.removeMessages(0);
    }

    public static int getHomeBannerHByScaled(Activity activity) {
        // 259 base units scaled by ScreenUtils.getWidthRatio and truncated; a ratio of 1.5 gives
        // 388.
        return (int) (259 * ScreenUtils.getWidthRatio(activity));
    }

    public static int getExpressBannerHByScaled(Activity activity) {
        return (int) (300 * ScreenUtils.getWidthRatio(activity));
    }

    public int getSlideViewHeight() {
        DisplayMetrics metrics = getContext().getResources()
                .getDisplayMetrics();
        int width = metrics.widthPixels;
        Logger.debug(TAG, "屏幕的宽度======== " + width);
        // Divides before multiplying, so the remainder is dropped first: width 1080 gives 120 * 4
        // = 480, and 1085 also gives 480.
        return width / 9 * 4;
    }

}
