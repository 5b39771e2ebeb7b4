/*
 * parseResponse turns the reply body into a root entity with MyJsonResonseStringParser; onSuccess
 * casts that result and passes it on. On code 0 the recommendation area is set hidden again; any
 * other code toasts the server's msg through the fragment.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Activity;
import android.view.View;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;

import org.apache.http.Header;

/**
 * Handles the reply to switching the recommended goods off ("不再显示推荐内容"). The area was hidden
 * when the user confirmed; on code 0 it stays hidden, any other code shows the server message.
 */
class InterestSwitchHandler extends JsonResponseHandler {
    final ShoppingCartFragment fragment;

    InterestSwitchHandler(ShoppingCartFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String body, Object response) {
        // Relies on parseResponse producing a MyJsonRootEntity; a null result fails when
        // onSwitchResult reads its code.
        onSwitchResult((MyJsonResonseStringParser.MyJsonRootEntity) response);
    }

    @Override
    protected Object parseResponse(String body, boolean isFailure) throws Throwable {
        return MyJsonResonseStringParser.parseEntityLogged(body);
    }

    void onSwitchResult(MyJsonResonseStringParser.MyJsonRootEntity response) {
        if (response.code == 0) {
            // Hiding it again does no harm when it is already hidden.
            fragment.interestLayout.setVisibility(View.GONE);
        } else {
            // The server's msg is shown as is; the hidden area is not brought back here.
            fragment.toast(response.msg);
        }
    }
}
