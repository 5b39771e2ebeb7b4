/*
 * A GridView that ignores the height limit it is given and measures with a very large AT_MOST
 * height, so it grows to show every row instead of scrolling.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScrolledGridView extends GridView {
	public ScrolledGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ScrolledGridView(Context context) {
		super(context);
	}
	public ScrolledGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Shifting right by two keeps the value inside the size bits of a MeasureSpec, so it does
		// not spill into the mode bits.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
	
	
}
