/*
 * Wraps a RatingBar inflated from a layout and forces its height to 18 dp. The listener, the
 * rating and the indicator flag are forwarded straight to the inner bar.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.drasavia.mobile.R;

/**
 * 封装一层RatingBar
 */
public class MyRatingBar extends LinearLayout {

	private RatingBar ratingBar;

	public MyRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	private void initView(Context context) {
		// With a null root the inflated view keeps no layout params of its own. addView then gives
		// it default ones from this LinearLayout.
		View v = LayoutInflater.from(context).inflate(R.layout.view_myratingbar, null);
		ratingBar = (RatingBar) v.findViewById(R.id.myRatingBar);
		// The cast needs the RatingBar's parent in view_myratingbar to be a LinearLayout, since
		// the params come from that parent.
		LinearLayout.LayoutParams  params = (LayoutParams) ratingBar.getLayoutParams();
		// This converts 18 dp to pixels and rounds to nearest. At density 2.0 it gives 36 + 0.5 =
		// 36.5, truncated to 36.
		params.height = (int) (18*context.getResources().getDisplayMetrics().density + 0.5f);
		ratingBar.setLayoutParams(params);
		addView(v);
	}
	
	public void setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener listener) {
		ratingBar.setOnRatingBarChangeListener(listener);
	}

	public void setRating(float rating) {
		ratingBar.setRating(rating);
	}
	
	/**
	 * The int rating widens to float for the inner RatingBar.
	 */
	public void setRating(int rating) {
		ratingBar.setRating(rating);
	}
	
	public float getRating() {
		return ratingBar.getRating();
	}
	
	/**
	 * 是否作为一个浏览控件（不可改变样式）
	 */
	public void setIsIndicator(boolean isShow) {
		ratingBar.setIsIndicator(isShow);
	}
}
