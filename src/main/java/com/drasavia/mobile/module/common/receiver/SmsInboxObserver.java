/*
 * Watches the SMS inbox and pulls a numeric verification code out of new messages from two fixed
 * sender numbers. When the provider reports a change, onChange reads only the newest inbox row and
 * checks its sender and type. It then runs extractCode on the body and hands the result to the
 * single static callback, which is shared by all instances and replaced by setCallback.
 */
package com.drasavia.mobile.module.common.receiver;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.drasavia.lib.c.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsInboxObserver extends ContentObserver {

	public static final int CODE_LENGTH = 6;

	public static interface SmsCodeCallback {
		void onCodeReceived(String code);
	}

	private static String primarySender = "1065500000000000000";

	private static String secondarySender = "1069000000000";


	private static SmsCodeCallback callback;

	/**
	 * Creates a content observer.
	 *
	 * @param handler The handler to run {@link #onChange} on, or null if none.
	 */
	public SmsInboxObserver(Context context, Handler handler) {
		super(handler);
		this.context = context;

	}

	private Context context;


	@Override
	public void onChange(boolean selfChange) {

		Uri inboxUri = Uri.parse("content://sms/inbox");
		// Sorted newest first, so the first row is the latest inbox message; older rows are never
		// read.
		Cursor c = context.getContentResolver().query(inboxUri, null, null, null, "date desc");
		if (c != null) {
			if (c.moveToNext()) {
				String number = c.getString(c.getColumnIndex("address"));// 手机号
				String body = c.getString(c.getColumnIndex("body"));//内容
				int type = c.getInt(c.getColumnIndex("type"));// 收发类型
				System.out.println("接受到了短信：" + number + ":" + type);
				// Type 1 is the received-message type in Android's SMS provider, so messages this
				// device sent to those numbers are ignored.
				if ((primarySender.equals(number) || secondarySender.equals(number)) && type == 1) {
					String code = extractCode(body, CODE_LENGTH);
					// code is null when the body has no standalone run of CODE_LENGTH digits.
					callback.onCodeReceived(code);
				}
			}
			c.close();
		}
	}

	/**
	 * Returns the first run of exactly codeLength digits that has no digit on either side, or
	 * null. With codeLength 6, "code 123456." gives "123456", while "1234567" gives null.
	 */
	public static String extractCode(String content, int codeLength) {
		// exactly codeLength digits that are not part of a longer number
		String patternContent = "(?<![0-9])([0-9]{" + codeLength + "})(?![0-9])";
		Pattern p = Pattern.compile(patternContent);
		Matcher m = p.matcher(content);
		String code = null;
		if (m.find()) {
			Logger.info("SMSBroadcastReceiver", "verification code matched");
			code = m.group(0);
		}
		return code;
	}

	public void setCallback(SmsCodeCallback callback) {
		this.callback = callback;
	}
}
