/*
 * Handler bound to the given looper; it keeps a fragment reference but passes each message
 * straight to the base Handler.
 */
package com.drasavia.mobile.module.home.first;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class HomeHandler extends Handler {
	final HomeFragment fragment;
	
	HomeHandler(HomeFragment fragment, Looper looper) {
		super(looper);
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
	}
}
