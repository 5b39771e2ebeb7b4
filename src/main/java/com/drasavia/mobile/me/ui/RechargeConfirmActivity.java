/*
 * Confirms a top-up by polling the account balance until it rises above the balance saved before
 * paying. initData shows the saved balance, opens a wait dialog and posts REQUEST_GET_ACCOUNT.
 * handleMessage sends at most three balance requests, and each reply that is empty or not higher
 * posts the next request at once. A higher balance shows the success panel, stores the new value
 * and sets result_code to -1. A fourth request message instead shows the failure panel and a hint
 * dialog. Every exit goes through leave, which sets the activity result and notifies the static
 * PayListener with the same code.
 */
package com.drasavia.mobile.me.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.Account;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.QueryAccountBalance;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.UnitUtil;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.common.view.JlbProgressDialog;
import com.drasavia.mobile.me.entity.UserInfo;

import java.util.HashMap;

public class RechargeConfirmActivity extends BaseActivity implements View.OnClickListener,Handler.Callback {
	protected static final String KEY_PAY_RESULT = "pay_result";

	/**
	 * Message code that starts one balance query, or declares failure once three queries have been
	 * sent.
	 */
	private static final int REQUEST_GET_ACCOUNT = 1;

	/**
	 * Request code passed to the POST, and also a handler message code whose obj is parsed as user
	 * info.
	 */
	private static final int RESPONSE_GET_ACCOUNT = 2;

	/**
	 * Result codes sent to setResult and the listener when the user picks retry or recharge again.
	 * Exits and confirmed recharges use -1, which is RESULT_OK.
	 */
	private static final int PAY_STATUS_RETRY = 4;

	private static final int PAY_STATUS_AGAIN = 5;

	private Button btn_exitRechargeForSuccess;
	private Button btn_againRecharge;
	private Button btn_exitRechargeForFailure;
	private Button btn_retryRecharge;
	private TextView tv_account_coin;
	private TextView tv_account_number;
	private LinearLayout ll_recharge_success;
	private LinearLayout ll_recharge_failure;


	private boolean queryAmount = true;

	/**
	 * Starts at 0, which is RESULT_CANCELED, so leaving before any outcome reports a cancel.
	 */
	public int result_code = 0;

	Handler handler = new Handler(this);

	private CommonHttpResponseHandler1 handler1;

	private boolean isSuccess;

	/**
	 * Static, so the listener set through any instance is the one every leave call notifies.
	 */
	private static PayListener mPayListener;


	@Override
	public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_recharge_confirm);
        HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.determine_recharge);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
        btn_exitRechargeForSuccess=(Button) findViewById(R.id.btn_exitRechargeForSuccess);
        btn_againRecharge=(Button) findViewById(R.id.btn_againRecharge);
        btn_exitRechargeForFailure=(Button) findViewById(R.id.btn_exitRechargeForFailure);
        btn_retryRecharge=(Button) findViewById(R.id.btn_retryRecharge);

        tv_account_coin=(TextView) findViewById(R.id.tv_account_coin);
        tv_account_number=(TextView) findViewById(R.id.tv_account_number);
        ll_recharge_success=(LinearLayout) findViewById(R.id.ll_recharge_success);
        ll_recharge_failure=(LinearLayout) findViewById(R.id.ll_recharge_failure);

        btn_exitRechargeForSuccess.setOnClickListener(this);
        btn_againRecharge.setOnClickListener(this);
        btn_exitRechargeForFailure.setOnClickListener(this);
        btn_retryRecharge.setOnClickListener(this);

        // Handles replies to getAccount. Each reply that shows no rise re-posts the query message,
        // so only the three-query cap in handleMessage ends the loop.
        handler1 = new SimpleHttpResponseHandler1(mContext) {


			@Override
			public void requestSucc(int requestCode, String responseString, int action) {
				Logger.d("lk_test", this.getClass().getName() + ".requestSucc:: responseStr = " + responseString);
				HttpResult<QueryAccountBalance> accountBalanceHolder = new Gson().fromJson(responseString, new TypeToken<HttpResult<QueryAccountBalance>>(){}.getType());
				if (null == accountBalanceHolder) {
					// Removing first keeps at most one pending query message in the queue.
					handler.removeMessages(REQUEST_GET_ACCOUNT);
					handler.sendEmptyMessage(REQUEST_GET_ACCOUNT);
					return;
				}

				QueryAccountBalance accountBalance = accountBalanceHolder.getBody();
				if (null == accountBalance) {
					handler.removeMessages(REQUEST_GET_ACCOUNT);
					handler.sendEmptyMessage(REQUEST_GET_ACCOUNT);
					return;
				}
				Logger.e(BaseActivity.TAG, "充值后的====="+accountBalance.balance+"：：：充值前保存的  ========== "+UserUtils.getBalance());
				// The saved balance is parsed as an int. For example, saved 1000 and returned 1500
				// is a success, while 1000 again counts as not yet credited and triggers another
				// query.
				if(accountBalance.balance > Integer.parseInt(UserUtils.getBalance())){
					Logger.e(BaseActivity.TAG, "充值成功=========");
					handler.removeMessages(REQUEST_GET_ACCOUNT);
					queryAmount = false;
					isSuccess = true;
					tv_account_coin.setText( UnitUtil.convertCent2Dollar(accountBalance.balance+"") );
					// The new balance becomes the saved baseline for any later comparison.
					UserUtils.setBalance(accountBalance.balance + "");
					ll_recharge_success.setVisibility(View.VISIBLE);
					ll_recharge_failure.setVisibility(View.GONE);
					if (null != progressiveDialog) {
						progressiveDialog.dismiss();
					}
					if (null != dialog && dialog.isShowing()) {
						dialog.dismiss();
					}
					// -1 is RESULT_OK, and leave reports it even if the user backs out.
					result_code=-1;
				}else{
					handler.removeMessages(REQUEST_GET_ACCOUNT);
					handler.sendEmptyMessage(REQUEST_GET_ACCOUNT);
					return;
				}

			}


			@Override
			public void requestError(int requestCode, String responseString, int msg, int action) {

				// On a server error, polling stops and the response text is shown; the panels and
				// the wait dialog are left as they are.
				handler.removeMessages(REQUEST_GET_ACCOUNT);
				Toast.makeText(mContext, responseString, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {
				handler.removeMessages(REQUEST_GET_ACCOUNT);
				Toast.makeText(mContext, responseStr, Toast.LENGTH_SHORT).show();
			}
		};

	}

	@Override
	public void initData(Bundle savedInstanceState) {

		// The pre-recharge balance from UserUtils is shown first and is also the baseline every
		// reply is compared against.
		tv_account_coin.setText(UnitUtil.convertCent2Dollar(UserUtils.getBalance()));
		tv_account_number.setText(UserUtils.getUserPhone());
		openRechagerWaitDailog();
		// Starts the first query; handleMessage sends the request and counts it.
		handler.sendEmptyMessage(REQUEST_GET_ACCOUNT);
	}

	private void getAccount(String uid, String sid) {
		Logger.d("lk_test", this.getClass().getName() + ".getAccount:: run...");
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("uid", uid);
		params.put("sid", sid);
		// The reply is delivered to handler1's callbacks.
		HttpHelper1.sendPostRequest(mContext, RESPONSE_GET_ACCOUNT, "https://gateway.example/acc/app/account/getbyuid", params, handler1);
	}

	@Override
	public void onClick(View v) {
		// Each button only sets the result code; leave then reports it and closes.
		switch (v.getId()) {

		case R.id.btn_exitRechargeForSuccess:
			result_code = -1;
			break;
		case R.id.btn_againRecharge:
			result_code = PAY_STATUS_AGAIN;
			break;
		case R.id.btn_exitRechargeForFailure:
			result_code = -1;
			break;
		case R.id.btn_retryRecharge:
			result_code = PAY_STATUS_RETRY;
			break;
		}
		leave();
	}

	private JlbProgressDialog progressiveDialog;
	public void openRechagerWaitDailog() {
		progressiveDialog = new JlbProgressDialog(RechargeConfirmActivity.this, getString(R.string.rechager_wait_hint));
		progressiveDialog.show();
	}

	private Dialog dialog;
	private double width;
	/**
	 * Opened only after three queries show no rise. The user can leave with the current result
	 * code or dial the hotline.
	 */
	public void openRechagerHintDailog() {
        dialog = new Dialog(mContext,R.style.dialog);
        View view = mContext.getLayoutInflater().inflate(R.layout.act_recharge_confirm_hint,null);
        Button btn_recharge_cancle=(Button) view.findViewById(R.id.btn_recharge_cancle);
        Button btn_call_service_hotline=(Button) view.findViewById(R.id.btn_call_service_hotline);
        btn_recharge_cancle.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						dialog.dismiss();
						leave();
					}
				});

        btn_call_service_hotline.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Dashes are stripped from the hotline string before the tel: URI is built
						// for the dialer.
						String phoneNum = getResources().getString(R.string.serviceHotLine).replaceAll("-", "");
						Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
						dialog.dismiss();
					}
				});
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		//设置dialog宽度为相对于屏幕宽度占两端15%的距离
	    width = screenWidth * 0.85;
	    lp.width = (int) width;
	    // Outside touches do not close the dialog, so one of its two buttons must be used.
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.getWindow().setAttributes(lp);
        dialog.show();
	}

	/**
	 * Single exit path: the same code goes to setResult and to the listener before finishing.
	 */
	private void leave() {
		Logger.e(TAG, "result_code_leave============"+ result_code);
		setResult(result_code);
		mPayListener.onRefresh(result_code);
		finish();
	}

	@Override
	public void onBackPressed() {
		// leave already calls finish before the default back handling runs.
		leave();
		super.onBackPressed();
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch(msg.what)
		{
		case REQUEST_GET_ACCOUNT:
			Logger.d("lk_test", "queryTime = " + queryTime);
			// queryTime counts sent requests. The values 0, 1 and 2 each send one request, so at
			// most three are sent; the message seen with queryTime 3 switches to the failure
			// panel. A uid of 0 or less sends nothing and is not counted.
			if(queryTime<3){
				int uid = PreferenceHelper.readInt(mContext, "key_uid");
				if (uid > 0) {
				String sid = PreferenceHelper.readString(mContext, "key_sid", "");
				getAccount("" + uid, sid);
				queryTime++;
				}
				}else{
					queryAmount=false;
					isSuccess = false;
					handler.removeMessages(REQUEST_GET_ACCOUNT);
					if (null != progressiveDialog) {
						progressiveDialog.dismiss();
					}
					if(!isSuccess){
						ll_recharge_success.setVisibility(View.GONE);
						ll_recharge_failure.setVisibility(View.VISIBLE);
						// The hint dialog offers a way out while the failure panel stays behind
						// it.
						openRechagerHintDailog();
					}
				}

			break;
		case RESPONSE_GET_ACCOUNT:
			String result = msg.obj.toString();
			Logger.d("lk_test", this.getClass().getName() + ".RESPONSE_GET_ACCOUNT:: result = " + result);
			UserInfo userInfo = UserUtils.parseResult(result);
			// A reply that cannot be parsed is dropped without posting another query.
			if (null == userInfo) {
				return false;
			}
			Account account = userInfo.getAccount();
			if(null!=account ){
				// Uses the same strict-rise test as requestSucc, but saves the whole Account
				// instead of only the balance.
				if(Integer.parseInt(account.getBalance()) > Integer.parseInt(UserUtils.getBalance())){
					handler.removeMessages(REQUEST_GET_ACCOUNT);
					queryAmount = false;
					isSuccess = true;
					tv_account_coin.setText( UnitUtil.convertCent2Dollar(account.getBalance()));
					UserUtils.setAccount(account);
					ll_recharge_success.setVisibility(View.VISIBLE);
					ll_recharge_failure.setVisibility(View.GONE);
					if (null != progressiveDialog) {
						progressiveDialog.dismiss();
					}
					if (null != dialog && dialog.isShowing()) {
						dialog.dismiss();
					}
					result_code=-1;

				}
			}
			break;
		}
		return false;
	}

	/**
	 * Number of balance requests sent so far. It is never reset, so the limit of three covers the
	 * whole life of the screen.
	 */
	private int queryTime;

	@Override
	protected void onDestroy() {
		// Cancels outstanding requests for this context so no reply reaches the views after the
		// screen is gone.
		HttpHelper1.cancel(mContext);
		super.onDestroy();
	}

	/**充值完成回调*/
	public interface PayListener {
		public void onRefresh(int resuletCode);
	}

	public void setPayListener(PayListener mPayListener) {
		this.mPayListener = mPayListener;
	}
}
