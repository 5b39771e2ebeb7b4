/*
 * Shows a sending-notes text passed in the Intent extra "info" under a fixed header, and closes at
 * once when that text is empty or missing. The header back icon is the only view given this click
 * listener, and a click on it closes the screen.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.utils.HeaderViews;

/**
 * 寄件注意事项
 */
public class ExpressStandardInfo extends BaseActivity implements View.OnClickListener {
	public static final String KEY_INFO = "info";
	
	TextView infoText;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.express_standardinfo);
		infoText = (TextView) findViewById(R.id.tv_info);
		TextView title = (TextView) findViewById(R.id.header_middle_title);
		title.setText(R.string.sendexpress_standard);
		title.setVisibility(View.VISIBLE);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		String info = intent.getStringExtra(KEY_INFO);
		// TextUtils.isEmpty covers both a missing extra, which reads as null, and an empty string.
		if (TextUtils.isEmpty(info)) {
			finish();
		}else {
			infoText.setText(info);
		}
	}

	@Override
	public void onClick(View v) {
		finish();
	}

}
