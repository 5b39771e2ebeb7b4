/*
 * Shows one send record passed in through the "sendinfo" intent extra and lets the user either
 * view tracking for an already bound express code or scan a new code to bind. initUI fills the
 * text views from the record and reveals the bound-code row when the record reports it is bound. A
 * tap on either scan control then branches on that same bound state. A scan result returns through
 * onActivityResult, which hands the code to bindExpressCode to post it with bindCodeHandler.
 */
package com.drasavia.mobile.express.ui.send;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class LiveExpressDetailsActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Set once in initUI from the intent, then read again by onClick and bindExpressCode.
	 */
	Send.Sendinfo sendInfo;
	/**
	 * Receives the response of every bind request this activity posts; it is created once per
	 * activity instance and reused for each bind.
	 */
	CommonHttpResponseHandler1 bindCodeHandler = new BindCodeResponseHandler(this, this);
	private TextView senderAddrView;
	private TextView consigneeAddrView;
	private TextView weightView;
	private TextView expressView;
	private TextView packageTypeView;
	private TextView remarkView;
	/**
	 * Holds the bound express code; it sits inside the ll_bond row that showBondCode shows or
	 * hides.
	 */
	private TextView bondNumView;
    Button scanButton;

	@Override
	public void initData(Bundle savedInstanceState) {
		
	}

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.a_liveextpress_info_details);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.senderdetails);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
		senderAddrView = (TextView) findViewById(R.id.tv_addrfrom);
		consigneeAddrView = (TextView) findViewById(R.id.tv_addrto);
		weightView = (TextView) findViewById(R.id.tv_kg);
		expressView = (TextView) findViewById(R.id.tv_expresscompanys);
		packageTypeView = (TextView) findViewById(R.id.tv_package_type);
		remarkView = (TextView) findViewById(R.id.tv_special_remarks);
		
		// The extra may be absent, so every later read of sendInfo in this method checks it for
		// null first.
		sendInfo = (Send.Sendinfo) getIntent().getSerializableExtra("sendinfo");
		Logger.debug(TAG, "LiveExpressDetailsActivity.initUI:: sendinfo = " + sendInfo);
		if (sendInfo != null) {
			senderAddrView.setText(sendInfo.getSender_addr());
			consigneeAddrView.setText(sendInfo.getConsignee_addr());
			expressView.setText(sendInfo.getExpress());
			weightView.setText(sendInfo.getWeight());
			packageTypeView.setText(sendInfo.pkg_type);
			remarkView.setText(sendInfo.getRemark());
		}
		
		findViewById(R.id.iv_scan).setOnClickListener(this);
		scanButton = (Button)findViewById(R.id.bt_scan);
		scanButton.setOnClickListener(this);
		this.bondNumView = (TextView)findViewById(R.id.tv_bondnum);
		
		// 检测是否已经绑定了快件
		if (sendInfo != null && sendInfo.binded()) {
			showBondCode(sendInfo.getExp_code());
			scanButton.setText(R.string.scan_trace_bond);
		}

	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_scan:
	    // The scan icon and the scan button fall through to the same branch.
	    case R.id.bt_scan:
			// 如果已经绑定则显示快件信息
			if (sendInfo.binded()) {
				// The company code prefers exp100_code, then the express name, then an empty
				// string; e.g. an empty exp100_code with an express name set yields the express
				// name.
				String companyCode = !StringUtils.isEmpty(sendInfo.exp100_code) ? sendInfo.exp100_code
						: !StringUtils.isEmpty(sendInfo.getExpress()) ? sendInfo
								.getExpress() : "";
				ExpressInfoHelper.showExpressInfo(LiveExpressDetailsActivity.this, companyCode,
						sendInfo.getExp_code());
			} else {
				// 否则 扫描绑定快速
				Intent intent = new Intent(this, ScanActivity.class);
				intent.putExtra("requesttype", 101);
				startActivityForResult(intent, 0);
			}
		    break;
		case R.id.header_left_iv:
			finish();
			break;
		}
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Any OK result is treated as a scan regardless of requestCode; the scanned text arrives
		// under the "value" extra, and an empty value binds nothing.
		if (Activity.RESULT_OK == resultCode) {
			String code = data.getStringExtra("value");
			Logger.debug(TAG, "LiveExpressDetailsActivity.onActivityResult:: code = " + code);
			if (!TextUtils.isEmpty(code)) {
				bindExpressCode(code);
			}
		}
	}
	/**
	 * A non-empty code fills the label and shows the ll_bond row; a null or empty code hides the
	 * whole row rather than showing a blank value.
	 */
	void showBondCode(String code) {
		if (!TextUtils.isEmpty(code)) {
			bondNumView.setText(code);
			findViewById(R.id.ll_bond).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.ll_bond).setVisibility(View.GONE);
		}
	}

	/**
	 * Posts the record id, the scanned code and bind_type to the bind endpoint with request type
	 * 28, and the reply goes to bindCodeHandler.
	 */
	void bindExpressCode(String code) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("id", sendInfo.getId());
		params.put("exp_code", code);
		params.put("bind_type", "2"); 
		// The code is written to sendInfo before the request is posted, so the local record
		// already holds it while the request is in flight.
		sendInfo.setExp_code(code);
		CommonHttpHelper.postWithHandler(mContext, Integer.valueOf(28),
				"https://api.express-service.example/cabzoo/app/sending2/bind_expcode", params,
				bindCodeHandler);
	}
}
