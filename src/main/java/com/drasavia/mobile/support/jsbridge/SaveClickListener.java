/*
 * Click listener that ShowRightIconHandler installs on the header's right text for "oper_save". A
 * tap passes the OperType and the callback from that original bridge call to the activity's
 * handleOperation.
 */
package com.drasavia.mobile.support.jsbridge;

import android.view.View;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.mobile.module.common.model.OperType;

class SaveClickListener implements View.OnClickListener{

    final OperType oper;
    final ShowRightIconHandler owner;
    final CallBackFunction callback;

    SaveClickListener(ShowRightIconHandler owner, OperType oper, CallBackFunction callback){

        this.owner=owner;
        this.oper=oper;
        this.callback=callback;
    }

    @Override
    public void onClick(View v) {

        owner.activity.handleOperation(oper,callback);
    }
}
