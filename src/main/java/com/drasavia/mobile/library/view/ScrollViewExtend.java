/*
 * A ScrollView that takes touch events away from its children only when its gesture detector sees
 * a mainly vertical drag, so horizontal drags stay with the child.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollViewExtend extends ScrollView {
    private GestureDetector mGestureDetector;

    public ScrollViewExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new HorizontalScrollDetector());
    }

    // 只有父类要拦截且手势以纵向滑动为主时才拦截事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On move events the detector's onTouchEvent returns the onScroll result. For a drag with
        // distanceX 10 and distanceY 4 it returns false, so the child keeps the events.
        return super.onInterceptTouchEvent(ev) && mGestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Reports that it can scroll vertically in both directions, whatever the content position.
        return true;
    }

    class HorizontalScrollDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }
}
