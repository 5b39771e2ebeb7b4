/*
 * Static helpers for phone calls, login navigation, error logging, clipboard copy and a simulated
 * back key. callPhone is the core of both callPhoneWithPrompt variants, which run it only after
 * the user taps OK in a DialogUtil dialog; cancel has no listener and does nothing.
 */
package com.drasavia.mobile.common.util;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.ui.LoginActivity;

import java.io.IOException;

public class AppUtil {
	private final static String TAG = "AppUtil";

	public static void callPhone(Context context, String phone) {
		// Empty or null numbers are logged and ignored.
		if (TextUtils.isEmpty(phone)) {
			Logger.d("AppUtil", "AppUtil.callPhone:: phone is empty...");
			return;
		}
		Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
		// A direct call needs the call permission; when startActivity throws SecurityException the
		// dialer opens with the number filled in instead, leaving the user to place the call.
		try {
			context.startActivity(phoneIntent);
		} catch (SecurityException e) {
			context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
		}
	}

	/**
	 * 万能拨打电话，会弹窗提示
	 * 
	 * @param context
	 * @param promptMsg
	 * @param phone
	 */
	public static void callPhoneWithPrompt(final Context context, String promptMsg, final String phone) {
		DialogUtil.jlbDialog(context, promptMsg, context.getString(R.string.ok),
				new DialogUtil.JlbDialogButtonListener() {
					@Override
					public void click() {
						AppUtil.callPhone(context, phone);
					}
				}, context.getString(R.string.cancel), null).show();
	}

	/**
	 * 万能拨打电话，会弹窗提示
	 * 
	 * @param context
	 * @param phone
	 */
	public static void callPhoneWithPrompt(final Context context, final String phone) {

		// The prompt is the common_call_phone_detail string formatted with the number.
		DialogUtil.jlbDialog(context, context.getString(R.string.common_call_phone_detail, phone),
				context.getString(R.string.ok), new DialogUtil.JlbDialogButtonListener() {
					@Override
					public void click() {
						AppUtil.callPhone(context, phone);
					}
				}, context.getString(R.string.cancel), null).show();
	}

	/**
	 * 跳转到登录页面
	 * 
	 * @param mContext
	 */
	public static void goToLogin(Context mContext) {
		Intent intent = new Intent();
		intent.setClass(mContext, LoginActivity.class);
		mContext.startActivity(intent);
	}

	public static void errorMsg(String TAG, String path, Throwable throwable) {
		// Logs the localized message, message and cause in one line under the caller's tag.
		Logger.d(TAG, path + ":: localizedMsg = [" + throwable.getLocalizedMessage() + "] msg = [" + throwable.getMessage()
				+ "][" + throwable.getCause() + "]");

	}

	/**
	 * 将文本复制到剪切板
	 * 
	 * @param mContext
	 * @param content
	 * @param promptMsg
	 */
	@SuppressLint("NewApi")
	public static void saveTextToClipboard(Context mContext, String content, String promptMsg) {
		try {

			// API 11 and above use android.content.ClipboardManager, older devices the
			// android.text one; any failure is printed and also skips the toast.
			if (Build.VERSION.SDK_INT >= 11) {
				ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
				cmb.setText(content);
			} else {// 11以前的
				android.text.ClipboardManager cmb_lower_11 = (android.text.ClipboardManager) mContext
						.getSystemService(Context.CLIPBOARD_SERVICE);
				cmb_lower_11.setText(content);
			}
			Toast.makeText(mContext, promptMsg, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void sendBackPress() {
		try {
			// Runs the shell input command with KEYCODE_BACK; an IOException from starting the
			// process is printed, and the call does not wait for the process to finish.
			Runtime.getRuntime().exec("input keyevent " + KeyEvent.KEYCODE_BACK);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
