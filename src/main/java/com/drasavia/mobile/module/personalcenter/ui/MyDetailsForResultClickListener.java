/*
 * Opens MyDeatilsActivity through the OnLoginClickListener hook with request code 10004, so the
 * outcome returns to the fragment's result handling. MyDetailsClickListener starts the same
 * activity without a result.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.listener.OnLoginClickListener;
import com.drasavia.mobile.module.common.ui.MyDeatilsActivity;

class MyDetailsForResultClickListener extends OnLoginClickListener {

    final PersonalcenterFragment fragment;

    MyDetailsForResultClickListener(PersonalcenterFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onLoggedInClick(View v) {
        Intent intent = new Intent(fragment.context, MyDeatilsActivity.class);
        fragment.startActivityForResult(intent, 10004);
    }

}
