/*
 * After a comment is accepted, empties the input, hides the soft keyboard and reloads the comment
 * list from page 1.
 */
package com.drasavia.mobile.module.home.activity;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.home.model.DiscusBundleBean;
import com.drasavia.mobile.utils.SoftInputUtils;

class DiscussSubmitCallback extends JsonResponseHandler2<DiscusBundleBean> {
    private final DiscussFragment fragment;

    DiscussSubmitCallback(DiscussFragment fragment, Class responseClass) {
        super(responseClass);
        this.fragment = fragment;
    }

    @Override
    public void handleResult(DiscusBundleBean result, MyJsonResonseStringParser.MyJsonRootEntity entity, String rawResponse) {
        // The result body is not read, so every success is handled the same way.
        fragment.commentInput.setText("");
        SoftInputUtils.hideKeyboard(fragment.getActivity(), fragment.commentInput);
        fragment.refresh();
    }
}
