/*
 * Closing the first-use prompt finishes its activity, then stores false in preferences under
 * FirstPromptView.SHOW_PROMPT_KEY.
 */
package com.drasavia.mobile.module.home.first;

import android.view.View;

import com.drasavia.lib.util.PreferenceUtils;

class PromptCloseListener implements View.OnClickListener {
	final FirstPromptView view;
	PromptCloseListener(FirstPromptView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.finish();
		PreferenceUtils.putBoolean(view, FirstPromptView.SHOW_PROMPT_KEY, false);
	}
}
