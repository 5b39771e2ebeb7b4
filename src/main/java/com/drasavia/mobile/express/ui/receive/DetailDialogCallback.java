/*
 * Action callback for dialogs shown by ReceiveExpressDetailActivity; onAction is empty, so
 * pressing the action button runs no code of its own.
 */
package com.drasavia.mobile.express.ui.receive;

import com.drasavia.mobile.utils.DialogUtil;

class DetailDialogCallback implements DialogUtil.ActionCallback {
    final ReceiveExpressDetailActivity activity;
    
    DetailDialogCallback(ReceiveExpressDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAction() {
        
    }
}
