/*
 * Receives a broadcast carrying an int login status and turns it into one of two callbacks that
 * subclasses implement.
 */
package com.drasavia.mobile.module.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class LoginStatusChangeReceiver extends BroadcastReceiver {

    public static final String KEY_LOGIN_STATUS = "KEY_CURRENT_LOGIN_STATUS";

    public static final int STATUS_LOGGED_IN = 1;
    public static final int STATUS_LOGGED_OUT = 2;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields 0, which matches neither status, so the broadcast is ignored. Any
        // other unknown value is ignored the same way.
        int status = intent.getIntExtra(KEY_LOGIN_STATUS, 0);
        if (status == STATUS_LOGGED_IN) {
            onLoggedIn();
        } else if (status == STATUS_LOGGED_OUT) {
            onLoggedOut();
        }
    }

    public abstract void onLoggedIn();

    public abstract void onLoggedOut();
}
