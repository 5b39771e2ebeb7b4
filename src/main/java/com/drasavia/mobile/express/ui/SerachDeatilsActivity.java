/*
 * Shows the details of one stored parcel passed as "bill": tracking code, arrival time, storage
 * address and courier phone. The delivery section is revealed only when the bill's charge info
 * marks pickup as available. Tapping the take area opens PositionConfirmActivity with the bill
 * under "orderInfo" for request 10012, and the override of onActivityResult does nothing with the
 * result. Without a bill extra only the header is wired up, and the detail views stay unset.
 */
package com.drasavia.mobile.express.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.ui.PositionConfirmActivity;
import com.drasavia.mobile.utils.HeaderViews;

public class SerachDeatilsActivity extends BaseActivity implements View.OnClickListener {

	private Bill bill;

	private String storageType;
	private String status;
	private TextView expressNumView;
	private TextView inTimeView;
	private TextView saveAddrView;
	private TextView courierPhoneView;
	private LinearLayout takeLayout;
	private LinearLayout takeButtonLayout;
	private TextView companyNameView;
	private LinearLayout deliveryLayout;

	private boolean packupAvailable;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_received_express_detail);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.tv_billserch);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
		deliveryLayout = (LinearLayout) findViewById(R.id.ll_delivery);
		
		// The bill needs addr_info, courier_info and charge_info, as each is read below without a
		// check.
		bill = (Bill) getIntent().getSerializableExtra("bill");
		if (bill != null) {
			storageType = bill.storage_type;
			status = bill.status;
			expressNumView = (TextView) findViewById(R.id.tv_expressNumValue);
			inTimeView = (TextView) findViewById(R.id.tv_inTimeValue);
			saveAddrView = (TextView) findViewById(R.id.tv_saveAddrValue);
			courierPhoneView = (TextView) findViewById(R.id.tv_couierPhoneNum);
			companyNameView = (TextView) findViewById(R.id.tv_company_name);
			takeLayout = (LinearLayout) findViewById(R.id.ll_a_key_to_take);
			takeButtonLayout = (LinearLayout) findViewById(R.id.ll_a_key_to_take);

			expressNumView.setText(bill.exp_code);
			inTimeView.setText(bill.in_time);
			saveAddrView.setText(bill.addr_info.getAddr());
			String phoneNum = bill.courier_info.phone;
			courierPhoneView.setText(phoneNum);

			takeLayout.setOnClickListener(this);
			takeButtonLayout.setOnClickListener(this);
			packupAvailable = bill.charge_info.packup_aviliable;
			// The delivery section is only ever made visible here; otherwise it keeps the
			// visibility given by the layout.
			if (packupAvailable) {
				deliveryLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		// This case fires only when a bill was present, because the take area gets its listener
		// inside the bill check.
		case R.id.ll_a_key_to_take:
			intent = new Intent(this, PositionConfirmActivity.class);
			intent.putExtra("orderInfo", bill);
			startActivityForResult(intent, 10012);
			break;
		case R.id.header_left_iv:
			finish();
			break;

		}

	}
}
