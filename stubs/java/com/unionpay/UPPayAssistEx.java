/*
 * Stand-in for com.unionpay.UPPayAssistEx of the UnionPay mobile payment plugin (billing; not on
 * Maven Central). A plain stand-in that lets the code run: startPayByJAR starts the given plugin
 * screen (com.unionpay.uppay.PayActivity) for result with request code 10, as the plugin does; that
 * screen answers "cancel", so nothing is paid. Test hook: setNextPaidForTest() makes the next
 * payment answer "success".
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {
    private static boolean nextPaidForTest;

    private UPPayAssistEx() {
    }

    public static int startPayByJAR(Activity activity, Class<?> payActivityClass, String spId, String sysProvider,
            String orderInfo, String mode) {
        boolean paid;
        synchronized (UPPayAssistEx.class) {
            paid = nextPaidForTest;
            nextPaidForTest = false;
        }
        Intent intent = new Intent(activity, payActivityClass);
        intent.putExtra("paydata", orderInfo);
        intent.putExtra("mode", mode);
        intent.putExtra(PayActivity.EXTRA_PAID_FOR_TEST, paid);
        activity.startActivityForResult(intent, 10);
        return 0;
    }

    /** Test hook only: the next payment answers "success". */
    public static synchronized void setNextPaidForTest() {
        nextPaidForTest = true;
    }
}
