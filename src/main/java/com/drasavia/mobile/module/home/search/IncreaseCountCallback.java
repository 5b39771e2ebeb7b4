/*
 * Reply handler for CartCountHelper.increaseCount. It forwards the goods fields read from the
 * helper, the requested from and to counts it was built with, and the reply's count to the change
 * listener, which for the plus button is AddCountCallback.
 */
package com.drasavia.mobile.module.home.search;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.home.search.CartCountHelper.CartResult;
import com.drasavia.mobile.module.home.search.CartCountHelper.CountChangeListener;

class IncreaseCountCallback extends JsonResponseHandler2<CartResult> {

    final CartCountHelper helper;
    final CountChangeListener listener;
    final int fromCount;
    final int toCount;

    IncreaseCountCallback(CartCountHelper helper, Class clz, CountChangeListener listener, int fromCount, int toCount) {
        super(clz);
        this.helper = helper;
        this.listener = listener;
        this.fromCount = fromCount;
        this.toCount = toCount;
    }

    @Override
    public void handleResult(CartResult responseResult, MyJsonResonseStringParser.MyJsonRootEntity data, String message) {
        // A reply with no parsed result gives a count of 0, and the reply code is not checked
        // before the listener is called.
        int count = responseResult == null ? 0 : responseResult.count;
        if (listener != null) {
            listener.onCountChanged(helper.goodsId, helper.actId, helper.actType, fromCount, toCount, count);
        }
    }
}
