/*
 * Starts CouponActivity from PersonalcenterFragment through the overridden onLoggedInClick hook of
 * OnLoginClickListener. It builds the intent from the fragment's context field, and the
 * constructor's context goes only to the base class.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.listener.OnLoginClickListener;

class CouponClickListener extends OnLoginClickListener {

    final PersonalcenterFragment fragment;

    CouponClickListener(PersonalcenterFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onLoggedInClick(View v) {
        Intent intent = new Intent(fragment.context, CouponActivity.class);
        fragment.startActivity(intent);
    }

}
