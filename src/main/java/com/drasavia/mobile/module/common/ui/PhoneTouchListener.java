/*
 * Shows AddressInfoActivity's phone prompt when the phone field is pressed, and leaves normal
 * touch handling in place.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the phone field shows the prompt with the user's own number, except on a receiver
 * address.
 */
class PhoneTouchListener implements View.OnTouchListener {
	final AddressInfoActivity activity;

	PhoneTouchListener(AddressInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_DOWN, so one tap shows the prompt once.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// On the receiver form a press does nothing beyond the normal touch handling.
			if (activity.addressType != AddressInfoActivity.TYPE_RECEIVER) {
				activity.showPhonePrompt();
			}
		}
		// false lets the EditText still take focus and place the cursor.
		return false;
	}
}
