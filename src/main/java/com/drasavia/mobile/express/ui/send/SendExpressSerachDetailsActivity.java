/*
 * Details screen for one sending record passed as the "sendinfo" intent extra. Its scan control
 * either shows tracking for an already bound code or starts a scan to bind one. A scan result with
 * a non-empty "value" extra goes to bindExpCode, which writes the code into sendInfo and posts it.
 * BindExpCodeHandler then shows that code, sets RESULT_OK and relabels scanButton. That RESULT_OK
 * makes StandardExpressSearchFragment, which opens this screen for a result, reload its first
 * page.
 */
package com.drasavia.mobile.express.ui.send;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.util.ExpressInfoHelper;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.Send;
import com.drasavia.mobile.utils.HeaderViews;
import com.zbar.lib.ScanActivity;

import java.util.HashMap;

/**
 * 已寄查询详情
 */

public class SendExpressSerachDetailsActivity extends BaseActivity implements
		OnClickListener {
	private TextView senderAddressView;
	private TextView firstTimeView;
	private TextView lastTimeView;
	private TextView expressCompanyView;
	private TextView packageTypeView;
	private TextView remarkView;
	private TextView bondNumView;

	/**
	 * Set from the intent in initUI and shared with BindExpCodeHandler, which reads its exp_code
	 * after a bind.
	 */
	Send.Sendinfo sendInfo;
	/**
	 * Package-visible so BindExpCodeHandler can relabel it after a successful bind.
	 */
	Button scanButton;

	// 绑定快递追踪单号
	CommonHttpResponseHandler1 bindHandler = new BindExpCodeHandler(this, this);

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_extpress_info_details);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title,
				R.string.senderdetails);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv,
				R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
		senderAddressView = (TextView) findViewById(R.id.tv_sender_address);
		firstTimeView = (TextView) findViewById(R.id.tv_frist_time);
		lastTimeView = (TextView) findViewById(R.id.tv_last_time);
		expressCompanyView = (TextView) findViewById(R.id.tv_expresscompanys);
		packageTypeView = (TextView) findViewById(R.id.tv_package_type);
		remarkView = (TextView) findViewById(R.id.tv_special_remarks);
		sendInfo = (Send.Sendinfo) getIntent().getSerializableExtra("sendinfo");
		Logger.debug(TAG,
				"SendExpressSerachDetailsActivity.initUI:: sendinfo = "
						+ sendInfo);
		if (sendInfo != null) {
			senderAddressView.setText(sendInfo.getAddr());
			firstTimeView.setText(sendInfo.getPre_start_time());
			lastTimeView.setText(sendInfo.getPre_end_time());
			expressCompanyView.setText(sendInfo.getExpress());
			packageTypeView.setText(sendInfo.pkg_type);
			remarkView.setText(sendInfo.getRemark());
		}
		findViewById(R.id.iv_scan).setOnClickListener(this);
		findViewById(R.id.bt_scan).setOnClickListener(this);
		findViewById(R.id.ll_scan).setOnClickListener(this);

		bondNumView = (TextView) findViewById(R.id.tv_bondnum);
		scanButton = (Button) findViewById(R.id.bt_scan);
		scanButton.setOnClickListener(this);
		bondNumView = (TextView) findViewById(R.id.tv_bondnum);
		// A record already bound starts with its number shown and the button relabelled, the same
		// state a successful bind leaves.
		if (sendInfo != null && sendInfo.binded()) {
			showBondNumber(sendInfo.getExp_code());
			scanButton.setText(R.string.scan_trace_bond);
		}
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.iv_scan:
		case R.id.bt_scan:
		case R.id.ll_scan:
			// The carrier passed on is exp100_code if non-empty, else getExpress() if non-empty,
			// else an empty string, together with the bound code.
			if (sendInfo.binded()) {
				ExpressInfoHelper.showExpressInfo(this,
						!StringUtils.isEmpty(sendInfo.exp100_code) ? sendInfo.exp100_code
								: !StringUtils.isEmpty(sendInfo.getExpress()) ? sendInfo
										.getExpress() : "",
						sendInfo.getExp_code());
			} else {
				// 扫描快递单号，随后与该寄件记录绑定
				intent = new Intent(this, ScanActivity.class);
				// Request code 0 comes back to onActivityResult below, which binds the scanned
				// value.
				intent.putExtra("requesttype", 101);
				startActivityForResult(intent, 0);
			}
			break;
		case R.id.header_left_iv:
			finish();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK with a non-empty "value" string triggers a bind; a cancelled scan does
		// nothing.
		if (Activity.RESULT_OK == resultCode) {
			String code = data.getStringExtra("value");
			Logger.debug(TAG,
					"SendExpressSerachDetailsActivity.onActivityResult:: code = "
							+ code);
			if (!TextUtils.isEmpty(code)) {
				bindExpCode(code);
			}
		}
	}

	/**
	 * A null or empty code hides the bound-number row; any other code fills the row and shows it.
	 */
	void showBondNumber(String expCode) {
		// 有绑定号则显示
		if (!TextUtils.isEmpty(expCode)) {
			bondNumView.setText(expCode);
			findViewById(R.id.ll_bond).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.ll_bond).setVisibility(View.GONE);
		}
	}

	void bindExpCode(String expCode) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("id", sendInfo.getId());
		param.put("exp_code", expCode);
		param.put("bind_type", "1");// 置标
		// The code is stored locally before the request goes out, so the handler's showBondNumber
		// call displays this scanned value.
		sendInfo.setExp_code(expCode);
		CommonHttpHelper.postWithHandler(mContext, 28,
				"http://api.sendapp.example/cabzoo/app/sending2/bind_expcode",
				param, bindHandler);
	}
}
