/*
 * Stand-in for com.unionpay.uppay.PayActivity, the payment screen of the UnionPay mobile payment
 * plugin (billing; not on Maven Central). It must be declared in the app's manifest. A plain
 * stand-in: it finishes at once with the String extra "pay_result" = "cancel" (result code
 * RESULT_CANCELED), or "success" (RESULT_OK) only when a test set it through
 * UPPayAssistEx.setNextPaidForTest().
 */
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    public static final String EXTRA_PAID_FOR_TEST = "com.unionpay.uppay.paid_for_test";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean paid = getIntent().getBooleanExtra(EXTRA_PAID_FOR_TEST, false);
        Intent data = new Intent();
        data.putExtra("pay_result", paid ? "success" : "cancel");
        setResult(paid ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
