/*
 * Runs when the exchange confirmation is accepted. It reads the goods from the clicked view's tag
 * and asks the after-sale activity to apply for them.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.module.common.model.GoodsInfo;
import com.drasavia.mobile.utils.DialogUtil;

class ExchangeConfirmDialogListener implements DialogUtil.ActionCallback {

    ExchangeGoodsClickListener parentListener;
    View view;

    ExchangeConfirmDialogListener(ExchangeGoodsClickListener parentListener,View view){
        this.parentListener = parentListener;
        this.view = view;
    }

    @Override
    public void onAction() {
        // The view's tag has to hold a GoodsInfo for this cast to work.
        GoodsInfo goods = (GoodsInfo)view.getTag();
        parentListener.adapter.activity.applyAftersale(goods);
    }
}
