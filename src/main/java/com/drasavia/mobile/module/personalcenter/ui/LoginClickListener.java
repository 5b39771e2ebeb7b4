/*
 * A plain click handler that starts LoginActivity from PersonalcenterFragment's context. It has no
 * OnLoginClickListener hook and expects no result back.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.ui.LoginActivity;

class LoginClickListener implements View.OnClickListener {

    final PersonalcenterFragment fragment;

    LoginClickListener(PersonalcenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context,
                LoginActivity.class);
        fragment.startActivity(intent);
    }

}
