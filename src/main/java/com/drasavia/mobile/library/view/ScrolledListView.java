/*
 * A ListView that measures with a very large AT_MOST height, so it reports the full height of all
 * its rows instead of scrolling inside a bounded height.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ScrolledListView extends ListView {

	public ScrolledListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ScrolledListView(Context context) {
		super(context);
	}
	public ScrolledListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The shift keeps the size small enough to fit the size field of a MeasureSpec without
		// touching the mode bits.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
	
}
