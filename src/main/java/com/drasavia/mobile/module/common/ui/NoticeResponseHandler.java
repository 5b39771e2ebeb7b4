/*
 * Fills the notice screen's list from the reply to request 29: the body's list becomes the
 * activity's notices and backs a new adapter. An empty or missing list, or a reply with an extra
 * code, shows the no-notice toast, and failures are ignored.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.adapter.NocticeAdapter;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Notice;

class NoticeResponseHandler extends SimpleHttpResponseHandler1 {
	final NoticeActivity activity;
	NoticeResponseHandler(NoticeActivity act, Context context) {
		super(context);
		this.activity = act;
	}
	@Override
	public void onSuccess2(int requestCode, String responseString,
			int localEntrance) {
		Gson gson = new Gson();
		switch(requestCode){
		case 29:
			HttpResult<Notice> noticeResult = gson.fromJson(responseString, new NoticeResultToken(this).getType());
			// The reply code is not checked; any non-null body is used.
			if(noticeResult != null && noticeResult.getBody() != null ){
				Notice notice  = noticeResult.getBody();
					// activity.notices is overwritten even when the new list is null or empty,
					// while the adapter already set stays on the list view.
					activity.notices = notice.getList();
					if(activity.notices != null && activity.notices.size() > 0){
						activity.adapter = new NocticeAdapter(context, activity.notices);
						activity.listView.setAdapter(activity.adapter);
					}else{
						ToastHelper.show(context,R.string.no_noctice,
				                Toast.LENGTH_SHORT);
					}
				} else{
					ToastHelper.show(context,R.string.no_noctice,
			                Toast.LENGTH_SHORT);
				}
			break;
		}
	}
	@Override
	public void onFailure2(int requestCode, int errorCode,
			String responseString, Throwable cause, int localEntrance) {}
	@Override
	public void onSuccessWithExtra(int requestCode, String responseString,
			int extra, int localEntrance) {
		switch(requestCode){
		case 29:
			ToastHelper.show(context,R.string.no_noctice,
	                Toast.LENGTH_SHORT);
			break;
		}
	}
}
