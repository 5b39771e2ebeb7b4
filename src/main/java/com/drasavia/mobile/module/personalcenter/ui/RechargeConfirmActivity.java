/*
 * Confirms a recharge by polling the account balance. initData shows a wait dialog and posts
 * MSG_QUERY_TIME; each such message sends one account query while fewer than three have gone out,
 * and handleMessage also receives MSG_GET_ACCOUNT with the response text in obj. A returned
 * balance above the cached one counts as success, switching to the success layout and storing the
 * new account; a MSG_QUERY_TIME after three queries counts as failure and shows a hint dialog.
 * Every button and Back end in finishWithResult, which sets the result code and reports it to the
 * static listener.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.Account;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.MoneyUtils;
import com.drasavia.mobile.utils.UserManager;

import java.util.HashMap;

/**
 * 充值结果查询界面
 */
public class RechargeConfirmActivity extends BaseActivity implements Handler.Callback, View.OnClickListener{
	
	public static final String PAY_RESULT_KEY = "pay_result"; //支付结果的key值
	
	TextView coinText;
	private TextView accountNumberText;
	
	private static final int MSG_QUERY_TIME = 1;
	private static final int MSG_GET_ACCOUNT = 2;
	
	/**
	 * Together with RESULT_OK, these equal the codes RechargeActivity.onRefreshRequest switches
	 * on: REQUEST_RETRY_PAY, REQUEST_REFRESH_BALANCE and RESULT_REFRESH.
	 */
	private static final int ACTION_RETRY = 4;
	private static final int ACTION_RECHARGE_AGAIN = 5;
	
	private Button exitSuccessButton;
	private Button againRechargeButton;
	
	private Button retryButton;
	private Button exitFailureButton;

	boolean rechargeSucceeded;
	
	boolean queryActive = true;
	
	/**
	 * Starts at 0, which is Activity.RESULT_CANCELED, and becomes RESULT_OK once a balance rise is
	 * seen or an exit button is pressed.
	 */
	public int resultCode = 0;//用来区别是充值成功和取消(失败)
	
	LinearLayout successLayout;
	LinearLayout failureLayout;
	
	private CommonHttpResponseHandler1 accountResponseHandler;

	private double hintWidth;
	

	Dialog hintDialog;
	LoadingDialog waitDialog;
	
	private int queryCount;
	
	/**
	 * Built with this activity as its callback, so both message kinds are handled in
	 * handleMessage.
	 */
	Handler	handler = new Handler(this);

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_recharge_confirm);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.determine_recharge);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
		exitSuccessButton = (Button) findViewById(R.id.btn_exitRechargeForSuccess);
		againRechargeButton = (Button) findViewById(R.id.btn_againRecharge);
		exitFailureButton = (Button) findViewById(R.id.btn_exitRechargeForFailure);
		retryButton = (Button) findViewById(R.id.btn_retryRecharge);
		coinText = (TextView) findViewById(R.id.tv_account_coin);
		accountNumberText = (TextView) findViewById(R.id.tv_account_number);
		successLayout = (LinearLayout) this.findViewById(R.id.ll_recharge_success);
		failureLayout = (LinearLayout) this.findViewById(R.id.ll_recharge_failure);
		exitSuccessButton.setOnClickListener(this);
		againRechargeButton.setOnClickListener(this);
		exitFailureButton.setOnClickListener(this);
		retryButton.setOnClickListener(this);
		
		accountResponseHandler = new RechargeConfirmBalanceHandler(this,mContext);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		coinText.setText(MoneyUtils.normalizeAmount(UserManager.getBalance()));
		accountNumberText.setText(UserManager.getUserPhone());
		showWaitDialog();
		// Starts the first poll.
		handler.sendEmptyMessage(MSG_QUERY_TIME);
	}
	
	/**
	 * 调用查询账户信息接口
	 */
	private void queryAccount(String uid,String sid) {
		Logger.debug("lk_test", getClass().getName() + ".getAccount:: run...");
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("uid", uid);
		map.put("sid", sid);
		
		// MSG_GET_ACCOUNT also serves as the request id.
		CommonHttpHelper.postWithHandler(mContext, MSG_GET_ACCOUNT,
				"http://api.recharge.example/acc/app/account/getbyuid", map,
				accountResponseHandler);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_exitRechargeForSuccess:
			resultCode = Activity.RESULT_OK;
			break;
		case R.id.btn_againRecharge:
			resultCode = ACTION_RECHARGE_AGAIN;
			break;
		case R.id.btn_exitRechargeForFailure:
			resultCode = Activity.RESULT_OK;
			break;
		case R.id.btn_retryRecharge:
			resultCode = ACTION_RETRY;
			break;
		default:
			break;
		}
		// Every click, even one from an unlisted id, finishes with the current resultCode.
		finishWithResult();
	}

	/** 创建等待dialog */
	public void showWaitDialog() {
		waitDialog = new LoadingDialog(this, getString(R.string.rechager_wait_hint));
		waitDialog.show();
	}

	/** 显示充值失败时的弹出窗口 */
	public void showFailureHint() {
		hintDialog = new Dialog(mContext, R.style.dialog);
		View view = mContext.getLayoutInflater().inflate(R.layout.act_recharge_confirm_hint,	null);
		Button cancle = (Button) view.findViewById(R.id.btn_recharge_cancle);
		Button call = (Button) view.findViewById(R.id.btn_call_service_hotline);
		cancle.setOnClickListener(new RechargeConfirmDismissListener(this));
		call.setOnClickListener(new ServiceHotlineClickListener(this));
		hintDialog.setContentView(view);
		WindowManager.LayoutParams params = hintDialog.getWindow().getAttributes();
		// The hint takes 85% of the screen width, so a 1080 screen gives 918.
		hintWidth = screenWidth * 0.85;
		params.width = (int) hintWidth;

		// 设置点击窗口以外区域，弹出框不消失
		hintDialog.setCanceledOnTouchOutside(false);
		hintDialog.getWindow().setAttributes(params);
		hintDialog.show();
	}
	
	final void finishWithResult(){
		Logger.errorSection(TAG, "result_code_leave============"+resultCode);
		setResult(resultCode);
		// resultListener is static and used without a null check, so setResultListener must have
		// run before any finish path.
		resultListener.onRechargeFinished(resultCode);
		finish();
	}
	
	@Override
	public void onBackPressed() {
			finishWithResult();
		super.onBackPressed();
	}
	
	public interface RechargeResultListener{
		void onRechargeFinished(int resultCode);
	}
	/**
	 * Being static, it is shared by all instances and outlives any one of them.
	 */
	private static RechargeResultListener resultListener;
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_QUERY_TIME:
			Logger.debug("lk_test", "queryTime = " + queryCount);
			// A uid of 0 or below sends nothing and does not count, so that message is used up
			// without a query.
			if (queryCount < 3) {
				int uid = PreferenceUtils.getInt(mContext, "key_uid");
				if (uid>0) {
					String sid = PreferenceUtils.getString(mContext, "key_sid", "");
					queryAccount(uid+"", sid);
					queryCount++;
				}
			} else {
				// rechargeSucceeded is set to false just before the test below, so this branch
				// always shows the failure layout and hint.
				queryActive = false;
				rechargeSucceeded = false;
				handler.removeMessages(MSG_QUERY_TIME);
				if (waitDialog != null) {
					waitDialog.dismiss();
				}

				if (!rechargeSucceeded) {
					successLayout.setVisibility(View.GONE);
					failureLayout.setVisibility(View.VISIBLE);
					showFailureHint();
				}
			}
			break;
		case MSG_GET_ACCOUNT:
			String result = msg.obj.toString();
			Logger.debug("lk_test", getClass().getName() + ".RESPONSE_GET_ACCOUNT:: result = " + result);
				// 更改用户信息(账户信息)
				UserInfo user = UserManager.parseLoginResult(result);
				if (user != null) {
					Account ac = user.getAccount();
					// Both balances are parsed as ints, so each must be an integer string or
					// parseInt throws; an equal or lower balance is ignored and polling goes on.
					if ((ac != null)
							&& (Integer.parseInt(ac.getBalance()) > Integer.parseInt(UserManager.getBalance()))) {
						
						handler.removeMessages(MSG_QUERY_TIME);
						queryActive = false;
						rechargeSucceeded = true;
						coinText.setText(MoneyUtils.normalizeAmount(ac.getBalance()));
						UserManager.setAccount2(ac);
						successLayout.setVisibility(View.VISIBLE);
						failureLayout.setVisibility(View.GONE);
						if (waitDialog != null) {
							waitDialog.dismiss();
						}
						if (hintDialog != null && hintDialog.isShowing()) {
							hintDialog.dismiss();
						}
						resultCode = Activity.RESULT_OK;
					}
				}
			break;
		}// switch
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
	@Override
	protected void onDestroy() {
		CommonHttpHelper.init(mContext);
		super.onDestroy();
	}

	public void setResultListener(RechargeResultListener resultListener) {
		// This writes a static field, so any instance, even one never started, sets the listener
		// for the next one that finishes.
		RechargeConfirmActivity.resultListener = resultListener;
	}
}
