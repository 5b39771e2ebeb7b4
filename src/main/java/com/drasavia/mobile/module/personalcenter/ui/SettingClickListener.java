/*
 * Opens SettingActivity through the OnLoginClickListener hook with request code 10007, the same
 * code that HelpCenterClickListener uses.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.listener.OnLoginClickListener;
import com.drasavia.mobile.module.common.ui.SettingActivity;

class SettingClickListener extends OnLoginClickListener {
    final PersonalcenterFragment fragment;

    SettingClickListener(PersonalcenterFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onLoggedInClick(View v) {
        Intent intent = new Intent(fragment.context, SettingActivity.class);
        // Started from the host activity rather than the fragment, so the result goes to the
        // activity's onActivityResult with request code 10007, not to the fragment.
        fragment.getActivity().startActivityForResult(intent, 10007);
    }
}
