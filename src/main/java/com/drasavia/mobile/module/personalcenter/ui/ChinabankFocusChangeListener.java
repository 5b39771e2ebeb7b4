/*
 * Colours the recharge fragment's underline view yellow while the view this listener watches has
 * focus, and gray when it loses focus, using the fragment's resources.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.R;

class ChinabankFocusChangeListener implements View.OnFocusChangeListener {

    ChinabankFragment fragment;

    ChinabankFocusChangeListener(ChinabankFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.viewLine.setBackgroundColor(fragment.getResources().getColor(R.color.yellow));
        } else {
            fragment.viewLine.setBackgroundColor(fragment.getResources().getColor(R.color.gray_99));
        }
    }
}
