/*
 * Activity base with a HeaderView title bar; on each start it sets the back icon, shows the
 * activity title and makes the left button finish the activity through TitleBackListener.
 */
package com.drasavia.mobile.module.common.base;

import android.os.Bundle;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.HeaderView;
import com.drasavia.mobile.utils.AnalyticsHelper;

/**
 * 带标题栏的activity基类。
 */
public class MyTitleActivity2 extends MyBaseActivity2 {

	private HeaderView headerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public HeaderView getHeaderView() {
		// The lookup is retried on each call until the layout provides a headerView, then the
		// result is cached.
		if (headerView == null) {
			headerView = (HeaderView) findViewById(R.id.headerView);
		}
		return headerView;
	}

	@Override
	protected void onStart() {
		initHeader();
		super.onStart();
	}

	@Override
	protected void onResume() {
		AnalyticsHelper.onPageStart(TAG);
		AnalyticsHelper.onResume(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		AnalyticsHelper.onPause(this);
		AnalyticsHelper.onPageEnd(TAG);
		super.onPause();
	}

	protected void initHeader() {
		// Skipped when the current layout has no headerView; getTitle comes from the activity
		// label or an earlier setTitle.
		if (getHeaderView() != null) {
			headerView.setLeftImg(R.drawable.ic_back2);
			headerView.setTitle(getTitle().toString());
			headerView.setOnLeftClickListener(new TitleBackListener(this));
		}
	}
}
