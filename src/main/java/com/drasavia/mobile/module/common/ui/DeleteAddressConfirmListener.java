/*
 * Confirm callback for deleting an address from AddressListActivity, holding the item and the
 * position it was chosen at.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.module.common.model.AddressInfo;
import com.drasavia.mobile.utils.DialogUtil;

class DeleteAddressConfirmListener implements DialogUtil.ActionCallback {

    final AddressListActivity activity;
    final AddressInfo info;
    final int position;

    DeleteAddressConfirmListener(AddressListActivity activity, AddressInfo info, int position) {
        this.activity = activity;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onAction() {
        // The position is reduced by one before it is passed on, so a position of 3 deletes
        // adapter index 2.
        activity.deleteAddress(info, position - 1);
    }

}
