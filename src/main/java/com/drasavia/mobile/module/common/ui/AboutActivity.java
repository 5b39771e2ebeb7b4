/*
 * Shows an About screen. initUI inflates the layout, wires the header title and back button, and
 * makes the about text scrollable. initData then fills that text from the bundled about.txt asset
 * and shows the app version name. initData uses the views found in initUI, so initUI must run
 * first.
 */
package com.drasavia.mobile.module.common.ui;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.drasavia.lib.util.AppUtils;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.utils.HeaderViews;

import java.io.IOException;

/**
 * 关于
 * 
 * @ClassName: AboutActivity
 * @PackageName com.drasavia.mobile.module.common.ui
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {
	private TextView tvAbout;
	private TextView tvVersion;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_about);
		tvAbout = (TextView) findViewById(R.id.tv_about);
		tvAbout.setMovementMethod(ScrollingMovementMethod.getInstance());
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.about);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
		tvVersion = (TextView) findViewById(R.id.tv_version);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		String content = "";
		try {
			// If the asset can't be read, content stays empty and the text view is set to an empty
			// string.
			content = StringUtils.readText(getAssets().open("about.txt"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		tvAbout.setText(content);
		tvVersion.setText(AppUtils.getVersionName(mContext));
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
