/*
 * Checks the balance after a recharge to learn whether the money has arrived. Each successful
 * reply is parsed and compared with the balance UserManager saved before paying. A higher value
 * marks success: it updates the shown and stored balance, swaps in the success layout and closes
 * dialogs. Any other reply queues message 1 on the activity handler again, while errors cancel
 * pending message 1 and show a toast.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.QueryAccountBalance;
import com.drasavia.mobile.utils.MoneyUtils;
import com.drasavia.mobile.utils.UserManager;

class RechargeConfirmBalanceHandler extends SimpleHttpResponseHandler1 {
	
	final RechargeConfirmActivity activity;
	
	RechargeConfirmBalanceHandler(RechargeConfirmActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	@Override
	public void onSuccess2(int request, String responseStr, int errorCode) {
		Logger.debug("lk_test", getClass().getName() + ".requestSucc:: responseStr = " + responseStr);
		Gson gson = new Gson();
		HttpResult<QueryAccountBalance> accountBalanceHolder = gson.fromJson(responseStr,
				new QueryAccountBalanceTypeToken(this).getType());

		if(accountBalanceHolder == null) {
			// Removing pending 1 messages before sending keeps at most one queued, so repeated
			// replies do not stack up extra checks.
			activity.handler.removeMessages(1);
			activity.handler.sendEmptyMessage(1);
		} else {
			QueryAccountBalance body = accountBalanceHolder.getBody();
			if(body == null) {
				activity.handler.removeMessages(1);
				activity.handler.sendEmptyMessage(1);
			} else {
				Logger.errorSection(BaseActivity.TAG, "充值后的====="+body.balance +"：：：充值前保存的  ========== "+UserManager.getBalance());
				
				// The saved balance is parsed from text and compared with a strict greater-than. A
				// saved "100" against a new 150 counts as arrived, while an equal 100 does not.
				if(body.balance > Integer.parseInt(UserManager.getBalance())) {
					Logger.errorSection(BaseActivity.TAG, "充值成功=========");
					// 充值成功
					activity.handler.removeMessages(1);
					// On success message 1 is removed and not sent again, so no further balance
					// check is queued; the two flags record the outcome on the activity.
					activity.queryActive = false;
					activity.rechargeSucceeded = true;
	
					activity.coinText.setText(MoneyUtils.normalizeAmount("" + body.balance));
					// Storing the new balance here means any later comparison starts from the
					// amount after this recharge.
					UserManager.setBalance(body.balance + "");
					
					activity.successLayout.setVisibility(View.VISIBLE);
					activity.failureLayout.setVisibility(View.GONE);
					
					if(activity.waitDialog != null) {
						activity.waitDialog.dismiss();
					}
					
					if(activity.hintDialog != null && activity.hintDialog.isShowing()) {
						activity.hintDialog.dismiss();
					}
	
					activity.resultCode = Activity.RESULT_OK;
				} else {
					// 未到账
					activity.handler.removeMessages(1);
					activity.handler.sendEmptyMessage(1);									
				}
			}
		}
	}

	@Override
	public void onSuccessWithExtra(int request, String msg, int errorCode, int resultCode) {
		// A server-reported error cancels the pending message 1, so checking stops, and the server
		// message is toasted.
		activity.handler.removeMessages(1);
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFailure2(int request, int statusCode, String msg, Throwable cause, int resultCode) {
		// A network failure ends checking in the same way, with the failure message toasted.
		activity.handler.removeMessages(1);
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
