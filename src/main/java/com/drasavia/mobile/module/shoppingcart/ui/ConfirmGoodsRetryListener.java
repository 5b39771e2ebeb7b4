/*
 * Dialog button listener that runs checkGoodsStock again on the district's goods list and closes
 * the dialog. Its click does the same work as ConfirmGoodsListListener.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Dialog;
import android.view.View;

import com.drasavia.mobile.module.shoppingcart.model.DistrictInfo;

class ConfirmGoodsRetryListener implements View.OnClickListener {

    final DistrictInfo info;
    final Dialog dialog;
    final WriteOrderActivity activity;

    ConfirmGoodsRetryListener(WriteOrderActivity activity, DistrictInfo info, Dialog dialog) {
        this.activity = activity;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The stock check starts before dismiss, so the dialog stays open until checkGoodsStock
        // returns.
        activity.checkGoodsStock(info.goods_list);
        dialog.dismiss();
    }
}
