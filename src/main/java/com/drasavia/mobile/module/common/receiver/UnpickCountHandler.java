/*
 * Handles the HTTP reply that MessageReceiver requests with code 70032 and stores the unpick count
 * it carries through UserManager. Other request codes, replies with an extra, and failures are
 * ignored.
 */
package com.drasavia.mobile.module.common.receiver;

import android.content.Context;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.utils.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

class UnpickCountHandler extends SimpleHttpResponseHandler1 {

    final MessageReceiver receiver;

    UnpickCountHandler(MessageReceiver receiver, Context context) {
        super(context);
        this.receiver = receiver;
    }

    @Override
    public void onSuccess2(int reqCode, String response, int what) {
        switch (reqCode) {
        case 70032:
            try {
                JSONObject json = new JSONObject(response);
                // optInt yields 0 when code is absent or not a number, so such a reply is treated
                // like a success.
                int code = json.optInt("code");
                if (code == 0) {
                    JSONObject body = (JSONObject) json.opt("body");
                    // A missing unpick_count stores 0; for example, a body of {} sets the count to
                    // 0.
                    UserManager.setUnpickCount(body.optInt("unpick_count"));
                }
            } catch (JSONException e) {
                Logger.errorSection(MessageReceiver.TAG, "handleSuccResp " + e);
            }
            break;
        }

    }

    @Override
    public void onSuccessWithExtra(int requestCode, String response, int what, int extra) {

    }

    @Override
    public void onFailure2(int requestCode, int errorType, String errorString, Throwable e, int what) {

    }
}
