/*
 * Asks for the next courier page if entries remain, otherwise shows a no-more toast, and always
 * ends the list's loading state.
 */
package com.drasavia.mobile.module.common.ui;

import android.util.Log;
import android.widget.Toast;

import com.drasavia.mobile.R;

class CourierLoadMoreTask implements Runnable {
	
	final CourierFragment fragment;
	
	CourierLoadMoreTask(CourierFragment courierFragment) {
		this.fragment = courierFragment;
	}
	
	@Override
	public void run() {
		Log.e(fragment.TAG, fragment.mStart + "");
		// pages hold 10 entries each
		if((fragment.mStart-1)*10<fragment.count){
			fragment.serachcourierinfo(fragment.mStart);
		}else{
			Toast.makeText(fragment.mContext, R.string.noMoreMsg, Toast.LENGTH_SHORT).show();
		}
	
		fragment.onLoad();
	}
}
