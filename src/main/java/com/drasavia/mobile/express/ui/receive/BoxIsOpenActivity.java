/*
 * Shows the confirmation screen after a locker box has opened, filling the location, device number
 * and parcel position from the launching intent, and logging an open-box analytics event. initUI
 * builds the header and views, and initData then overwrites them from the order, so initData
 * relies on initUI having run first. A tap on the call row opens a confirm dialog that places a
 * call to the service hotline. Both the header back arrow and the system back key go through
 * leave(), which returns to ReceiveExpressActivity.
 */
package com.drasavia.mobile.express.ui.receive;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.AnalyticsApi;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.express.entity.Bill;

import java.util.HashMap;

/**
 * 柜体打开对话框
 */
public class BoxIsOpenActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Assigned in initUI and written again in initData. They stay null until initUI runs.
	 */
	private TextView device_num_value,device_posation_value,express_posation_value;
	private LinearLayout ll_call_phone;
	
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_box_is_open);
		HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.boxIsOpen);
		HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
		
		device_posation_value=(TextView)findViewById(R.id.device_posation_value);
		device_num_value=(TextView)findViewById(R.id.device_num_value);
		express_posation_value=(TextView)findViewById(R.id.express_posation_value);
		
		// Gives an early value for the location field. If an order_info extra is present, initData
		// replaces this with the order's address.
		String address = getIntent().getStringExtra("address");
		device_posation_value.setText(address);
		ll_call_phone=(LinearLayout)findViewById(R.id.ll_call_phone);
		ll_call_phone.setOnClickListener(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// When the extra is missing, the three fields keep what initUI set. The address comes from
		// the intent, and the other two fields keep the layout's defaults.
		Bill b =(Bill) getIntent().getSerializableExtra("order_info");
		if (b != null) {
			Logger.d(TAG, "order_info "+b);
			device_posation_value.setText(b.addr_info.getAddr());
			device_num_value.setText(b.addr_info.getCode());
			express_posation_value.setText(b.addr_info.getDesc());
		}
		// The event is sent even when no order was passed. If the type extra is absent, the map
		// simply holds a null value for type.
		String type =getIntent().getStringExtra("type");
		HashMap<String, String> params = new HashMap<String,String>();
		params.put("type", type);
		params.put("result", "sucess");
		AnalyticsApi.onEvent(mContext, "OPEN_BOX", params);
	}
	
	//============================ActivityUI Method
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		leave();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			leave();
			break;
		case R.id.ll_call_phone:
			// The hotline string is captured as final so the anonymous click listener below can
			// read it when the user confirms.
			final String serviceHotLine = this.getResources().getString(R.string.serviceHotLine);
			final Dialog dialog = new Dialog(this, R.style.dialog);
			View view = getLayoutInflater().inflate(R.layout.dialog_confirm_open, null);
			TextView tvCall = ((TextView)view.findViewById(R.id.tv_open_info));
			tvCall.setText(this.getResources().getString(R.string.call)+serviceHotLine);
			Button btn_yes = (Button) view.findViewById(R.id.btn_yes);
			btn_yes.setText(this.getResources().getString(R.string.nowAction));
			Button btn_no = (Button) view.findViewById(R.id.btn_no);
			btn_no.setText(this.getResources().getString(R.string.laterSay));
			ImageView iv_delete =(ImageView)view.findViewById(R.id.iv_delete);
			iv_delete.setVisibility(View.GONE);
			btn_yes.setOnClickListener(new View.OnClickListener() {  
			      
			            @Override  
			            public void onClick(View v) { 
			                // Strips dashes so the tel URI holds only the number. For example,
			                // "12-34" becomes "tel:1234".
			                String pNoString = serviceHotLine == null ? "" 
			                        : serviceHotLine.replaceAll("-", "");  
			                Intent intent =new Intent(Intent.ACTION_CALL,  
			                        Uri.parse("tel:" + pNoString));  
			                // ACTION_CALL throws SecurityException without the call permission. In
			                // that case the code falls back to ACTION_DIAL, which opens the dialer
			                // with the number prefilled instead of calling.
			                try {
			                    startActivity(intent);
			                } catch (SecurityException e) {
			                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + pNoString)));
			                }
			                dialog.dismiss();
			            }  
			});   
			btn_no.setOnClickListener(new View.OnClickListener() {  
			     
		            @Override  
		            public void onClick(View v) {  
		                dialog.dismiss();  
		            }  
		    });
			dialog.setContentView(view);
			dialog.show();
			WindowManager.LayoutParams params =  dialog.getWindow().getAttributes();
			// The width is set after show() to 68 percent of screenWidth, truncated to an int. For
			// example, a width of 1080 gives 734.4, which becomes 734.
			double wedth = screenWidth*0.68;
			params.width = (int) wedth;
			dialog.getWindow().setAttributes(params);
			break;
		default:
			break;
		}
	}
	
	//===========================Inner Method
	private void leave(){
		// Opens the parcel list before finishing, so the user lands there rather than on whatever
		// screen launched this one.
		startActivity(new Intent(BoxIsOpenActivity.this, ReceiveExpressActivity.class));
		finish();
	}
}
