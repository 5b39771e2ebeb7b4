/*
 * Runnable that opens FirstPromptView over the home screen while the prompt is still needed. It
 * passes along the Me tab's position taken from the fragment's locator.
 */
package com.drasavia.mobile.module.home.first;

import android.content.Intent;

class FirstPromptLauncher implements Runnable{
	final HomeFragment fragment;
	FirstPromptLauncher(HomeFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void run() {
		if (FirstPromptView.isPromptNeeded(fragment.getActivity()) && FirstPromptView.isPromptNeeded(fragment.getActivity())) {
			int[] center = fragment.locator.getMeTabCenter();
			// A null center means the tab could not be measured, so no prompt is shown on this
			// run.
			if (center != null) {
				Intent intent = new Intent(fragment.getActivity(), FirstPromptView.class);
				intent.putExtra("main_rb_me_view_center_margin", center);
				fragment.startActivity(intent);
			}
		}
	}
}
