/*
 * Reports the result of an exchange-goods request to the user. Success sets RESULT_OK on the
 * after-sale activity and then shows an OK-only prompt whose action leaves for the order list. The
 * extra-case callback toasts the reply body, and a failure toasts its message.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.utils.DialogUtil;

class ExchangeGoodsResponseHandler extends SimpleDialogHttpResponseHandler1 {

    ExchangeGoodsResponseHandler(ApplyAftersaleActivity activity,
                                 Context context, String title, boolean showNow) {
        super(context, title, showNow);
        this.activity = activity;
    }

    ApplyAftersaleActivity activity;

    @Override
    public void onSuccess2(int statusCode, String responseBody, int load) {
        // The result is set before the prompt, so the caller receives RESULT_OK once the prompt's
        // action finishes the activity.
        activity.setResult(Activity.RESULT_OK);
        DialogUtil.createOkOnlyDialog(context,activity.getString(R.string.apply_exhcnage_goods_prompt),activity.getString(R.string.ok),new ExchangeSuccessDialogListener(this)).show();
    }

    @Override
    public void onSuccessWithExtra(int statusCode, String responseBody,
                                   int load, int count) {
        Toast.makeText(context, responseBody, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure2(int statusCode, int errorCode, String message,
                           Throwable cause, int load) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
