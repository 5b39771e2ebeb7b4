/*
 * Handles two requests for PositionConfirmActivity, told apart by the request code. For code 1,
 * any parsed result leads to confirmPickup; a null result shows a failure toast instead. For code
 * 2, a body reporting pickup cancels pollTimer. Each negative answer raises the activity's
 * retryCount, and the third one stops polling and shows the confirm dialog. In onSuccessWithExtra
 * only code 1 reacts, with the same failure toast.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.PickupResult;

import java.lang.reflect.Type;

/**
 * 处理取件确认及取件状态查询的请求结果
 */
class PositionConfirmResponseHandler extends SimpleHttpResponseHandler1 {

    private final PositionConfirmActivity activity;

    PositionConfirmResponseHandler(PositionConfirmActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess2(int code, String content, int extra) {
        HttpResult<?> httpResult;
        // Each request code needs its own TypeToken subclass so that Gson sees the generic body
        // type of HttpResult.
        switch (code) {
            case 1: {
                Type httpResultType = new ObjectHttpResultType(this).getType();
                httpResult = new Gson().fromJson(content, httpResultType);
                // For code 1 only a null parse counts as failure; the body of the result is never
                // read.
                if (httpResult != null) {
                    activity.confirmPickup();
                } else {
                    Toast.makeText(context, R.string.open_cabinet_fail_desc,
                            Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 2: {
                Type httpResultType = new PickupResultType(this).getType();
                httpResult = new Gson().fromJson(content, httpResultType);
                if (httpResult != null) {
                    PickupResult pickupResult = (PickupResult) httpResult.getBody();
                    // A picked-up item ends polling at once and leaves retryCount unchanged.
                    if (pickupResult.isIs_pickup()) {
                        activity.pollTimer.cancel();
                    } else {
                        // retryCount lives on the activity and is not reset here, so it counts
                        // negative answers across all polls. After the first and second answers
                        // nothing is shown.
                        activity.retryCount++;
                        // The test is an equality, so the third negative answer (count 3) triggers
                        // the stop. A late fourth answer (count 4) does nothing more.
                        if (activity.retryCount == 3) {
                            ToastHelper.show(context, R.string.open_cabinet_fail_desc, Toast.LENGTH_SHORT);
                            activity.pollTimer.cancel();
                            activity.showConfirmDialog();
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onSuccessWithExtra(int code, String content, int extra, int originalStatus) {

        // Only code 1 reacts on this path; a code 2 answer arriving here is ignored and does not
        // add to retryCount.
        switch (code) {
            case 1: {
                Toast.makeText(context, R.string.open_cabinet_fail_desc,
                        Toast.LENGTH_LONG).show();
                break;
            }
        }
    }

    /**
     * Failures of either request show nothing.
     */
    @Override
    public void onFailure2(int code, int type, String content, Throwable error, int extra) {

    }
}
