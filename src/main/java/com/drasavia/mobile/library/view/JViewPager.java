/*
 * A ViewPager whose swipe paging starts disabled. While paging is disabled, both touch hooks
 * return false, so swipes are neither intercepted from children nor consumed.
 * setPagingEnabled(true) hands touches back to the normal ViewPager handling.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可设置翻页禁用效果
 */
public class JViewPager extends ViewPager {
	
	/**
	 * Paging starts off, so a fresh pager ignores swipes until it is enabled.
	 */
	private boolean pagingEnabled = false;
	
	public JViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(pagingEnabled){
			return super.onTouchEvent(event);
		}
		// Returning false leaves the event unconsumed, so it passes on to other handlers instead
		// of moving the page.
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if(pagingEnabled){
			return super.onInterceptTouchEvent(event);
		}
		return false;
	}
	
    public void setPagingEnabled(boolean isPagingEnabled) {
    	pagingEnabled = isPagingEnabled;
    }  
}
