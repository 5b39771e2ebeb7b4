/*
 * Wraps an Android CountDownTimer that ticks once a second and stores the milliseconds left in
 * count. The three constructors choose what each tick updates. The first updates nothing. The
 * second shows a TextView only once the time left reaches the showTime threshold. The third sets a
 * Button's label to the seconds left, then re-enables it with a resend label when the countdown
 * ends. startTime disables the button, if there is one, before starting; RestartTimeCount restarts
 * only when more than two seconds have passed, and endTime cancels.
 */
package com.drasavia.mobile.common.entity;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.drasavia.mobile.R;

public class TimeModel{
	
	private Activity act;
	private long second;
	private Button button;
	private long count = 0;
	private TextView tv;
	private long show;
	private CountDownTimer countTime ;
	
	public TimeModel(Activity activity,long sec,long showTime){
		this.second = sec;
		this.act = activity;
		this.show = showTime;
		countTime = new CountDownTimer(second, 1000) {			
			@Override
			public void onTick(long millisUntilFinished) {
				count = millisUntilFinished;				
			}			
			@Override
			public void onFinish() {	
				
			}
		};
		
	}
	/**
	 * 用于在非前段显示时间
	 * @param activity 当前activity
	 * @param textView  用于展示的文本框
	 * @param sec     设定时间值
	 * @param showTime  显示倒计时阀值
	 */
	public TimeModel(Activity activity,TextView textView,long sec,long showTime){
		this.second = sec;
		this.act = activity;
		this.tv = textView;
		this.show = showTime ;
		countTime = new CountDownTimer(second, 1000) {	
			
			@Override
			public void onTick(long millisUntilFinished) {
				count = millisUntilFinished;
				// Example: with show = 10000, a tick at 9500 ms shows "倒计时:9" through integer
				// division, and a tick at 15000 ms hides the view.
				if(millisUntilFinished <= show){	
					tv.setVisibility(View.VISIBLE);	
					tv.setText("倒计时:" + millisUntilFinished/1000);
				}else{
					tv.setVisibility(View.GONE);
				}					
			}
			
			@Override
			public void onFinish() {
				
				
			}
		};
	}
	
	/**
	 * 获取时间本地Button形式展示
	 * @param btn 时间显示view
	 * @param sec 开始到结束的总时间长度[单位:毫秒]
	 */
	public TimeModel(Button btn,long sec){
		this.second = sec;		
		this.button = btn;
		countTime = new CountDownTimer(second, 1000) {	
			@Override
			public void onTick(long millisUntilFinished) {
				count = millisUntilFinished;
			    button.setText("" + millisUntilFinished/1000);
			}			
			@Override
			public void onFinish() {										
				button.setEnabled(true);
				button.setBackgroundResource(R.drawable.common_wane_press_1);
				button.setText("重新发送");
				
			}
		};
	}
	/**
	 * 启动倒计时
	 */
	public void startTime(){
		if(button != null){
			button.setEnabled(false);
		}		 	
		countTime.start();			
		}
	
	/**
	 * 已计时超过2秒时, 中断当前计时并重新开启
	 */
	public void RestartTimeCount(){
			// count holds the time left at the last tick and is 0 before the first tick, so second
			// - count is the time elapsed. Example: second 60000 and count 57000 give 3000, which
			// is over 2000, so the timer restarts.
			if(second - count > 2000){
			countTime.cancel();
			startTime();			
		}
	}
	
	/**
	 * 取消倒计时
	 */
	public void endTime(){			
		countTime.cancel();		
	}
	
	
}
