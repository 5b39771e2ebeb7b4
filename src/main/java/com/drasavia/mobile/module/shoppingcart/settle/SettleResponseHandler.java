/*
 * Handles the settle reply. parseResponse turns the raw text into a MyJsonRootEntity, and
 * onSuccess receives that object and casts it back before passing it on. handleSettleResponse then
 * either opens WriteOrderActivity with the parsed SettleInfo or shows the server's message. The
 * cast in onSuccess holds because parseResponse produces the response object.
 */
package com.drasavia.mobile.module.shoppingcart.settle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser.MyJsonRootEntity;
import com.drasavia.mobile.module.shoppingcart.model.SettleInfo;
import com.drasavia.mobile.module.shoppingcart.ui.WriteOrderActivity;

import org.apache.http.Header;

final class SettleResponseHandler extends JsonResponseHandler {
    final Activity activity;

    /**
     * SettleLauncher passes the same Activity as both arguments; activity is used to start screens
     * and show toasts.
     */
    SettleResponseHandler(Activity context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString, Object response) {
        handleSettleResponse(statusCode, headers, responseString, (MyJsonRootEntity) response);
    }

    @Override
    protected Object parseResponse(String responseString, boolean isFailure) throws Throwable {
        return parseRootEntity(responseString, isFailure);
    }

    public void handleSettleResponse(int statusCode, Header[] headers, String responseString, MyJsonRootEntity rootEntity) {
                // Code 0 is treated as success: the body is read as SettleInfo and sent under key
                // settleInfo. Any other code shows msg as a short toast.
                if(rootEntity.code == 0) {
                    SettleInfo settleInfo = getGson().fromJson(rootEntity.body, new SettleInfoTypeToken(this).getType());
                    Intent intent = new Intent(activity, WriteOrderActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("settleInfo", settleInfo);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, rootEntity.msg, Toast.LENGTH_SHORT).show();
                }
    }

    protected MyJsonRootEntity parseRootEntity(String rootEntityJson, boolean isFailure) throws Throwable{
        return MyJsonResonseStringParser.parseEntityLogged(rootEntityJson);
    }

}
