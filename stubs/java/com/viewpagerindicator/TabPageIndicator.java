/*
 * Stand-in for com.viewpagerindicator.TabPageIndicator of the ViewPagerIndicator library, in the
 * form of the app's modified fork (not served as a jar or aar). A small working replacement: a
 * horizontal strip with one tab per page of the ViewPager, titled with the adapter's page titles;
 * tapping a tab shows its page; the selected tab gets the selected text colour, the others the
 * default one. As in the library, setViewPager makes this indicator the pager's page-change
 * listener (an indicator bound later takes that place over). The fork's colour setters take colour
 * resource ids; setTabTextSize takes pixels.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout mTabLayout;
    private ViewPager mViewPager;
    private int mSelectedTabIndex;
    private int mDefaultTextColor = 0xFF333333;
    private int mSelectedTextColor = 0xFF33B5E5;
    private float mTextSizePx;

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabLayout = new LinearLayout(context);
        mTabLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager view) {
        if (mViewPager == view) {
            return;
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager = view;
        view.setOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        mTabLayout.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setFocusable(true);
            if (mTextSizePx > 0) {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePx);
            }
            final int index = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(index);
                }
            });
            mTabLayout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        if (mSelectedTabIndex > count) {
            mSelectedTabIndex = count - 1;
        }
        setCurrentItem(mSelectedTabIndex);
        requestLayout();
    }

    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        mSelectedTabIndex = item;
        mViewPager.setCurrentItem(item);
        for (int i = 0; i < mTabLayout.getChildCount(); i++) {
            View child = mTabLayout.getChildAt(i);
            boolean selected = i == item;
            child.setSelected(selected);
            ((TextView) child).setTextColor(selected ? mSelectedTextColor : mDefaultTextColor);
            if (selected) {
                // The scroll happens at once in this stub, whereas the library posts it to run
                // after layout; before the first layout, getLeft and getWidth are still 0, so the
                // scroll then goes to 0.
                smoothScrollTo(child.getLeft() - (getWidth() - child.getWidth()) / 2, 0);
            }
        }
    }

    /** Takes a colour resource id. */
    public void setDefaultTabTextColor(int colorResId) {
        mDefaultTextColor = getResources().getColor(colorResId);
        updateTabColors();
    }

    /** Takes a colour resource id. */
    public void setSelectedTabTextColor(int colorResId) {
        mSelectedTextColor = getResources().getColor(colorResId);
        updateTabColors();
    }

    public void setTabTextSize(int sizePx) {
        mTextSizePx = sizePx;
        for (int i = 0; i < mTabLayout.getChildCount(); i++) {
            ((TextView) mTabLayout.getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        }
    }

    private void updateTabColors() {
        for (int i = 0; i < mTabLayout.getChildCount(); i++) {
            ((TextView) mTabLayout.getChildAt(i)).setTextColor(
                    i == mSelectedTabIndex ? mSelectedTextColor : mDefaultTextColor);
        }
    }

    /**
     * Empty here: the library passes this and the other two page events on to a listener given by
     * setOnPageChangeListener, which this stub does not have, so once bound, the pager's events
     * stop at this indicator.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
