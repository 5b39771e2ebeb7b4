/*
 * Click listener for a dialog's confirm button: it starts settlement on the cart fragment, then
 * dismisses the dialog it was built with.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Dialog;
import android.view.View;

class DialogConfirmClickListener implements View.OnClickListener {
    final ShoppingCartFragment fragment;
    final Dialog dialog;

    DialogConfirmClickListener(ShoppingCartFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.goToSettlement();
        dialog.dismiss();
    }
}
