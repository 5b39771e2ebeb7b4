/*
 * Runs an Alipay payment on a worker thread and reports its outcome. run builds a PayTask on the
 * owner's context, calls pay with orderInfo, reads the status code through PayResult and picks one
 * of four branches. Each branch posts a toast through the owner's helper, calls the owner's
 * listener and posts a callback Runnable to handler. On the handler's thread that Runnable
 * delivers "1" for success and "0" for every other outcome.
 */
package com.drasavia.mobile.utils;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.personalcenter.model.PayResult;

class PayResultThread extends Thread {
    final AlipayResponseHandler owner;
    final String orderInfo;
    final Handler handler;

    PayResultThread( AlipayResponseHandler owner, String orderInfo, Handler handler)
    {
        this.owner = owner;
        this.orderInfo = orderInfo;
        this.handler = handler;
    }

    @Override
    public void run()
    {
        // The owner's context must be an Activity, or this cast throws. pay blocks this thread
        // until the payment flow returns.
        PayTask alipay = new PayTask((Activity)owner.context);
        String result = alipay.pay(orderInfo);
        Logger.debug("app_log", "result = " + result);
        PayResult payResult = new PayResult(result);
        // The status is compared with TextUtils.equals, so a null status falls through to the
        // final failure branch.
        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000"))
        {
            owner.helper.postToast(handler, owner.context, R.string.billsucceed);
            // listener is called directly on this worker thread, while callback is posted to the
            // handler's thread.
            if (owner.listener != null)
                owner.listener.onPaySuccess();
            if (owner.callback != null)
                handler.post(new PaySuccessCallback(this));
        } else
        if (TextUtils.equals(resultStatus, "8000"))
        {
            owner.helper.postToast(handler, owner.context, R.string.chargeconfirm);
            if (owner.listener != null)
                owner.listener.onPayPending();
            if (owner.callback != null)
                handler.post(new PendingPayCallback(this));
        } else
        if (TextUtils.equals(resultStatus, "6001"))
        {
            // This branch and the final branch differ only in the toast; the listener and callback
            // see the same failure.
            owner.helper.postToast(handler, owner.context, R.string.cancelcharger);
            if (owner.listener != null)
                owner.listener.onPayFailure();
            if (owner.callback != null)
                handler.post(new CancelPayCallback(this));
        } else
        {
            owner.helper.postToast(handler, owner.context, R.string.chargelose);
            if (owner.listener != null)
                owner.listener.onPayFailure();
            if (owner.callback != null)
                handler.post(new FailPayCallback(this));
        }
    }
}
