/*
 * Action callback for the fee description dialog; onAction runs nothing, and the owning handler
 * reference is stored but not read.
 */
package com.drasavia.mobile.express.ui.receive;

import com.drasavia.mobile.utils.DialogUtil;

class FeeDescriptionDialogCallback implements DialogUtil.ActionCallback {
    
    final FeeDescriptionResponseHandler owner;
    
    FeeDescriptionDialogCallback(FeeDescriptionResponseHandler owner) {
        this.owner = owner;
    }
    
    @Override
    public void onAction() {
        
    }
}
