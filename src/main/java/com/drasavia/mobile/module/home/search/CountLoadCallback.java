/*
 * Parses the cart count reply for CartCountHelper.fetchCartCount and passes the body's count field
 * to the listener.
 */
package com.drasavia.mobile.module.home.search;

import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.library.net.RootEntityResponseHandler;
import com.drasavia.mobile.module.home.search.CartCountHelper.CountLoadListener;

import org.json.JSONException;
import org.json.JSONObject;

class CountLoadCallback extends RootEntityResponseHandler {

    final CartCountHelper helper;
    final CountLoadListener listener;

    CountLoadCallback(CartCountHelper helper, CountLoadListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void handleResult(MyJsonResonseStringParser.MyJsonRootEntity root, MyJsonResonseStringParser.MyJsonRootEntity data, String message) {
        // Only code 0 is handled. Any other code, or a body without an integer count, ends without
        // calling the listener, and a JSON error is only printed.
        if (root.code == 0) {
            try {
                JSONObject json = new JSONObject(root.body);
                int count = json.getInt("count");
                if (listener != null) {
                    listener.onCountLoaded(count);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
