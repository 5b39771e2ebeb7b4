/*
 * Dismisses the activity's phone prompt popup when the watched field loses focus; gaining focus
 * does nothing, and a popup that was never created is skipped.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

/**
 * Description: 输入地址表单，获得焦点事件
 */
class AddressFocusListener implements View.OnFocusChangeListener {

    final AddressInfoActivity activity;

    AddressFocusListener(AddressInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus) {
            if(activity.phonePromptWindow != null) {
                activity.phonePromptWindow.dismiss();
            }
        }
    }
}
