/*
 * Reply handler for CartCountHelper.decreaseCount. It keeps the requested from and to counts so
 * the listener gets the numbers the user asked for, together with the goods fields read from the
 * helper when the reply arrives.
 */
package com.drasavia.mobile.module.home.search;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.home.search.CartCountHelper.CartResult;
import com.drasavia.mobile.module.home.search.CartCountHelper.CountChangeListener;

class DecreaseCountCallback extends JsonResponseHandler2<CartResult> {

    final CartCountHelper helper;
    final CountChangeListener listener;
    final int fromCount;
    final int toCount;

    DecreaseCountCallback(CartCountHelper helper, Class clz, CountChangeListener listener, int fromCount, int toCount) {
        super(clz);
        this.helper = helper;
        this.listener = listener;
        this.fromCount = fromCount;
        this.toCount = toCount;
    }

    @Override
    public void handleResult(CartResult responseResult, MyJsonResonseStringParser.MyJsonRootEntity data, String message) {
        // A missing parsed result yields 0, so the listener is still called, with cartCount 0,
        // rather than skipped.
        int count = responseResult == null ? 0 : responseResult.count;
        if (listener != null) {
            listener.onCountChanged(helper.goodsId, helper.actId, helper.actType, fromCount, toCount, count);
        }
    }
}
