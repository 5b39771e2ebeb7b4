/*
 * Shows the pickup code and locker location for a Bill passed in the intent under "orderInfo" and,
 * after the user confirms, polls the server every 3 seconds to open the locker. Each timer tick
 * posts a message to the main-thread handler, which sends the quick-open request. A non-null reply
 * to that request triggers the confirm request, whose is_pickup flag either stops the timer or
 * counts toward a limit of three misses. A countdown dialog opens when polling starts, and the
 * same dialog switches to a confirm-open layout after the third miss. The timer and pending
 * handler messages are cleared in onDestroy.
 */
package com.drasavia.mobile.common.ui;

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
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.utils.Messager;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.PickupResult;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.express.entity.Bill;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 快递柜密码确认
 * 
 * 
 */
public class PositionConfirmActivity extends BaseActivity implements
		View.OnClickListener,Handler.Callback {
	private Button btnGetExpressOk;
	private Button btnGetExpressCancle;
	private Dialog dialog;   //选取密码弹出框
	private CountDownTimer countTime;  //关闭弹出框倒计时
	private TextView device_posation_value;   //快递柜 位置
	private TextView device_num_value;     //提货码
	private Bill orderInfo;  //该类包含提货码和 快递柜位置
	private TextView express_posation_value;  //快递位置 编号
	private TimerTask task;//定时器
	/**
	 * Used as the Message.what code for poll ticks; the 3000 ms poll period is passed to the timer
	 * separately.
	 */
	private static final int ONKEYPICKUP_PUSH_THREE_TIME = 3000;
	
	/**
	 * Request codes let mRespHandler tell the quick-open reply apart from the confirm reply.
	 */
	private static final int SEQUEST_SONKEYQUICK_REQUEST_CODE=1;
	private static final int SEQUEST_SONKEYQUICK_CONFIRM_REQUEST_CODE=2;
	/**
	 * The handler is bound to the activity's thread, so handleMessage and the requests it sends
	 * run on the UI thread even though TimerTask fires on the timer's background thread.
	 */
	private Handler handler = new Handler(this);
    private int pollCount;//定时轮询
    private double dialogWidth;//选取密码弹出框的宽度
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_position_confirm);
		HeaderHelper.setTitle(this, R.id.header_middle_title,
				R.string.positionConfirm);
		HeaderHelper.initMenu(this, R.id.header_left_iv,
				R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
		btnGetExpressOk = (Button) findViewById(R.id.btn_get_express_ok);
		btnGetExpressOk.setOnClickListener(this);
		btnGetExpressCancle = (Button) findViewById(R.id.btn_get_express_cancle);
		btnGetExpressCancle.setOnClickListener(this);
        device_posation_value=(TextView) findViewById(R.id.device_posation_value);
        device_num_value=(TextView) findViewById(R.id.device_num_value);
        express_posation_value=(TextView) findViewById(R.id.express_posation_value);
        // The intent must carry a Bill with addr_info set; its id is also sent with both requests.
        orderInfo=(Bill) getIntent().getSerializableExtra("orderInfo");
        device_posation_value.setText(orderInfo.addr_info.getCabnetInfo());
        device_num_value.setText(orderInfo.addr_info.getCode());
        express_posation_value.setText(orderInfo.addr_info.getDesc());
        task=new TimerTask(){

			@Override
			public void run() {
				Message message = new Message();      
	            message.what = ONKEYPICKUP_PUSH_THREE_TIME;      
	            handler.sendMessage(message);  
			}
        	
        };		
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
		case R.id.btn_get_express_ok:      //点击确定，调用快速开柜接口，弹出选取密码的dialog
			// A cancelled java.util.Timer cannot be scheduled again, so each press builds a new
			// Timer and TimerTask, and pollCount is reset so the three-miss limit counts from this
			// run.
			timer.cancel();
			timer=new Timer();
			pollCount=0;
			task=new TimerTask(){
				@Override
				public void run() {
					handler.sendEmptyMessage(ONKEYPICKUP_PUSH_THREE_TIME);
				}
			};
			// A delay of 0 sends the first request at once, then again at 3 s, 6 s and so on until
			// cancelled.
			timer.schedule(task, 0, 3000);//每间隔3s请求一次                   
			showDilag();
			break;
		case R.id.btn_get_express_cancle:
			finish();
		}

	}
	
	 @Override
	    public boolean handleMessage(Message msg) {
	        switch (msg.what) {
	        case ONKEYPICKUP_PUSH_THREE_TIME:  
	            sonkeyquick();//发送请求,quick                       
	            break;
	    
	        }
	        // Returning false lets the Handler's own handleMessage run as well, which does nothing
	        // for a plain Handler.
	        return false;
	    }
	 private void sonkeyquick(){
		 HashMap<String,String> params=new HashMap<String, String>();
		 params.put("order_id", orderInfo.id+"");
		 HttpHelper1.sendPostRequest(mContext, SEQUEST_SONKEYQUICK_REQUEST_CODE,
					"https://gateway.example/cabzoo/app/pickup/quick", params, mRespHandler);
		 
	 }
	 
	 private void sonleyquickconfirm(){
		  HashMap<String,String> params=new HashMap<String, String>();
	      params.put("order_id", orderInfo.id+"");
          HttpHelper1.sendPostRequest(mContext, SEQUEST_SONKEYQUICK_CONFIRM_REQUEST_CODE,
 					"https://gateway.example/cabzoo/app/pickup/succ/confirm", params, mRespHandler);
		 
	 }

	private CommonHttpResponseHandler1 mRespHandler = new SimpleHttpResponseHandler1(
			this) {

		@Override
		public void requestSucc(int requestCode, String responseString, int action) {
			switch (requestCode) {
			case SEQUEST_SONKEYQUICK_REQUEST_CODE:
				Gson g1 = new Gson();
				HttpResult<Object> receiverResult = g1.fromJson(
						responseString,
						new TypeToken<HttpResult<Object>>() {
						}.getType());
				// Any reply that parses to a non-null HttpResult leads straight to the confirm
				// request.
				if (receiverResult != null) {
					sonleyquickconfirm();
				}else{
					Toast.makeText(mContext, R.string.open_cabinet_fail_desc, Toast.LENGTH_LONG).show();
				}
				break;
			case  SEQUEST_SONKEYQUICK_CONFIRM_REQUEST_CODE:
				Gson g2 = new Gson();
				HttpResult<PickupResult> pickupResult = g2.fromJson(
						responseString,
						new TypeToken<HttpResult<PickupResult>>() {
						}.getType());
				if(pickupResult!=null){
					PickupResult pickupconfirm=pickupResult.getBody();
			    	boolean ispickup=pickupconfirm.isIs_pickup();
					if(ispickup){
						// A reported pickup stops further ticks and leaves the countdown dialog as
						// it is.
						timer.cancel();
					}else{
						// Counts confirm replies that report no pickup in the current run. On
						// exactly the third, polling stops and the open dialog switches to the
						// confirm layout.
						pollCount++;
						if(pollCount==3){
							Messager.showToast(mContext, R.string.open_cabinet_fail_desc, 0);
							timer.cancel();
							// Reuses the dialog field, so it relies on showDilag having created it
							// when polling started.
							showdialog();
						}
					 }
				   }
				  break;
					
			}

			
		}
		@Override
		public void requestError(int requestCode, String msg, int errorCode, int action) {
			// Only quick-open failures show a toast. Other request codes are ignored here and the
			// timer keeps polling.
			switch (requestCode) {
			   case  SEQUEST_SONKEYQUICK_REQUEST_CODE:
				     Toast.makeText(mContext, R.string.open_cabinet_fail_desc, Toast.LENGTH_LONG).show();
				
			}
			
		}

		@Override
		public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {
					
		}
	};
	
	private void  showDilag(){
		// If the dialog is already showing, another OK press restarts polling without building a
		// second dialog or countdown.
		if (dialog == null || !dialog.isShowing()) {
			dialog = new Dialog(this, R.style.dialog);
			View view = getLayoutInflater().inflate(R.layout.dialog_position,
					null);
			dialog.setContentView(view);
			dialog.show();
			WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		    // For example, a screenWidth of 1080 gives 734.4, which the cast truncates to 734 px.
		    // A screenHeigh of 1920 gives a height of 384 px.
		    dialogWidth=screenWidth*0.68;//获取屏幕宽度 0.68dialog占屏幕比例
			params.width = (int) dialogWidth;
			params.height = screenHeigh / 5;
			dialog.getWindow().setAttributes(params);

			final TextView tv = (TextView) view.findViewById(R.id.tv_time);
			ImageView iv_show = (ImageView) view.findViewById(R.id.iv_delete);
			tv.setTextColor(getResources().getColor(R.color.yellow));
			// Runs for 5 s with a tick each second. Integer division truncates the label, so 4999
			// ms shows as 4. onFinish only closes the dialog and does not stop polling.
			countTime = new CountDownTimer(5000, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					tv.setText(millisUntilFinished / 1000
							+ getResources().getString(R.string.seconds));
				}

				@Override
				public void onFinish() {
					dialog.dismiss();
				}
			};
			iv_show.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					countTime.cancel();//关闭计时器
				}
			});
			
			countTime.start();
		}

	}
	
	/**
	 * Replaces the content of the existing dialog rather than creating a new one, then applies the
	 * same width and height as showDilag.
	 */
	private void showdialog(){
		View view=getLayoutInflater().inflate(R.layout.dialog_confirm_open, null);
		dialog.setContentView(view);
		Button btn_yes=(Button)view.findViewById(R.id.btn_yes);
		Button btn_no=(Button)view.findViewById(R.id.btn_no);
		ImageView iv_delete=(ImageView)view.findViewById(R.id.iv_delete);
		iv_delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				countTime.cancel();//关闭计时器
			}
		});
		btn_yes.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Confirming closes both the dialog and the activity.
				dialog.dismiss();
				finish();//关闭当前页面
			}
		});
		
		btn_no.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only closes the dialog. Polling has already stopped and starts again only when
				// OK is pressed.
				dialog.dismiss();
				
			}
		});
		dialog.show();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = (int) dialogWidth;
		params.height = screenHeigh/5;
		dialog.getWindow().setAttributes(params);
	}
		
   private Timer timer=new Timer();

   @Override
   protected void onDestroy() {
      // Stops the timer and drops queued tick messages so that no request is sent after the
      // activity is gone.
      timer.cancel();
      handler.removeMessages(ONKEYPICKUP_PUSH_THREE_TIME);
      super.onDestroy();
   }
   
   

}
