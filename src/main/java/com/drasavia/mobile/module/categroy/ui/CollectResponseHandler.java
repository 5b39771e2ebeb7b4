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
	public void onProgress(int i, int j) {
		super.onProgress(i, j);
		fragment.isRequesting = true;
	}

	@Override
	public void onRetry(int i, int j) {
		super.onRetry(i, j);
		fragment.isRequesting = false;
	}

	@Override
	public void onSuccess2(int i, String s, int j) {
		try {
			JSONObject jsonobject = new JSONObject(s);
			int k = jsonobject.getInt("");
			if (k == 0) {
				if (i == 100) {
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
				fragment.playCollectAnimation(i);
			}
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
		}
	}

	@Override
	public void onSuccessWithExtra(int i, String s, int j, int k) {
	}

	@Override
	public void onFailure2(int i, int j, String s, Throwable throwable, int k) {
	}
}
