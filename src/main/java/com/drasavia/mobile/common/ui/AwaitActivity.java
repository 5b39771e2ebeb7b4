/*
 * Shows a placeholder screen whose header title comes from the "title" intent extra and whose back
 * icon closes the activity.
 */
package com.drasavia.mobile.common.ui;

import android.os.Bundle;
import android.view.View;

import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.HeaderHelper;

public class AwaitActivity extends BaseActivity implements View.OnClickListener {

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_look_forward_to);
		// getStringExtra returns null when the caller passes no title.
		String title = getIntent().getStringExtra("title");
		HeaderHelper.setTitle(mContext, R.id.header_middle_title, title);
		HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			finish();
			break;
		default:
			break;
		}
	}
}
