/*
 * Opens SystemMsgNewActivity from PersonalcenterFragment through the OnLoginClickListener hook,
 * building the intent inline from the fragment's context field. It passes no extras and expects no
 * result.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.listener.OnLoginClickListener;

class SystemMsgClickListener extends OnLoginClickListener {

    final PersonalcenterFragment fragment;

    SystemMsgClickListener(PersonalcenterFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onLoggedInClick(View v) {
        fragment.startActivity(new Intent(fragment.context, SystemMsgNewActivity.class));
    }

}
