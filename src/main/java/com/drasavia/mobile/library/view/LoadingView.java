/*
 * A LinearLayout that centres its content and, from every constructor, adds one ImageView with
 * CENTER scale type. No drawable is set in this class.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

/**
 * 加载中样式
 */
public class LoadingView extends LinearLayout {

	public LoadingView(Context context) {
		super(context);
		init();
	}

	public LoadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setGravity(Gravity.CENTER);
		// CENTER shows the image at its own size, unscaled, in the middle of the ImageView.
		ImageView image = new ImageView(getContext());
		image.setScaleType(ScaleType.CENTER);
		addView(image);
	}
}
