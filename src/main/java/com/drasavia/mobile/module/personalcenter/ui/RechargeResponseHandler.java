/*
 * Handles the recharge reply for CreditsCardFragment. Only request code 1 is acted on: the content
 * is decoded into an HttpResult of AccountInfo, and on success the displayed balance is updated,
 * the card number field is cleared and PersonalActivity is flagged to reload.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.AccountInfo;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.ui.PersonalActivity;

class RechargeResponseHandler extends SimpleHttpResponseHandler1 {
	
	final CreditsCardFragment fragment;

	RechargeResponseHandler(CreditsCardFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public void onSuccessWithExtra(int wholeW, String o, int w, int extra) {
		
	}

	@Override
	public void onSuccess2(int code,String content,int flag) {
		Gson gson = new Gson();
		switch (code) {
		case 1:
			HttpResult<AccountInfo> result=gson.fromJson(content, new RechargeResultTypeToken(this).getType());
			// Success needs code 0 and a body; otherwise the server's msg is shown as a long
			// toast, or an empty text when decoding returned null.
			if(result!=null && result.getCode()==0 && result.getBody()!=null){
				// The fragment can be detached by the time the reply arrives, so the balance view
				// is looked up only while an activity is attached.
				if(fragment.getActivity()!=null)
					((TextView)fragment.getActivity().findViewById(R.id.tv_account_coin)).setText(result.getBody().getBalance().toString());
				PersonalActivity.pendingReload=true;
				fragment.cardNumberEdit.setText("");
				Toast.makeText(context,R.string.recharge_success, Toast.LENGTH_SHORT).show();
			}else
				Toast.makeText(context,result==null?"":result.getMsg(), Toast.LENGTH_LONG).show();
			break;

		default:
			break;
		}
	}



	@Override
	public void onFailure2(int iarg1, int w, String wholeJsonString, Throwable throwable, int extra) {
				
	}

}
