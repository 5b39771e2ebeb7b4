/*
 * Applies a successful unlike response: it unchecks the like button, takes one from its count and
 * shows a short toast, with no pulse animation.
 */
package com.drasavia.mobile.module.home.topic;

import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.library.net.RootEntityResponseHandler;

class UnlikeSuccessCallback extends RootEntityResponseHandler {
    final TopicDetailFragment fragment;

    UnlikeSuccessCallback(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleResult(MyJsonResonseStringParser.MyJsonRootEntity request, MyJsonResonseStringParser.MyJsonRootEntity response, String source) {
        fragment.likeButton.setChecked(false);
        // Subtracts from the count held in the button text, so "8" becomes "7". Non-integer text
        // makes parseInt throw.
        fragment.likeButton.setText((Integer.parseInt(fragment.likeButton.getText()) - 1) + "");
        fragment.toast("取消喜欢");
    }
}
