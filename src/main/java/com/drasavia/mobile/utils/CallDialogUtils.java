/*
 * Phone, dialog and clipboard helpers. A call goes either straight to callPhone or through a
 * confirmation dialog whose OK callback calls callPhone. callPhone builds a tel: ACTION_CALL
 * intent and passes it to startCall. The class also opens the login screen, logs throwable
 * details, copies text with a toast and injects a back key press.
 */
package com.drasavia.mobile.utils;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.ui.LoginActivity;

import java.io.IOException;

public class CallDialogUtils {
	private static final String TAG = "AppUtil";
	
	public static void callPhone(final Context context, final String pPhone) {
		// An empty or null number is only logged, and no intent is started.
		if (TextUtils.isEmpty(pPhone)) {
			Logger.debug(TAG, "AppUtil.callPhone:: phone is empty...");
		} else {
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
					+ pPhone));
			startCall(context, intent);
		}
	}

	/**
	 * Starts an ACTION_CALL intent. Without the CALL_PHONE permission it throws, and the dialer
	 * opens with the same number instead.
	 */
	public static void startCall(Context context, Intent callIntent) {
		try {
			context.startActivity(callIntent);
		} catch (SecurityException e) {
			context.startActivity(new Intent(Intent.ACTION_DIAL, callIntent.getData()));
		}
	}
	
	public static void confirmCallPhone(final Context context, final String message, final String phone) {
		// Cancel has no callback; OK calls the phone argument, not a number taken from the
		// message.
		DialogUtil.createOkCancelDialog(context,
				message,
				context.getString(R.string.ok), 
				new CallConfirmListener(context, phone), 
				context.getString(R.string.cancel), null).show();
	}
	
	public static void confirmCallDetail(final Context context,
			final String phone) {
		// The dialog text is the common_call_phone_detail string formatted with the number.
		DialogUtil
				.createOkCancelDialog(context, context.getString(
						R.string.common_call_phone_detail, phone), context
						.getString(R.string.ok), new CallDetailConfirmListener(
						context, phone), context.getString(R.string.cancel),
						null).show();
	}
	
	public static void openLogin(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, LoginActivity.class);
		context.startActivity(intent);
	}
	
	public static void logError(String tag, String prefix, Throwable t) {
		// Puts the localized message, the message and the cause in brackets on one debug line; t
		// must not be null.
		Logger.debug(tag, prefix + ":: localizedMsg = ["
				+ t.getLocalizedMessage() + "] msg = "
				+ "[" + t.getMessage() + "]" + "[" + t.getCause() + "]");
	}
	
	@SuppressLint("NewApi")
	public static void copyToClipboard(Context context, String text ,String copyPreFix) {
		try {
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            // HONEYCOMB and later use the content ClipboardManager; older releases fall back to
            // the text ClipboardManager.
            if (currentapiVersion >= Build.VERSION_CODES.HONEYCOMB){
                ClipboardManager clipboard = (ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
            }else{
            	android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
            }
            
            // The toast text is copyPreFix itself; any exception above is printed and swallowed,
            // so no toast appears when copying fails.
            Toast.makeText(context, copyPreFix, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void sendBackKey() {
        try {
            Runtime runtime = Runtime.getRuntime();
            // Runs the shell input tool in a separate process to send keycode 4, KEYCODE_BACK; the
            // returned Process is not waited on.
            runtime.exec("input keyevent 4");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
