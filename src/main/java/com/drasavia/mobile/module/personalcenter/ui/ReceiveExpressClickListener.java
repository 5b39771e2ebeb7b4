/*
 * Opens ReceiveExpressActivityNew, from the express package, through the OnLoginClickListener
 * hook. The intent uses PersonalcenterFragment's context field, and the fragment starts it without
 * expecting a result.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.express.ui.receive.ReceiveExpressActivityNew;
import com.drasavia.mobile.module.common.listener.OnLoginClickListener;

class ReceiveExpressClickListener extends OnLoginClickListener {
    final PersonalcenterFragment fragment;

    /**
     * The context passed here goes only to the base class, while the intent is built from
     * fragment.context.
     */
    ReceiveExpressClickListener(PersonalcenterFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onLoggedInClick(View v) {
        Intent intent = new Intent(fragment.context, ReceiveExpressActivityNew.class);
        fragment.startActivity(intent);
    }
}
