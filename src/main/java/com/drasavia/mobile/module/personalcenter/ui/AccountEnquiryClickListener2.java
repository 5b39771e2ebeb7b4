/*
 * Opens AccountenquiryActivity from PersonalcenterFragment when a click reaches the
 * onLoggedInClick hook that this class overrides from OnLoginClickListener.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.listener.OnLoginClickListener;

class AccountEnquiryClickListener2 extends OnLoginClickListener {

    final PersonalcenterFragment fragment;

    AccountEnquiryClickListener2(PersonalcenterFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onLoggedInClick(View v) {
        // The intent uses the fragment's own context field. The constructor's context goes only to
        // the base class, and the activity starts without waiting for a result.
        Intent intent = new Intent(fragment.context,
                AccountenquiryActivity.class);
        fragment.startActivity(intent);
    }

}
