/*
 * A reusable title bar that inflates the common_head layout into itself, keeps its title text and
 * left and right areas, and wires the back area to HeaderBackListener, which finishes the hosting
 * Activity. Callers set the title and show or hide the side areas after construction.
 */
package com.drasavia.mobile.module.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.mobile.R;

public class HeaderView extends LinearLayout {

	private LinearLayout ll_back;
	private TextView tv_title;
	private LinearLayout ll_left;
	private RelativeLayout rl_right;
	/**
	 * Package-visible so HeaderBackListener can cast it to Activity, which means the view must be
	 * built with an Activity context.
	 */
	Context mContext;

	public HeaderView(Context context) {
		super(context);
		mContext=context;
		init(context);
	}

	public HeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext=context;
		init(context);
	}

	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.common_head, this);
		ll_left = (LinearLayout) findViewById(R.id.ll_left);
		ll_back = (LinearLayout) findViewById(R.id.ll_back);
		rl_right = (RelativeLayout) findViewById(R.id.rl_right);
		tv_title = (TextView) findViewById(R.id.tv_title);
		ll_back.setOnClickListener(new HeaderBackListener(this));
	}
	public void setTitle(int titleId){
		tv_title.setText(titleId);
	}
	public void setTitle(String title){
		tv_title.setText(title);
	}

	/**
	 * INVISIBLE, unlike GONE, keeps the space the area takes in the layout while it is hidden.
	 */
	public void hideLeftLayout() {
		ll_left.setVisibility(View.INVISIBLE);
	}

	public void hideRightLayout() {
		rl_right.setVisibility(INVISIBLE);
	}

	public void showLeftLayout() {
		ll_left.setVisibility(View.VISIBLE);
	}

	public void showRightLayout() {
		rl_right.setVisibility(View.VISIBLE);
	}	
}
