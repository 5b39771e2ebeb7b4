/*
 * Closes the given dialog on click; the ChangeBringManInfo it holds takes no part in the click.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    ChangeBringManInfo info;
    Dialog dlg;

    DismissDialogClickListener(ChangeBringManInfo info,Dialog dlg){
        this.info = info;
        this.dlg = dlg;
    }
    @Override
    public void onClick(View v) {
        this.dlg.dismiss();
    }
}
