/*
 * Shows the details of a parcel that has already been picked up. initData posts the order_id extra
 * to the order details endpoint, and handler1 fills the views when the reply arrives. Nothing is
 * filled unless the reply has code 0, a body and courier information. The courier row opens a call
 * dialog that uses the phone number set by that reply. While the screen is in the foreground, it
 * registers itself and its order id with UserUtils, and it clears that registration when paused.
 */
package com.drasavia.mobile.express.ui.receive;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.UnitUtil;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.express.entity.Bill;

import java.util.HashMap;

/**
 * 取快递详情
 * View the details of the received express
 *
 */
public class ReceivedExpressDetailActivity extends BaseActivity implements View.OnClickListener{
	private LinearLayout ll_take_to_remind,ll_due_info;
	private TextView tv_outTimeValue,tv_expressNumValue,
					tv_getPwdValue,tv_saveAddrValue,tv_free_deadline,tv_take_to_remind,
					tv_inTimeValue,tv_company_name,tv_couierPhoneNum,tv_timeout_fee;
	private ImageView iv_call_courier;
	private RelativeLayout rl_courier;
	private String order_id;
	private Dialog dialog;
	/**
	 * Request code that handler1's switch uses to recognise the details reply.
	 */
	private static final int GET_ORDER_DETAIL_REQUEST_CODE	= 1;
	/**
	 * Stores the dialog width computed in openCallDialog.
	 */
	private double wedth;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_received_express_detail);
		HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.wilb_deatil);
		HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
		
		tv_expressNumValue=(TextView)findViewById(R.id.tv_expressNumValue);
		tv_getPwdValue=(TextView)findViewById(R.id.tv_getPwdValue);
		tv_expressNumValue=(TextView)findViewById(R.id.tv_expressNumValue);
		tv_saveAddrValue=(TextView)findViewById(R.id.tv_saveAddrValue);
		tv_inTimeValue=(TextView)findViewById(R.id.tv_inTimeValue);
		tv_company_name=(TextView)findViewById(R.id.tv_company_name);
		tv_couierPhoneNum=(TextView)findViewById(R.id.tv_couierPhoneNum);
		iv_call_courier=(ImageView)findViewById(R.id.iv_call_courier);
		tv_free_deadline=(TextView)findViewById(R.id.tv_free_deadline);
		tv_take_to_remind=(TextView)findViewById(R.id.tv_take_to_remind);
		tv_outTimeValue=(TextView)findViewById(R.id.tv_outTimeValue);
		tv_timeout_fee=(TextView)findViewById(R.id.tv_timeout_fee);
		ll_due_info=(LinearLayout)findViewById(R.id.ll_due_info);
		ll_take_to_remind=(LinearLayout)findViewById(R.id.ll_take_to_remind);
		rl_courier=(RelativeLayout)findViewById(R.id.rl_courier);
		rl_courier.setOnClickListener(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		order_id=getIntent().getStringExtra("order_id");
		// No request is sent for a null or empty order id, so every detail view keeps its layout
		// default.
		if (!TextUtils.isEmpty(order_id)) {
			HashMap<String, String> params = new HashMap<String,String>();
			params.put("order_id", order_id);
			HttpHelper1.sendPostRequest(mContext, GET_ORDER_DETAIL_REQUEST_CODE, "http://gateway.lockerapp.example/locker/app/order/details", 
					params, handler1);
		}
	}
	
	//===================================ActivityUI Method
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_courier:
			openCallDialog();
			break;
		case R.id.header_left_iv:
			activityFinish();
			break;
		default:
			break;
		}
	}
	
	public void openCallDialog(){
		// The single Dialog is reused across taps, and an open one is dismissed first. A new
		// content view is inflated every time, so the listeners always refer to fresh buttons.
		if(dialog == null){
			dialog = new Dialog(this, R.style.dialog);
		}else{
			dialog.dismiss();
		}
		View view = getLayoutInflater().inflate(R.layout.dialog_confirm_open, null);
		ImageView iv_delete =(ImageView)view.findViewById(R.id.iv_delete);
		iv_delete.setVisibility(View.GONE);
		TextView tvCall = ((TextView)view.findViewById(R.id.tv_open_info));
		// Reads the courier number from the view at tap time. Before the details reply arrives,
		// this is whatever the layout holds.
		tvCall.setText(this.getResources().getString(R.string.call)+tv_couierPhoneNum.getText());
		Button btn_yes = (Button) view.findViewById(R.id.btn_yes);
		btn_yes.setText(this.getResources().getString(R.string.nowAction));
		Button btn_no = (Button) view.findViewById(R.id.btn_no);
		btn_no.setText(this.getResources().getString(R.string.laterSay));
		iv_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		btn_yes.setOnClickListener(new View.OnClickListener() {  
		  
	            @Override  
	            public void onClick(View v) {   
	                // Builds the tel URI from the displayed courier number. On SecurityException,
	                // the fallback reuses the same URI with ACTION_DIAL, so the dialer opens with
	                // that number.
	                Intent intent =new Intent(Intent.ACTION_CALL,  
	                        Uri.parse("tel:" + tv_couierPhoneNum.getText()));  
	                try {
	                    startActivity(intent);
	                } catch (SecurityException e) {
	                    startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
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
		// Unlike the other screens, this one sets the width before show(), at 68 percent of
		// screenWidth truncated to an int.
		WindowManager.LayoutParams params =  dialog.getWindow().getAttributes();
		wedth = screenWidth*0.68;
		params.width = (int) wedth;
		dialog.getWindow().setAttributes(params);
		dialog.show();
	}
	
	CommonHttpResponseHandler1 handler1 = new SimpleHttpResponseHandler1(this){
		@Override
		public void requestSucc(int requestCode, String responseString, int action) {
			Gson g = new Gson();
			switch (requestCode) {
			case GET_ORDER_DETAIL_REQUEST_CODE:
				// Parses the whole reply into a generic HttpResult wrapping a Bill.
				HttpResult<Bill> orderResutl = g.fromJson(responseString, new TypeToken<HttpResult<Bill>>(){}.getType());
				
				// Requires success code 0 and a body. Any other reply leaves the screen unchanged.
				if (orderResutl!=null && orderResutl.getCode() == 0 && orderResutl.getBody() != null) {
					Bill b = orderResutl.getBody();
					// Every field below is filled only inside this check. A bill without courier
					// information therefore shows nothing at all.
					if (b.courier_info != null) {
						tv_couierPhoneNum.setText(b.courier_info.phone);
						iv_call_courier.setVisibility(View.INVISIBLE);
						tv_expressNumValue.setText(b.exp_code);
						// The pickup code is shown with a fixed note in parentheses appended.
						tv_getPwdValue.setText(b.open_code+"("+"已作废"+")");
						tv_saveAddrValue.setText(b.addr_info.getCabnetInfo());
						tv_inTimeValue.setText(b.in_time);
						tv_outTimeValue.setText(b.out_time);					
						// Falls back to the app name when the bill has no express company name.
						if (b.express_info != null && b.express_info.name != null) {
							tv_company_name.setText(b.express_info.name);
						} else {
							tv_company_name.setText(getString(R.string.app_name));
						}					
						// The deadline view is set only when the value is non-empty, so the layout
						// text stays otherwise.
						if(b.charge_info!=null&&!StringUtil.isEmpty(b.charge_info.free_deadline)){
							tv_free_deadline.setText(b.charge_info.free_deadline);
						}
						if(b.charge_info!=null){
							// settle_amount goes through UnitUtil.convertCent2Dollar and is then
							// formatted with the user_account_info_format resource.
							tv_timeout_fee.setText(getString(R.string.user_account_info_format, UnitUtil.convertCent2Dollar(b.charge_info.settle_amount)));	
						}
						
						// Due info is shown only when a deadline exists and free_hours_left is
						// non-empty and not -1. A value of -1 hides the whole block.
						if(b.charge_info!=null&&b.charge_info.free_deadline!=null
								&&!StringUtil.isEmpty(b.charge_info.free_hours_left)
								&&Integer.parseInt(b.charge_info.free_hours_left)!=-1){
							ll_due_info.setVisibility(View.VISIBLE);
							int free_hours_left = -1;
							if(!StringUtil.isEmpty(b.charge_info.free_hours_left)){
								free_hours_left = Integer.parseInt(b.charge_info.free_hours_left); 
							}
							// Zero free hours left means the free period has run out. The reminder
							// then shows how long the parcel is overdue, parsed from reason as a
							// count of hours.
							if(free_hours_left == 0){
								ll_take_to_remind.setVisibility(View.VISIBLE);
								int hours = Integer.parseInt(b.charge_info.reason);
								String timeout ;//"超期:3天6小时";
								// Overdue time under one day shows hours only. For example, 5
								// hours gives 5/24 = 0, so the text is "5小时". A value of 78 gives
								// 3 days and 78 % 24 = 6 hours, so the text is "3天6小时".
								if(hours/24 == 0){
									timeout = hours+"小时";
								}else{
									timeout = hours/24+"天"+hours%24+"小时";
								}
								tv_take_to_remind.setText(getString(R.string.timeout_to_remind2,timeout));
							}else{
								ll_take_to_remind.setVisibility(View.GONE);
							}
						}else{
							ll_due_info.setVisibility(View.GONE);
						}
					}	
				}
				break;
			default:
				break;
			}
		}
		@Override
		public void requestError(int requestCode, String responseString,
				int failResponseCode, int action) {
			
		}
		@Override
		public void requestException(int requestCode, int exceptionCode,
				String responseString, Throwable throwable, int action) {
			
		}
	};
	
	private void activityFinish(){
		finish();
	}
	
	@Override
	public void onBackPressed() {
		activityFinish();
		super.onBackPressed();
	}
	
	@Override
	protected void onResume() {
		// Marks this page, with its order id, as the current page while it is in the foreground.
		// onPause undoes this.
		UserUtils.setCurrentPage(2, order_id);
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		// Clears the current-page marker so it only holds while this screen is visible.
		UserUtils.clearCurrentPage();
		super.onPause();
	}
}
