/*
 * Ties the shopping cart button to the result pages. Selecting page 0 fades the button in over two
 * seconds, and selecting page 1 fades it out and then hides it. Other positions, scroll offsets
 * and scroll state changes are ignored.
 */
package com.drasavia.mobile.module.home.search;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AlphaAnimation;

class ResultPageChangeListener implements ViewPager.OnPageChangeListener {
    final SearchResultActivity activity;

    ResultPageChangeListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(2000);
            activity.shoppingButton.startAnimation(alphaAnimation);
            // The animation only draws the fade; the button's lasting state comes from the
            // setVisibility call that follows.
            activity.shoppingButton.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(2000);
            activity.shoppingButton.startAnimation(alphaAnimation);
            // GONE takes effect at once, but the running fade-out animation is still drawn.
            activity.shoppingButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
