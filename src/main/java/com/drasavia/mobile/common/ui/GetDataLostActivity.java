/*
 * Static informational screen that shows the act_infolose layout with a header back button; that
 * button is the only handled click and it closes the activity.
 */
package com.drasavia.mobile.common.ui;

import android.os.Bundle;
import android.view.View;

import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.HeaderHelper;

public class GetDataLostActivity extends BaseActivity implements
		View.OnClickListener {

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_infolose);
		HeaderHelper.setTitle(this, R.id.header_middle_title,
				R.string.callExpress);
		HeaderHelper.initMenu(this, R.id.header_left_iv,
				R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
	}

	/**
	 * Nothing to load, since the layout alone defines the screen.
	 */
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
