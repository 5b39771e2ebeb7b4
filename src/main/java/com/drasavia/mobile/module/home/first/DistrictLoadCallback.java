/*
 * Loads the district list into DistrictSelectActivity. A loading view shows when the request
 * starts. The result then either fills the adapter or, when it is empty or the request fails,
 * brings up the activity's retry dialog.
 */
package com.drasavia.mobile.module.home.first;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser.MyJsonRootEntity;
import com.drasavia.mobile.module.shoppingcart.model.DistrictInfo;

import java.lang.reflect.Type;
import java.util.List;

class DistrictLoadCallback extends JsonResponseHandler2<List<DistrictInfo>> {
	final DistrictSelectActivity activity;
	DistrictLoadCallback(DistrictSelectActivity activity, Type type) {
		super(type);
		this.activity = activity;
	}
	@Override
	public void onStart() {
		super.onStart();
		activity.loadingView.showLoading();
	}
	@Override
	public void handleResult(List<DistrictInfo> districts,
			MyJsonRootEntity entity, String defaultString) {
		if (districts == null || districts.size() <= 0) {
			activity.showRetryDialog(); 
		} else {
			// Clearing first means a retried load replaces the rows rather than adding to them.
			activity.adapter.clear();
			activity.adapter.addAll(districts);
			activity.loadingView.showContent();
		}
	}

	@Override
	public boolean handleFailure(Throwable error, MyJsonRootEntity entity,
			String defaultString) {
		activity.showRetryDialog();
		return true;
	}
}
