/*
 * Alternative UpdateChecker that hands the check to UmengUpdateAgent, routing its result and its
 * dialog taps to the given UpdateManager through two listener objects.
 */
package com.drasavia.mobile.library.versionupdate;

import android.content.Context;

import com.umeng.update.UmengUpdateAgent;

public class UmengUpdateHelper implements UpdateChecker {
    static final String TAG = UmengUpdateHelper.class.getSimpleName();

    @Override
    public void checkUpdate(Context context, UpdateManager callback) {
        UmengUpdateAgent.setUpdateListener(new UmengUpdateResultListener(this, callback));
        UmengUpdateAgent.update(context);
        UmengUpdateAgent.setDialogListener(new UmengDialogListener(this, callback));
    }
}
