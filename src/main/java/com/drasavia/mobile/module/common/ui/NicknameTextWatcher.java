/*
 * Text watcher on the nickname field of UpdateNicknameActivity. Only afterTextChanged has a body,
 * and it reads the trimmed nickname from the activity's edit field on every change.
 */
package com.drasavia.mobile.module.common.ui;

import android.text.Editable;
import android.text.TextWatcher;

class NicknameTextWatcher implements TextWatcher {
	final UpdateNicknameActivity activity;
	NicknameTextWatcher(UpdateNicknameActivity aActivity){
		this.activity=aActivity;
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		String nick=activity.nicknameEdit.getText().toString().trim();
	}
}
