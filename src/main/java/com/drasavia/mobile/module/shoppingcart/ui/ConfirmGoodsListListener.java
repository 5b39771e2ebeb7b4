/*
 * Dialog button listener that sends the district's goods list to the order activity's stock check
 * and then dismisses the dialog.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Dialog;
import android.view.View;

import com.drasavia.mobile.module.shoppingcart.model.DistrictInfo;

class ConfirmGoodsListListener implements View.OnClickListener {

    final WriteOrderActivity activity;
    final DistrictInfo info;
    final Dialog dialog;

    ConfirmGoodsListListener(WriteOrderActivity activity, DistrictInfo info, Dialog dialog) {
        this.activity = activity;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // info.goods_list is read at click time, so info must be non-null whenever the button can
        // be pressed.
        activity.checkGoodsStock(info.goods_list);
        dialog.dismiss();
    }
}
