/*
 * Click handler that closes the login screen by finishing its activity, without setting any
 * result.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

class LoginCloseListener implements View.OnClickListener{

    final LoginActivity activity;
    LoginCloseListener(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
