/*
 * Asks the user to confirm before applying for an exchange. A click opens an OK/Cancel dialog
 * whose OK action receives the clicked view, so the goods tagged on that view can be found.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.DialogUtil;

class ExchangeGoodsClickListener implements View.OnClickListener {

    ApplyAftersaleActivity.OrderGoodsListAdapter adapter;

    ExchangeGoodsClickListener(ApplyAftersaleActivity.OrderGoodsListAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        DialogUtil.createOkCancelDialog(adapter.mContext,adapter.activity.getString(R.string.confirm_to_apply_for_exchange_goods),adapter.activity.getString(R.string.cancel),null,adapter.activity.getString(R.string.ok),new ExchangeConfirmDialogListener(this,view)).show();
    }
}
