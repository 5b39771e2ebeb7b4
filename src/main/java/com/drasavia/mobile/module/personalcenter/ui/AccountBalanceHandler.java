/*
 * Handles the reply to a balance request on the recharge screen. On success it parses the JSON
 * into an HttpResult holding a QueryAccountBalance, saves the balance through UserManager and asks
 * the activity to redraw it. Failure and extra-result callbacks skip parsing and only call
 * refreshBalance, so the screen shows whatever balance UserManager already held.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.QueryAccountBalance;
import com.drasavia.mobile.utils.UserManager;

class AccountBalanceHandler extends SimpleHttpResponseHandler1 {
	
	final RechargeActivity activity;
	
	AccountBalanceHandler(RechargeActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	@Override
	public void onSuccess2(int request, String responseStr, int resultCode) {
		Gson gson = new Gson();
		// The type token keeps the generic parameter, so Gson builds the QueryAccountBalance body
		// instead of a plain map.
		HttpResult<QueryAccountBalance> accountBalanceHolder = gson.fromJson(responseStr,
				new AccountBalanceTypeToken(this).getType());
		// A null parse result, which Gson returns for an empty response string, is only logged.
		// The stored balance and the screen are left unchanged.
		if(accountBalanceHolder == null) {
			Logger.warn(BaseActivity.TAG, "accountBalanceHolder " + accountBalanceHolder);
		} else {
			QueryAccountBalance body = accountBalanceHolder.getBody();
			// The balance is stored as text; appending "" turns a number such as 150 into "150".
			UserManager.setBalance(body.balance + "");
			activity.refreshBalance();
		}
	}

	@Override
	public void onFailure2(int request, int statusCode, String msg, Throwable cause, int resultCode) {
		activity.refreshBalance();
	}

	@Override
	public void onSuccessWithExtra(int request, String msg, int errorCode, int resultCode) {
		activity.refreshBalance();
	}
}
