/*
 * Stand-in for com.tencent.android.tpush.XGPushManager of the Tencent XG push SDK (not on Maven
 * Central), whose service cannot be reached here. A plain stand-in that lets the code run:
 * registerPush and unregisterPush succeed at once. On the main thread the callback hears
 * onSuccess(token, 0), and, as the SDK does, the app's XGPushBaseReceiver gets the outcome as an
 * XGPushBaseReceiver.ACTION_FEEDBACK broadcast. No push message ever arrives.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class XGPushManager {
    private XGPushManager() {
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        answer(context, callback, XGPushBaseReceiver.FEEDBACK_REGISTER);
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        answer(context, callback, XGPushBaseReceiver.FEEDBACK_UNREGISTER);
    }

    private static void answer(final Context context, final XGIOperateCallback callback, final int feedback) {
        final String token = XGPushConfig.getOrCreateToken(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(token, 0);
                }
                Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK);
                intent.setPackage(context.getPackageName());
                intent.putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK, feedback);
                // The error code is always 0 here, so the receiver always sees success, while the
                // SDK sends a nonzero code when an operation fails.
                intent.putExtra(XGPushBaseReceiver.EXTRA_ERRORCODE, 0);
                intent.putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token);
                context.sendBroadcast(intent);
            }
        });
    }
}
