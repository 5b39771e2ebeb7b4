/*
 * A LinearLayout that reports each change of its size to one optional listener, passing the new
 * and old width and height after the base class has handled the change; setting null stops the
 * reports.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ResizeLayout extends LinearLayout {
	
	private OnResizeListener mListener;
	public void setOnResizeListener(OnResizeListener l) {
		mListener = l;
	}
	public ResizeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (mListener != null) {
			mListener.onResize(w, h, oldw, oldh);
		}
	}
	
	public interface OnResizeListener {
		void onResize(int w, int h, int oldw, int oldh);
	}
}
