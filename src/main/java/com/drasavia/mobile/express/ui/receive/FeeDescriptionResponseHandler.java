/*
 * Fetches the fee description for EnterOpenBoxActivityNew and shows it. parseResponse turns the
 * raw JSON into a MyJsonRootEntity; onSuccess casts that object back and passes it to
 * showFeeDescription. Code 0 opens a single-button message dialog whose text is the body, and any
 * other code shows a short failure toast.
 */
package com.drasavia.mobile.express.ui.receive;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.utils.DialogUtil;

import org.apache.http.Header;

class FeeDescriptionResponseHandler extends JsonResponseHandler {
    
    final EnterOpenBoxActivityNew activity;

    FeeDescriptionResponseHandler(EnterOpenBoxActivityNew activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, 
            Header[] headers, 
            String responseString,
            Object response) {
        // The cast matches the type that parseFeeResponse returns through parseResponse.
        showFeeDescription(statusCode, headers, responseString, (MyJsonResonseStringParser.MyJsonRootEntity)response);
    }
    
    @Override
    protected Object parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
        return parseFeeResponse(rawJsonData, isFailure);
    }
    
    public void showFeeDescription(int statusCode, 
            Header[] headers, 
            String responseString,
            MyJsonResonseStringParser.MyJsonRootEntity response) {
        // Code 0 means success, and the body string of the reply becomes the dialog message.
        if (response.code == 0) {// success
            String title = "资费说明";
            Dialog dialog = DialogUtil.createSingleButtonMessageDialog(activity.mContext, title, response.body, "知道了" , new FeeDescriptionDialogCallback(this));
            dialog.show();
        } else {
            Toast.makeText(activity, "请求资费说明失败", Toast.LENGTH_SHORT).show();
        }
    }
    
    protected MyJsonResonseStringParser.MyJsonRootEntity parseFeeResponse(String rawJsonData, boolean isFailure) throws Throwable {
        // The isFailure flag is ignored, so failure bodies are parsed in the same way as success
        // bodies.
        return MyJsonResonseStringParser.parseEntityLogged(rawJsonData);
    }
}
