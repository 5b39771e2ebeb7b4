/*
 * Starts the fragment's Alipay payment whenever the attached view is clicked, whichever view that
 * is.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class ChinabankPayClickListener implements View.OnClickListener {

    ChinabankFragment fragment;

    ChinabankPayClickListener(ChinabankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.payByAlipay();
    }
}
