/*
 * Stand-in for com.umeng.update.UmengUpdateAgent of the Umeng auto-update SDK (discontinued, not on
 * Maven Central), a client of the vendor's update service, which cannot be reached here. A plain
 * stand-in that lets the code run: update() answers the update listener, on the main thread, with
 * status 1 (no update) and no details; no update dialog is shown, so the dialog listener is never
 * called.
 */
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
    private static UmengUpdateListener updateListener;
    private static UmengDialogButtonListener dialogListener;

    private UmengUpdateAgent() {
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void setDialogListener(UmengDialogButtonListener listener) {
        dialogListener = listener;
    }

    public static void update(Context context) {
        final UmengUpdateListener answerTo = updateListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (answerTo != null) {
                    answerTo.onUpdateReturned(1, null);
                }
            }
        });
    }
}
