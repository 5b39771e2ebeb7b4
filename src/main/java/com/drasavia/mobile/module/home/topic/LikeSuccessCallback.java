/*
 * Applies a successful like response to the detail screen. It marks the like button checked, adds
 * one to its count, pulses the button and shows a short toast.
 */
package com.drasavia.mobile.module.home.topic;

import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.library.net.RootEntityResponseHandler;
import com.drasavia.mobile.utils.AnimationUtils2;

class LikeSuccessCallback extends RootEntityResponseHandler {
    final TopicDetailFragment fragment;

    LikeSuccessCallback(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleResult(MyJsonResonseStringParser.MyJsonRootEntity request, MyJsonResonseStringParser.MyJsonRootEntity response, String source) {
        fragment.likeButton.setChecked(true);
        // The count lives only in the button text, so "7" becomes "8". Text that is not a plain
        // integer makes parseInt throw.
        fragment.likeButton.setText((Integer.parseInt(fragment.likeButton.getText()) + 1) + "");
        AnimationUtils2.pulseView(fragment.likeButton, null);
        fragment.toast("喜欢成功");
    }
}
