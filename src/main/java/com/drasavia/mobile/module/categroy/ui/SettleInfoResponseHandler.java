/*
 * Handles the settle reply for CommodityDetailActivity. parseResponse turns the raw string into a
 * MyJsonRootEntity, and onSuccess passes that entity to handleSettleResponse. On success it opens
 * WriteOrderActivity with the decoded SettleInfo; on any other code it toasts the server's msg.
 * Both branches reset the buy layout's clickability and colour, so this reply decides whether the
 * buy button can be pressed again.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.shoppingcart.model.SettleInfo;
import com.drasavia.mobile.module.shoppingcart.ui.WriteOrderActivity;
import com.drasavia.mobile.utils.ResourceHelper;

import org.apache.http.Header;

// Opens the order page with the settle info, or shows the server message and disables the buy button
class SettleInfoResponseHandler extends JsonResponseHandler {

    final CommodityDetailActivity activity;

    SettleInfoResponseHandler(CommodityDetailActivity activity, Activity activity_base) {
        super(activity_base);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString, Object response) {
        // The cast holds only because parseResponse returns the entity built by
        // parseSettleResponse. Returning another type there would fail here with a
        // ClassCastException.
        this.handleSettleResponse(statusCode, headers, responseString, (MyJsonResonseStringParser.MyJsonRootEntity) response);
    }

    @Override
    protected Object parseResponse(String responseString, boolean isFailure) throws Throwable {
        return parseSettleResponse(responseString, isFailure);
    }

    /**
     * The entity must be non-null. Code 0 takes the success branch, and any other code, negative
     * included, takes the error branch.
     */
    public void handleSettleResponse(int statusCode, Header[] headers, String responseString, MyJsonResonseStringParser.MyJsonRootEntity jsonRootEntity) {
        if (jsonRootEntity.code == 0) {
            activity.buyLayout.setClickable(true);
            activity.buyLayout.setBackgroundColor(ResourceHelper.getColor2(R.color.clickable_false_color));
            // Only the body field is decoded into SettleInfo, using the base handler's Gson and
            // SettleInfoTypeToken.
            SettleInfo settleInfo = getGson().fromJson(jsonRootEntity.body, new SettleInfoTypeToken(this).getType());
            Intent intent = new Intent(activity, WriteOrderActivity.class);
            Bundle bundle = new Bundle();
            // WriteOrderActivity must read the extra under this same key. putSerializable requires
            // SettleInfo to be Serializable.
            bundle.putSerializable("settleInfo", settleInfo);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            activity.buyLayout.setClickable(false);
            activity.buyLayout.setBackgroundColor(ResourceHelper.getColor2(R.color.gray_cc));
            Toast.makeText(activity, jsonRootEntity.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Overriding this changes what onSuccess receives, so the return value must stay a
     * MyJsonRootEntity.
     */
    protected MyJsonResonseStringParser.MyJsonRootEntity parseSettleResponse(String responseString, boolean isFailure) throws Throwable {
        return MyJsonResonseStringParser.parseEntityLogged(responseString);
    }
}
