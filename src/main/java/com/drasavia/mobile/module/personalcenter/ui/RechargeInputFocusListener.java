/*
 * Styles the amount field by focus. When focused it gets the red-lined white background and a
 * visible cursor; when not, it gets the plain white background and a hidden cursor.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.R;

class RechargeInputFocusListener implements View.OnFocusChangeListener {
	
	final RechargeActivity activity;
	
	RechargeInputFocusListener(RechargeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus) {
			activity.amountEdit.setBackgroundResource(R.drawable.common_btn_bg_white_red_line);
			activity.amountEdit.setCursorVisible(true);
		} else {
			activity.amountEdit.setBackgroundResource(R.drawable.common_btn_bg_white);
			activity.amountEdit.setCursorVisible(false);
		}
	}
}
