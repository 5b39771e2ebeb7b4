/*
 * Placeholder screen that shows the "title" extra in the header with a back icon; tapping the icon
 * finishes the activity, and initData does nothing.
 */
package com.drasavia.mobile.module.common.ui;

import android.os.Bundle;
import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.utils.HeaderViews;

public class AwaitActivity extends BaseActivity implements View.OnClickListener {

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_look_forward_to);
		// A missing extra gives null, which is passed to the header unchanged.
		String title = getIntent().getStringExtra("title");
		HeaderViews.setHeaderText(mContext, R.id.header_middle_title,
				title);
		HeaderViews
				.setHeaderImageRes(this, R.id.header_left_iv,
						R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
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
		}
	}

}
