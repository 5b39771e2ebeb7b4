/*
 * HTTP callbacks for the payment activity. onSuccess2 reacts only to request type 2: it turns the
 * response into a PayResult, maps its status to payStatus and calls handlePayResult. The
 * extra-success and failure callbacks close loadingDialog when it exists, onRetry closes
 * progressDialog, and onProgress shows loadingDialog for progress type 4.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.personalcenter.model.PayResult;

class PaymentHttpHandler extends SimpleHttpResponseHandler1 {

    final OrderPaymentActivity activity;

    PaymentHttpHandler(OrderPaymentActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess2(int i, String s, int i1) {
        Gson gson = new Gson();
        // Any other value of i is ignored, so payStatus stays unchanged and handlePayResult is not
        // called.
        switch (i) {
            case 2:
                PayResult payResult = new PayResult(s);
                String resultStatus = payResult.getResultStatus();
                Logger.debug(BaseActivity.TAG, "payResult " + payResult);
                // This uses the same mapping as PayResultHandler: "9000" to 1, "8000" to 2, "6001"
                // to 0, and anything else to 3.
                if (TextUtils.equals(resultStatus, "9000")) {
                    activity.payStatus = 1;
                }
                else {
                    if (TextUtils.equals(resultStatus, "8000")) {
                        activity.payStatus = 2;
                    }
                    else {
                        if(TextUtils.equals(resultStatus,"6001")){
                            activity.payStatus = 0;
                        }else {//其它错误
                            activity.payStatus = 3;
                        }
                    }
                }
                activity.handlePayResult();
                break;
        }

    }

    @Override
    public void onSuccessWithExtra(int i, String s, int i2, int i3) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure2(int i, int i2, String s, Throwable throwable, int i3) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onRetry(int i, int i2) {
        super.onRetry(i, i2);
        // progressDialog must be non-null here because it is dismissed without a check.
        activity.progressDialog.dismiss();
    }

    @Override
    public void onProgress(int i, int i2) {
        switch (i) {
            case 4:
                // loadingDialog must be set before a type-4 progress event arrives.
                activity.loadingDialog.show();
                break;
        }
    }

}
