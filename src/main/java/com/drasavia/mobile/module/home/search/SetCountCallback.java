/*
 * Reply handler for CartCountHelper.setCartCount; it reports only the reply's count, through a
 * plain callback.
 */
package com.drasavia.mobile.module.home.search;

import android.widget.Toast;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.home.search.CartCountHelper.CartResult;
import com.drasavia.mobile.utils.Callback;
import com.drasavia.mobile.utils.social.ToastUtils;

class SetCountCallback extends JsonResponseHandler2<CartResult> {

    final CartCountHelper helper;
    final Callback listener;

    SetCountCallback(CartCountHelper helper, Class clz, Callback listener) {
        super(clz);
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void handleResult(CartResult responseResult, MyJsonResonseStringParser.MyJsonRootEntity data, String message) {
        // Code 0 calls the callback with the count, or with 0 when no result was parsed. Any other
        // code shows the server's message as a short toast, and a null root does nothing.
        if (data != null && data.code == 0) {
            int count = responseResult == null ? 0 : responseResult.count;
            if (listener != null) {
                listener.onResult(count);
            }
        } else if (data != null) {
            ToastUtils.makeToast(getContext(), data.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
