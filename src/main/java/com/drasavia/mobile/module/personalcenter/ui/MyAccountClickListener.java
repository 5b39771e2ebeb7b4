/*
 * Opens MeMyAccountActivity through the OnLoginClickListener hook. When the fragment holds cached
 * account data, it is attached as the KEY_ACCOUNT_INFO extra.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.listener.OnLoginClickListener;

class MyAccountClickListener extends OnLoginClickListener {

    final PersonalcenterFragment fragment;

    MyAccountClickListener(PersonalcenterFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onLoggedInClick(View v) {
        Intent intent = new Intent(fragment.context, MeMyAccountActivity.class);
        // accountInfo stays null until AccountInfoResponseHandler parses a successful response.
        // Before then the activity starts without this extra.
        if (fragment.accountInfo != null) {
            intent.putExtra("KEY_ACCOUNT_INFO", fragment.accountInfo);
        }
        fragment.startActivity(intent);
    }

}
