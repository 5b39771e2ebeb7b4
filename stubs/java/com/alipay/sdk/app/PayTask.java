/*
 * Stand-in for com.alipay.sdk.app.PayTask of the Alipay SDK (billing; the SDK on Maven Central no
 * longer has pay(String)). A plain stand-in that lets the code run: no Alipay is here, so pay()
 * answers at once that the user cancelled ("resultStatus={6001};memo={用户中途取消};result={}"),
 * and nothing is paid. Test hook: setNextPaidForTest() makes the next pay() answer 9000 (paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static boolean nextPaidForTest;

    /**
     * The activity is ignored here; the Alipay SDK uses it to show its own payment screens.
     */
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        boolean paid;
        synchronized (PayTask.class) {
            paid = nextPaidForTest;
            nextPaidForTest = false;
        }
        if (paid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }

    /** Test hook only: the next pay() answers that the order was paid. */
    public static synchronized void setNextPaidForTest() {
        nextPaidForTest = true;
    }
}
