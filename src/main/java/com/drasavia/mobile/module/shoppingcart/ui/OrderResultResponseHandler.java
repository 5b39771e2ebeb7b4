/*
 * Handles the order-submit response for WriteOrderActivity, parsing the body into an OrderResult
 * before checking the code. Code 0 opens the success page when is_success is true and the payment
 * page otherwise. Code 56010 shows one of two dialogs for district_info, depending on its
 * consistency flag. The invalid-district code logs and closes the order form, and any other code
 * toasts the server message.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Activity;
import android.util.Log;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.shoppingcart.model.OrderResult;

import org.apache.http.Header;

class OrderResultResponseHandler extends JsonResponseHandler {

    final WriteOrderActivity activity;

    OrderResultResponseHandler(WriteOrderActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s, Object o) {
        handleResponse(i, headers, s, (MyJsonResonseStringParser.MyJsonRootEntity) o);
    }

    @Override
    protected Object parseResponse(String s, boolean b) throws Throwable {
        return parseEntity(s, b);
    }

    public void handleResponse(int i, Header[] headers, String s, MyJsonResonseStringParser.MyJsonRootEntity response) {
        // Parsing happens before the code check because both the 0 branch and the 56010 branch
        // read orderResult.
        OrderResult orderResult = getGson().fromJson(
                response.body, new OrderResultTypeToken(this)
                        .getType());
        if (response.code == 0) {
            if (orderResult.is_success) {
                activity.openPaymentSuccessPage(orderResult);
            } else {
                activity.openPaymentPage(orderResult);
            }
        } else if (response.code == 56010) {
            // A 56010 body must include district_info. A consistency of true gives the remind
            // dialog, and false gives the plain shortage dialog.
            boolean consistency = orderResult.district_info.consistency;
            if (consistency) {
                activity.showShortageRemindDialog(orderResult.district_info);
            } else {
                activity.showShortageDialog(orderResult.district_info);
            }
        } else if (response.code == 58283) {
            Log.i(BaseActivity.TAG, activity.getString(R.string.district_invalid));
            activity.finish();
        } else {
            activity.toast(response.msg);
        }
    }

    protected MyJsonResonseStringParser.MyJsonRootEntity parseEntity(String content, boolean isJsonArray)
            throws Throwable {
        return MyJsonResonseStringParser.parseEntityLogged(content);
    }

}
