/*
 * Fragment activity base that sets its own layout containing a HeaderView. On each start it puts a
 * back icon and the activity title in the header and gives it a left button that finishes the
 * activity.
 */
package com.drasavia.mobile.module.common.base;

import android.os.Bundle;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.HeaderView;

/**
 * 带标题栏的activity基类。
 */
public class MyTitleFragmentActivity2 extends MyBaseFragmentActivity2 {

	private HeaderView headerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The header is looked up only here, so a later setContentView by a subclass leaves
		// headerView pointing at this layout's view.
		setContentView(R.layout.my_base_fragment_activity);
		headerView = (HeaderView) findViewById(R.id.headerView);

	}

	@Override
	protected void onStart() {
		initHeader();
		super.onStart();
	}

	protected void initHeader() {
		if (headerView != null) {
			headerView.setLeftImg(R.drawable.ic_back2);
			headerView.setTitle(getTitle().toString());
			headerView
					.setOnLeftClickListener(new FragmentTitleBackListener(this));
		}
	}
}
