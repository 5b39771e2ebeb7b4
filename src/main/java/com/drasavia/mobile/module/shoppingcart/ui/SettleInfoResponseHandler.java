/*
 * Handles the settle request for the order form, with onSuccess passing the parsed root entity to
 * handleResponse. On code 0 the body replaces the activity's settleInfo and the page is redrawn
 * from it. Any other code toasts the server message.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Activity;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.shoppingcart.model.SettleInfo;

import org.apache.http.Header;

class SettleInfoResponseHandler extends JsonResponseHandler {

    final WriteOrderActivity activity;

    SettleInfoResponseHandler(WriteOrderActivity activity, Activity context) {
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
        if (response.code == 0) {
            // The previous settleInfo object is dropped, so refreshPage sees only the values
            // carried in this response.
            activity.settleInfo = getGson().fromJson(
                    response.body, new SettleInfoTypeToken(this)
                            .getType());
            activity.refreshPage();
        } else {
            activity.toast(response.msg);
        }
    }

    protected MyJsonResonseStringParser.MyJsonRootEntity parseEntity(String content, boolean isJsonArray)
            throws Throwable {
        return MyJsonResonseStringParser.parseEntityLogged(content);
    }

}
