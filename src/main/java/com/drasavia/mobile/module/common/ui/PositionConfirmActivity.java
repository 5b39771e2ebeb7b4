/*
 * Lets a user confirm a pickup at a cabinet and then confirm the item was taken. The Bill from the
 * orderInfo extra fills in the device position, code and description. Pressing confirm restarts
 * pollTimer with a new PositionConfirmTimerTask every 3000 ms, resets retryCount and shows a
 * countdown dialog. A MSG_POLL message on handler sends the quick-pickup request (REQUEST_QUICK).
 * showConfirmDialog swaps the same dialog's content to a yes/no prompt, and yes posts the success
 * confirmation (REQUEST_CONFIRM) and finishes.
 */
package com.drasavia.mobile.module.common.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class PositionConfirmActivity extends BaseActivity implements
		Handler.Callback, View.OnClickListener {

	/**
	 * The two request ids given to postWithHandler, for the quick-pickup and confirm calls, both
	 * answered by responseHandler.
	 */
	private static final int REQUEST_QUICK = 1;
	private static final int REQUEST_CONFIRM = 2;

	private Button confirmButton;
	private Button cancelButton;

	private TextView deviceNumText;
	private TextView devicePositionText;
	private TextView expressPositionText;

	private Bill bill;

	/**
	 * Reset to 0 every time polling restarts from the confirm button.
	 */
	int retryCount;

	/**
	 * Saved when the first dialog is sized, so showConfirmDialog can give its prompt the same
	 * width.
	 */
	private double dialogWidth;
	Handler handler = new Handler(this);
	Dialog dialog;
	/**
	 * Message code compared against msg.what in handleMessage. Its value happens to equal the 3000
	 * ms poll period.
	 */
	private static final int MSG_POLL = 3000;

	private TimerTask pollTask;


	private CommonHttpResponseHandler1 responseHandler = new PositionConfirmResponseHandler(this, this);

	Timer pollTimer = new Timer();

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_position_confirm);

		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title,
				R.string.positionConfirm);

		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv,
				R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);

		confirmButton = (Button) findViewById(R.id.btn_get_express_ok);
		confirmButton.setOnClickListener(this);

		cancelButton = (Button) findViewById(R.id.btn_get_express_cancle);
		cancelButton.setOnClickListener(this);

		devicePositionText = (TextView) findViewById(R.id.device_posation_value);
		deviceNumText = (TextView) findViewById(R.id.device_num_value);
		expressPositionText = (TextView) findViewById(R.id.express_posation_value);

		// The activity must be started with a Bill whose addr_info is set, since both are used
		// here without checks.
		bill = (Bill) getIntent().getSerializableExtra("orderInfo");

		devicePositionText.setText(bill.addr_info.getCabnetInfo());
		deviceNumText.setText(bill.addr_info.getCode());
		expressPositionText.setText(bill.addr_info.getDesc());

		pollTask = new PositionConfirmTimerTask(this);
	}
	
	private void requestQuickPickup() {
		HashMap<String, String> params = new HashMap<>();
		params.put("order_id", "" + bill.id);

		CommonHttpHelper.postWithHandler(mContext, REQUEST_QUICK,
				"http://api.service.example/cabzoo/app/pickup/quick", params, responseHandler);

	}
	
	final void confirmPickup() {
		HashMap<String, String> params = new HashMap<>();
		params.put("order_id", "" + bill.id);

		CommonHttpHelper.postWithHandler(mContext, REQUEST_CONFIRM,
				"http://api.service.example/cabzoo/app/pickup/succ/confirm", params, responseHandler);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			finish();
			break;
		case R.id.btn_get_express_ok:
			// A cancelled java.util.Timer cannot schedule again, so a new Timer is created after
			// cancelling the old one.
			pollTimer.cancel();
			pollTimer = new Timer();
			// A TimerTask can be scheduled only once, so each restart needs a new task instance.
			pollTask = new PositionConfirmTimerTask(this);
			retryCount = 0;
			// A delay of 0 makes the first run immediate, then every 3000 ms. For example, a
			// dialog left open 9 s sees runs at 0, 3, 6 and 9 s.
			pollTimer.schedule(pollTask, 0, 3000);
			showPositionDialog();
			break;
		case R.id.btn_get_express_cancle:
			finish();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onDestroy() {
		// Cancelling the timer and removing queued MSG_POLL messages stops further requests once
		// the activity is destroyed.
		pollTimer.cancel();
		handler.removeMessages(MSG_POLL);
		super.onDestroy();
	}

	CountDownTimer countDownTimer;

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_POLL:
			requestQuickPickup();
			break;
		default:
			break;
		}
		// Returning false marks the message as not handled here, so the Handler's own
		// handleMessage also runs.
		return false;
	}
	
	private void showPositionDialog() {
		// A dialog is built only when none is showing. Repeated confirm clicks then restart
		// polling without stacking dialogs or restarting the countdown.
		if (dialog == null || !dialog.isShowing()) {
			dialog = new Dialog(this, R.style.dialog);
			View view = getLayoutInflater()
					.inflate(R.layout.dialog_position, null);
			dialog.setContentView(view);
			dialog.show();

			WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

			// Width is 68% of screenWidth and height is a fifth of screenHeigh. For example,
			// 1080x1920 gives 734x384 (1080 * 0.68 = 734.4, truncated).
			dialogWidth = (screenWidth * 0.68);
			params.width = (int) dialogWidth;
			params.height = screenHeigh / 5;
			dialog.getWindow().setAttributes(params);

			TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
			ImageView delet = (ImageView) view.findViewById(R.id.iv_delete);

			tv_time.setTextColor(getResources().getColor(R.color.yellow));

			// Built with a 5000 ms total and 1000 ms ticks, and given tv_time to update.
			countDownTimer = new PositionCountDownTimer(this, 5000L, 1000L, tv_time);

			// 点击对话框中的删除按钮
			delet.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Closing clears dialog and countDownTimer and cancels pollTimer, so polling
					// ends together with the dialog.
					if (dialog != null) {
						dialog.dismiss();
						dialog = null;
						countDownTimer.cancel();
						countDownTimer = null;
						pollTimer.cancel();
					}
				}
			});
			countDownTimer.start();

		}
	}
	
	/**
	 * Needs the dialog opened by showPositionDialog. With none it returns without showing
	 * anything; otherwise it replaces that dialog's content instead of opening a second dialog.
	 */
	final void showConfirmDialog() {
		if (dialog == null) {
			return;
		}
		View view = getLayoutInflater()
				.inflate(R.layout.dialog_confirm_open, null);
		
		dialog.setContentView(view);
		
		Button confirm_Btn = (Button) view.findViewById(R.id.btn_yes);
		Button refuse_Btn = (Button) view.findViewById(R.id.btn_no);

		ImageView delet = (ImageView) view.findViewById(R.id.iv_delete);
		delet.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(dialog!=null){
					if (dialog != null) {
						dialog.dismiss();
						dialog = null;
						countDownTimer.cancel();
						countDownTimer = null;
						pollTimer.cancel();
					}
					
				}
			}
		});
		
		confirm_Btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//需要告诉服务端是否已经将物品取走
				confirmPickup();

				dialog.dismiss();
				finish();
			}
		});
		refuse_Btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Refusing only dismisses the dialog; the dialog field, countDownTimer and
				// pollTimer are left as they are.
				if(dialog!=null){
					dialog.dismiss();
				}
			}
		});

		dialog.show();

		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// Reuses the dialogWidth saved by showPositionDialog, so the prompt keeps the countdown
		// dialog's size.
		params.width = (int) dialogWidth;
		params.height = screenHeigh / 5;
		dialog.getWindow().setAttributes(params);
		
	}
}
