/*
 * Handles the interest-goods request for the cart fragment, with onSuccess passing the parsed root
 * entity to handleResponse. On code 0 the body becomes an InterestInfo whose list replaces
 * interestList. An empty list hides the interest area. A non-empty list binds the adapter, shows
 * the area and sets foreverHideView from is_show. The invalid-district code is only logged, and
 * any other code toasts the message.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.shoppingcart.model.InterestInfo;

import org.apache.http.Header;

class InterestListResponseHandler extends JsonResponseHandler {

    final ShoppingCartFragment fragment;

    InterestListResponseHandler(ShoppingCartFragment fragment, Activity activity, boolean showError) {
        super(activity, showError);
        this.fragment = fragment;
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
            InterestInfo info = getGson()
                    .fromJson(response.body,
                            new InterestListTypeToken(this).getType());
            fragment.interestList = info.list;
            // size() requires info.list to be non-null. An empty list leaves the adapter unbound
            // and keeps the area hidden.
            if (fragment.interestList.size() == 0) {
                fragment.interestLayout.setVisibility(View.GONE);
            } else {
                fragment.bindInterestAdapter();
                fragment.interestLayout.setVisibility(View.VISIBLE);
                if (info.is_show) {
                    fragment.foreverHideView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE, unlike GONE, keeps the view's space in the layout when is_show is
                    // false.
                    fragment.foreverHideView.setVisibility(View.INVISIBLE);
                }

            }
        } else if (response.code == 58283) {
            // 商圈无效
            Log.i(fragment.fragmentName, "商圈无效");
        } else {
            fragment.toast(response.msg);
        }
    }

    protected MyJsonResonseStringParser.MyJsonRootEntity parseEntity(String content, boolean isJsonArray)
            throws Throwable {
        return MyJsonResonseStringParser.parseEntityLogged(content);
    }

}
