/*
 * Dialog action that leaves the payment screen. With no className it simply finishes. Otherwise it
 * loads that class by name, starts it and then finishes.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.content.Intent;

import com.drasavia.mobile.utils.DialogUtil;

class NavigateBackCallback implements DialogUtil.ActionCallback {

    final OrderPaymentActivity activity;

    NavigateBackCallback(OrderPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        if (activity.className == null) {
            activity.finish();
        } else {
            try {
                Class<?> fClass = Class.forName(activity.className);
                Intent intent = new Intent(activity, fClass);
                // Any class name containing "MainActivity" also receives tabIndex as tab_index. If
                // the class cannot be found, the stack trace is printed and the payment activity
                // stays open.
                if (activity.className.contains("MainActivity")) {
                    intent.putExtra("tab_index", activity.tabIndex);
                }
                activity.startActivity(intent);
                activity.finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

}
