/*
 * Handles the server replies to the address list's two requests: request code 1 deletes an address
 * and 28 sets one as default. When a delete succeeds, it removes the row stored in the adapter's
 * position field, refreshes the list and closes the confirmation dialog. It also calls
 * addressEmptyListener when no rows remain. A failed delete cancels that dialog. The handler reads
 * the adapter's package-private fields directly, so SenderDeleteClickListener must have set them
 * first.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SenderInfo;

import java.util.ArrayList;

class SenderAddressResponseHandler extends SimpleHttpResponseHandler1 {
	final SenderAddressAdapter senderAdapter;
	SenderAddressResponseHandler(SenderAddressAdapter senderAdapter, Context context) {
		super(context);
		this.senderAdapter = senderAdapter;
	}

	@Override
	public void onSuccess2(int requestCode, String responseBody, int index) {
		switch (requestCode) {
		
		case 28:
			Toast.makeText(
					context,
					context.getResources().getString(R.string.setting_default_success)
							+ context.getResources().getString(R.string.exclamation_mark), Toast.LENGTH_SHORT).show();
			break;

		case 1:
			Logger.debug("ATG", "position : "+senderAdapter.position + " : senderAddressInfoId "+senderAdapter.senderAddressInfoId);
			// The bounds check skips the removal when the stored index is past the end, yet the
			// list is still refreshed and the toast still shown.
			if(senderAdapter.mList != null && senderAdapter.position < senderAdapter.mList.size()){
				senderAdapter.mList.remove(senderAdapter.position);
			}
			senderAdapter.notifyDataSetChanged();
			ToastHelper.show(
					context,
					context.getResources().getString(R.string.delete_success)
							+ context.getResources().getString(R.string.exclamation_mark), Toast.LENGTH_SHORT);
			senderAdapter.dialog.dismiss();
			// Example: deleting the only address leaves size 0, so the listener receives the
			// now-empty list.
			if((senderAdapter.mList == null || senderAdapter.mList.size() <=0 ) && senderAdapter.addressEmptyListener != null){
				senderAdapter.addressEmptyListener.onAddressListEmpty(senderAdapter.mList);
			}
			
			break;
			
		}
	}

	@Override
	public void onFailure2(int requestCode, int statusCode, String responseBody,
			Throwable error, int index) {
		switch (requestCode) {
		case 1:
			if (senderAdapter.dialog != null) {
				senderAdapter.dialog.cancel();
			}
			break;
		}
	}

	@Override
	public void onSuccessWithExtra(int requestCode, String responseBody, int extra, int index) {
		switch (requestCode) {

		case 1:
			Toast.makeText(context, responseBody, Toast.LENGTH_SHORT).show();
			if (senderAdapter.dialog != null) {
				senderAdapter.dialog.cancel();
			}
			// 无 break：继续解析并提示返回的消息

		case 28:
			// Parses into the type captured by SenderInfoListTypeToken; only getMsg is read from
			// the result.
			java.lang.reflect.Type type = new SenderInfoListTypeToken(this).getType();
			HttpResult<ArrayList<SenderInfo>> result = null;
			result = new Gson().fromJson(responseBody, type);
			Toast.makeText(
					context, result.getMsg(), Toast.LENGTH_SHORT).show();
			break;
		}

	}
}
