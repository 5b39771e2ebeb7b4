/*
 * Handles the reply to posting a comment by reading code and msg from the raw JSON. Code 0 clears
 * the input, shows a short toast and closes the activity. Any other code shows the server's msg
 * instead.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.content.Context;
import android.widget.Toast;

import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.utils.social.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PushEvaluationResponseHandler extends SimpleDialogHttpResponseHandler1{
		final PushEvaluationActivity activity;
		PushEvaluationResponseHandler(PushEvaluationActivity activity,Context context){
			super(context);
			this.activity = activity;
		}
		@Override
		public void onSuccess2(int statusCode, String content, int requestType) {
			try {
				JSONObject jsnobj = new JSONObject(content);
				int code = jsnobj.getInt("code");
				// getString throws when msg is missing, so such a reply goes to the catch even
				// when code is 0, and the activity stays open.
				String msg = jsnobj.getString("msg");
				if(code ==0){
					activity.contentEdit.setText("");
					ToastUtils.makeToast(activity, "", Toast.LENGTH_SHORT).show();
					activity.finish();
				}else{
					activity.toast(msg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		@Override
		public void onSuccessWithExtra(int statusCode, String content, int requestCode, int requestType) {
			 
		}

		@Override
		public void onFailure2(int statusCode, int duration, String content,Throwable error, int requestType) {
			 
		}
	
}
