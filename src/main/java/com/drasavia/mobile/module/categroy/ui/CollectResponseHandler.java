/*
 * Handles the reply to a collect or uncollect request and writes the outcome straight into the
 * owning commodity fragment's fields. onProgress raises the fragment's isRequesting flag and
 * onRetry lowers it. A reply whose code is zero updates the fragment's collected flag, label and
 * icon, then starts its collect animation with the same request code.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.content.Context;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.utils.ResourceHelper;
import com.drasavia.mobile.utils.social.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class CollectResponseHandler extends SimpleDialogHttpResponseHandler1 {
	final CommodityFragment fragment;

	CollectResponseHandler(CommodityFragment commodityfragment, Context context) {
		super(context);
		fragment = commodityfragment;
	}

	@Override
	public void onProgress(int requestCode, int requestType) {
		super.onProgress(requestCode, requestType);
		fragment.isRequesting = true;
	}

	@Override
	public void onRetry(int requestCode, int requestType) {
		super.onRetry(requestCode, requestType);
		fragment.isRequesting = false;
	}

	@Override
	public void onSuccess2(int requestCode, String responseString, int requestType) {
		try {
			JSONObject jsonobject = new JSONObject(responseString);
			// A missing key or a non-numeric value throws JSONException, which is only logged, so
			// the fragment is left as it was.
			int code = jsonobject.getInt("");
			if (code == 0) {
				// Request code 100 takes the branch that clears isCollected and every other code
				// sets it. The same request code is then handed to playCollectAnimation.
				if (requestCode == 100) {
					ToastUtils.makeToast(fragment.getActivity(), "",
							0).show();
					fragment.collectText.setText("");
					fragment.isCollected = false;
				} else {
					ToastUtils.makeToast(fragment.getActivity(), "",
							0).show();
					fragment.collectText.setText("");
					fragment.isCollected = true;
				}
				fragment.collectIcon.setImageDrawable(ResourceHelper.getDrawable2(R.drawable.ic_collect));
				fragment.playCollectAnimation(requestCode);
			}
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
		}
	}

	/**
	 * Non-zero status codes and transport failures change nothing in the fragment from this
	 * handler, so isRequesting keeps whatever onProgress or onRetry last set.
	 */
	@Override
	public void onSuccessWithExtra(int requestCode, String responseString, int code, int requestType) {
	}

	@Override
	public void onFailure2(int requestCode, int statusCode, String responseString, Throwable throwable, int requestType) {
	}
}
