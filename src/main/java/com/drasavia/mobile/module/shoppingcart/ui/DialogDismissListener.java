/*
 * Click listener for cart fragment dialogs that dismisses its dialog and changes nothing in the
 * fragment.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final ShoppingCartFragment fragment;
    final Dialog dialog;

    DialogDismissListener(ShoppingCartFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }

}
