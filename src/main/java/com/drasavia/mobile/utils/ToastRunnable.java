/*
 * Shows a short toast for messageResId in the stored context when run, so a toast can be queued to
 * a Handler's thread.
 */
package com.drasavia.mobile.utils;

import android.content.Context;
import android.widget.Toast;

class ToastRunnable implements Runnable {
    final WxPayHelper owner;
    final Context context;
    final int messageResId;

    ToastRunnable(WxPayHelper owner, Context context, int resId)
    {
        this.owner = owner;
        this.context = context;
        messageResId = resId;
    }

    @Override
    public void run()
    {
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
    }
}
