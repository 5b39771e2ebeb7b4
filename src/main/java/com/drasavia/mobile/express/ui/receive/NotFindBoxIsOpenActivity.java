/*
 * Shows a screen for when a box cannot be found or opened, and either sends the caller a failure
 * result or offers to phone a service hotline. The header back icon and the system back key both
 * go through leave(), so the calling activity receives ReceiveExpressActivity.RESULT_OPEN_FAIL
 * either way. Tapping the call row builds a confirmation dialog in code: one button places the
 * call, the other only dismisses it.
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

import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.HeaderHelper;

/**
 * 未找到开柜界面
 */
public class NotFindBoxIsOpenActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * The row that opens the call confirmation dialog when tapped.
	 */
	private LinearLayout ll_call_phone;
	
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_notfindboxisopen);
		HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.notFindBoxIsOpen);
		HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
		ll_call_phone=(LinearLayout)findViewById(R.id.ll_call_phone);
		ll_call_phone.setOnClickListener(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		
	}
	
	//========================ActivityUI Method
	@Override
	public void onBackPressed() {
		// The result is set before the default back handling, so the caller sees RESULT_OPEN_FAIL
		// instead of the default cancel result.
		leave();
		super.onBackPressed();
	}
	
	private void leave() {
		this.setResult(ReceiveExpressActivity.RESULT_OPEN_FAIL);//返回结果给Activity
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			leave();
			break;
		case R.id.ll_call_phone:
			// The hotline text is read once and captured by the confirm listener, which runs
			// later.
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
			// The layout's close icon is hidden, so the two buttons are the dialog's own controls.
			iv_delete.setVisibility(View.GONE);
			btn_yes.setOnClickListener(new View.OnClickListener() {  
			      
			            @Override  
			            public void onClick(View v) { 
			                // Dashes are stripped, so 400-123-4567 becomes tel:4001234567, and a
			                // null hotline gives an empty number.
			                String pNoString = serviceHotLine == null ? "" 
			                        : serviceHotLine.replaceAll("-", "");  
			                Intent intent =new Intent(Intent.ACTION_CALL,  
			                        Uri.parse("tel:" + pNoString));  
			                // ACTION_CALL needs the call permission. If it is refused, a
			                // SecurityException falls back to opening the dialer with the same
			                // number.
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
			// The width is set after show(), to 68% of screenWidth. A value of 1080 gives 734.4,
			// which is truncated to 734.
			WindowManager.LayoutParams params =  dialog.getWindow().getAttributes();
			double wedth = screenWidth*0.68;
			params.width = (int) wedth;
			dialog.getWindow().setAttributes(params);
			break;
		default:
			break;
		}
	}
}
