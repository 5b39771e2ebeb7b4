/*
 * Loads pages of system messages into the activity's adapter. An errorCode argument of 1 replaces
 * the list, while other values append to it. A successful parse also clears the
 * "msg_center_notice" preference for a logged-in user. Each outcome then sets the loading view:
 * loading only when empty, empty or content after data, and error views only when nothing is
 * shown, with toasts otherwise.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.personalcenter.model.SystemMessageHolderBean;
import com.drasavia.mobile.utils.JsonUtil;
import com.drasavia.mobile.utils.UserManager;

class SystemMsgHandler extends SimpleHttpResponseHandler1 {
	
	final SystemMsgNewActivity activity;
	
	SystemMsgHandler(SystemMsgNewActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	@Override
	public void onProgress(int request, int result) {
		super.onProgress(request, result);
		// A null adapter counts as empty, so the loading view is shown.
		if(activity.adapter == null) {
			activity.loadingView.showLoading();
		} else if(activity.adapter.getCount() <= 0) {
			activity.loadingView.showLoading();
		}
	}
	
	@Override
	public void onRetry(int retryNo, int request) {
		super.onRetry(retryNo, request);
		activity.listView.onRefreshComplete();
		// Pull-up stays allowed only while fewer rows are held than the server count. For example,
		// 20 of 45 keeps BOTH, while 45 of 45 leaves only pull-down.
		if(activity.adapter.getCount() >= activity.adapter.getServerCount()) {
			activity.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		} else {
			activity.listView.setMode(PullToRefreshBase.Mode.BOTH);
		}
	}
	
	@Override
	public void onSuccess2(int request, String responseStr, int errorCode) {
		try {
			String body = JsonUtil.parseBody(responseStr);
			Gson gson = new Gson();
			SystemMessageHolderBean holder = gson.fromJson(body, SystemMessageHolderBean.class);
			// A null parse result adds no rows; an empty list then shows the "no messages" view.
			if(holder == null) {
				if(activity.adapter.getCount() <= 0) {
					activity.loadingView.showEmpty("暂无消息", 0);
				} else {
					activity.loadingView.showContent();
				}
			} else {
				// 清除消息中心提醒标记
				if(UserManager.isLoggedIn()){
					// The notice flag is cleared only after messages parsed and only for a
					// logged-in user.
					PreferenceUtils.putBoolean(context, "msg_center_notice", false);
				}
				
				// The size before appending lets the code spot a page that added nothing. For
				// example, 20 rows before and 20 after shows "has no more".
				int size = activity.adapter.getCount();
				if(1 == errorCode) {
					activity.adapter.setList(holder.list, holder.count);
				} else {
					activity.adapter.appendList(holder.list, holder.count);
					if(activity.adapter.getCount() <= size) {
						Toast.makeText(activity, R.string.has_no_more, Toast.LENGTH_SHORT).show();
					}
				}
				if(activity.adapter != null && activity.adapter.getCount() > 0) {
					activity.loadingView.showContent();
				} else {
					activity.loadingView.showEmpty();
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
			if(activity.adapter.getCount() <= 0) {
				activity.loadingView.showEmpty();
			} else {
				activity.loadingView.showContent();
			}
		}
	}
	@Override
	public void onFailure2(int request, int statusCode, String msg, Throwable cause, int resultCode) {
		if(activity.adapter.getCount() <= 0) {
			// With rows already shown, a failure only toasts and leaves the loading view as it is.
			activity.loadingView.showError();
		} else {
			Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public void onSuccessWithExtra(int request, String msg, int errorCode, int resultCode) {
		if(activity.adapter.getCount() <= 0) {
			activity.loadingView.showError(msg, 0);
		} else {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		}
	}
}
