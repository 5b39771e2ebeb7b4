/*
 * Loads pages of districts into the drawer list of AddOrModifyAddressActivity and drives its
 * loading states. onProgress shows the loader only while the list is empty. onSuccess2 extracts
 * the body, parses it with DistrictListType, and replaces the list on flag 1 or appends to it
 * otherwise. onRetry ends the pull-to-refresh and sets which pulls stay enabled. Errors go to the
 * full-screen loader when nothing is listed yet, or to a toast when data already shows.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.DistrictInfoBean;
import com.drasavia.mobile.utils.JsonUtil;
import com.drasavia.lib.c.Logger;

import java.util.ArrayList;

import org.json.JSONException;

class SchoolListResponseHandler extends SimpleHttpResponseHandler1 {

	final AddOrModifyAddressActivity activity;

	SchoolListResponseHandler(AddOrModifyAddressActivity activity, Context context, int loadingFlag) {
		super(context, loadingFlag);
		this.activity=activity;
	}

	@Override
	public void onProgress(int action, int loadingFlag) {
		super.onProgress(action, loadingFlag);
		if (activity.schoolAdapter.getCount() <= 0)
			activity.schoolListLoader.showLoading();
	}

	@Override
	public void onRetry(int action, int loadingFlag) {
		super.onRetry(action, loadingFlag);
		Logger.debug("lk_test", "getSchoolList.requestFinish:: action = " + loadingFlag + " listCount = " + activity.schoolAdapter.getCount() + " servercount = "
				+ activity.schoolAdapter.getServerCount());
		activity.schoolListView.onRefreshComplete();
		// When the list holds every item the server reports, pull-up is disabled. For example, 20
		// of 20 leaves only pull-down, while 20 of 35 allows both.
		if (activity.schoolAdapter.getCount() >= activity.schoolAdapter.getServerCount())
			activity.schoolListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		else
			activity.schoolListView.setMode(PullToRefreshBase.Mode.BOTH);
	}

	@Override
	public void onSuccess2(int action, String result,
			int loadingFlag) {
		try {
			Logger.debug("lk_test", "getSchoolList:: action = " + loadingFlag);
			result = JsonUtil.parseBody(result);
			Gson gson = new Gson();
			ArrayList<DistrictInfoBean> info = gson.fromJson(result,
					new DistrictListType(this)
							.getType());

			int currentNum = activity.schoolAdapter.getCount();
			// Flag 1 is a full reload: the list is replaced, and a toast confirms the update only
			// if items were already shown.
			if (1 == loadingFlag) {
				if (currentNum > 0)
					Toast.makeText(activity,R.string.business_district_list_has_update_success, Toast.LENGTH_SHORT).show();

				activity.schoolAdapter.setList(info,0);
			} else {
				activity.schoolAdapter.appendList(info,0);
				// If appending added nothing, for example 20 items before and 20 after, the user
				// is told there is no more data.
				if(currentNum > 0 && activity.schoolAdapter.getCount() <= currentNum)
					Toast.makeText(activity,R.string.business_district_list_has_no_more_data, Toast.LENGTH_SHORT).show();
			}

			if (activity.schoolAdapter.getCount() > 0)
				activity.schoolListLoader.showContent();
			else {
				activity.schoolListLoader.showCommonPrompt(R.string.business_district_list_is_empty);
			}

		} catch (JSONException e) {
			// A body that cannot be extracted leaves the list and the loader state unchanged.
			e.printStackTrace();
		}
	}

	@Override
	public void onSuccessWithExtra(int action, String result, int extra,
			int statusCode) {
		if (activity.schoolAdapter.getCount() <= 0)
			activity.schoolListLoader.showServerError(result);
		else
			Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFailure2(int action, int statusCode,
			String result, Throwable error, int requestType) {
		if (activity.schoolAdapter.getCount() <= 0)
			activity.schoolListLoader.showLoadingException(statusCode);
		else
			Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
	}
}
