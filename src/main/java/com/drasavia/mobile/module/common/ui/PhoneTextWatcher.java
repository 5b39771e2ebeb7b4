/*
 * Watches the phone field of AddressInfoActivity and shows or hides its phone prompt window after
 * each edit.
 */
package com.drasavia.mobile.module.common.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Phone field of the address form: the prompt with the user's own number hides once 11 or more
 * characters are typed, and shows again for shorter input, except on a receiver address.
 */
class PhoneTextWatcher implements TextWatcher {
	final AddressInfoActivity activity;

	PhoneTextWatcher(AddressInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The length counts every character, so 11 digits such as "12345678901" hide the prompt,
		// and deleting one digit shows it again.
		if (s.toString().length() >= 11) {
			// 手机号码长度大于或等于11的时候，不显示提示
			activity.phonePromptWindow.dismiss();
		} else if (activity.addressType != AddressInfoActivity.TYPE_RECEIVER) {
			// This runs after every edit that leaves fewer than 11 characters, so the prompt is
			// shown again on each such keystroke.
			activity.showPhonePrompt();
		}
	}
}
