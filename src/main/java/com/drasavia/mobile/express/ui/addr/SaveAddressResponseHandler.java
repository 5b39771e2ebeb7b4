/*
 * Handles the reply to AddExpressInfoActivity's add post (request id 24) and update post (id 28).
 * When the parsed body is present, it shows a success toast, sets RESULT_ADDED or RESULT_UPDATED
 * on the activity and finishes it. The list screens reload on those codes. A reply with extra
 * codes shows the server text as a toast, and onFailure2 does nothing.
 */
package com.drasavia.mobile.express.ui.addr;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SenderInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 添加地址或者更新地址的网络请求回调
 */
class SaveAddressResponseHandler extends SimpleHttpResponseHandler1 {
    SaveAddressResponseHandler(AddExpressInfoActivity activity, Context context) {

        super(context);
        this.activity = activity;
    }

    final AddExpressInfoActivity activity;

    @Override
    public void onSuccess2(int statusCode, String content, int extra) {
        // Starts as 101, the value of RESULT_UPDATED. The checks below set it to RESULT_ADDED for
        // 24 and RESULT_UPDATED for 28.
        int resultCode = 101;
        if (24 == statusCode) {
            resultCode = AddExpressInfoActivity.RESULT_ADDED;
        } else if (28 == statusCode) {
            resultCode = AddExpressInfoActivity.RESULT_UPDATED;
        }
        Gson gson = new Gson();
        // Ids other than 24 and 28 fall through without a toast or a result.
        switch (statusCode) {
            case 24:
            case 28:
                final HttpResult<ArrayList<SenderInfo>> lists = gson
                        .fromJson(
                                content,
                                new SaveResultTypeToken(this).getType());

                // With no body, no toast is shown and the form stays open, so the user can try
                // again.
                if (lists.getBody() != null) {

                    if (statusCode == 24) {
                        ToastHelper.show(context, R.string.add_success, Toast.LENGTH_LONG);
                    } else {
                        ToastHelper.show(context, R.string.udpate_success, Toast.LENGTH_LONG);
                    }
                    Intent result = new Intent();
                    result.putExtra("senderList", (Serializable) lists.getBody());
                    // Only the result code is returned. The list screens use it to decide whether
                    // to reload.
                    activity.setResult(resultCode);
                    activity.finish();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccessWithExtra(int statusCode, String content, int extra, int extra2) {
        ToastHelper.showText(context, content, Toast.LENGTH_LONG);
    }

    @Override
    public void onFailure2(int statusCode, int exception, String source, Throwable th, int reqcount) {

    }


}
