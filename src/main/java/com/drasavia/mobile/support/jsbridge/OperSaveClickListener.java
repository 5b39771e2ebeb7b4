/*
 * Click listener for the header's save text. It sends the stored OperType and the page's callback
 * back to fragment.handleOperation, which OperTypeHandler also calls when it sets up the button.
 */
package com.drasavia.mobile.support.jsbridge;

import android.view.View;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.mobile.module.common.model.OperType;

class OperSaveClickListener implements View.OnClickListener {
    final OperTypeHandler handler;
    final OperType type;
    final CallBackFunction callback;

    OperSaveClickListener(OperTypeHandler handler, OperType type, CallBackFunction function) {
        this.handler = handler;
        this.type = type;
        this.callback = function;
    }

    @Override
    public void onClick(View v) {
        handler.fragment.handleOperation(type, callback);
    }
}
