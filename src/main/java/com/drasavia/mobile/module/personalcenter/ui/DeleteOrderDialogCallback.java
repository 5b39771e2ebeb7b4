/*
 * Ok-button action of the delete confirmation dialog: it reaches the detail activity through the
 * owning listener and deletes the order.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.mobile.utils.DialogUtil;

class DeleteOrderDialogCallback implements DialogUtil.ActionCallback{

    final DeleteOrderClickListener owner;

    DeleteOrderDialogCallback(DeleteOrderClickListener owner) {
        this.owner = owner;
    }

    @Override public void onAction() {
        owner.activity.deleteOrder();
    }
}
