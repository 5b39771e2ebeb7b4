/*
 * Handles the bill search from the no-result screen, request 14. A reply with a bill body opens
 * the details screen with the bill in a bundle and closes this screen. A reply with no body, or
 * one with an extra code, stores the trimmed search text in exp_code, and failures are ignored.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.express.ui.SerachDeatilsActivity;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.HttpResult;

class SearchResultResponseHandler extends SimpleHttpResponseHandler1 {
	
	final NoSerachResultActivity activity;

	SearchResultResponseHandler(NoSerachResultActivity act, Context context) {
		super(context);
		this.activity = act;
	}

	@Override
	public void onSuccess2(int requestCode, String responseString,
			int localEntrance) {
			Gson gson = new Gson();
			switch(requestCode){
			case 14:
				HttpResult<Bill> result = gson.fromJson(responseString, new SearchBillToken(this).getType());
				if (result != null) {
					Logger.errorSection(BaseActivity.TAG,
							result+"=======" + result.getCode()+"======="+result.getBody());
				}
				// A bill opens the details screen. A null result or body leaves this no-result
				// screen as it is, with the code kept.
				if(result != null && result.getBody()!=null){
					Bill bill = result.getBody();
					if(bill!=null){
						Intent intent = new Intent(context, SerachDeatilsActivity.class);
						Bundle bundle = new Bundle();
						// putSerializable needs Bill to be Serializable; the details screen reads
						// it under the "bill" key.
						bundle.putSerializable("bill", bill);
						intent.putExtras(bundle);
						// This screen finishes right after starting the details screen, so it is
						// gone before request 10020 could return a result.
						activity.startActivityForResult(intent, 10020);
						activity.finish();
					}
				} else {
					// 搜索不到
						activity.exp_code=activity.ed_search.getText().toString().trim();
				}
				break;
			}
	}

	@Override
	public void onFailure2(int requestCode, int errorCode, String responseString,
			Throwable cause, int localEntrance) {
		
	}

	@Override
	public void onSuccessWithExtra(int requestCode, String responseString,
			int extra, int localEntrance) {
					switch(requestCode){
					case 14:
							activity.exp_code=activity.ed_search.getText().toString().trim();
						break;
					}
	}
}
