/*
 * Dispatches a login-status broadcast to abstract login or logout hooks that subclasses implement.
 */
package com.drasavia.mobile.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 数据变更广播
 */
public abstract class LoginStatusChangeReceiver extends BroadcastReceiver {
    /**
     * 广播中的KEY
     */
    public static final String KEY_CURRENT_LOGIN_STATUS = "KEY_CURRENT_LOGIN_STATUS";

    public static final int VALUE_LOGIN_STATUS = 1;
    public static final int VALUE_LOGOUT_STATUS = 2;

    @Override
    public void onReceive(Context arg0, Intent intent) {

        // A missing extra reads as 0, which matches neither status, so the broadcast is ignored;
        // any other value besides 1 or 2 is ignored the same way.
        int currentStatus = intent.getIntExtra(KEY_CURRENT_LOGIN_STATUS, 0);
        if (currentStatus == VALUE_LOGIN_STATUS) {
            login();
        } else if (currentStatus == VALUE_LOGOUT_STATUS) {
            logout();
        }

    }

    public abstract void login();

    public abstract void logout();
}
