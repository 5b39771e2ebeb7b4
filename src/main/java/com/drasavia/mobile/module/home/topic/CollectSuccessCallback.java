/*
 * Applies a successful collect response to the detail screen. It marks the favorite button
 * checked, adds one to its count, pulses the button and shows a short toast.
 */
package com.drasavia.mobile.module.home.topic;

import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.library.net.RootEntityResponseHandler;
import com.drasavia.mobile.utils.AnimationUtils2;

class CollectSuccessCallback extends RootEntityResponseHandler {
    final TopicDetailFragment fragment;

    CollectSuccessCallback(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleResult(MyJsonResonseStringParser.MyJsonRootEntity request, MyJsonResonseStringParser.MyJsonRootEntity response, String source) {
        fragment.favoriteButton.setChecked(true);
        // The count is kept as the button text and read back from it, so "12" becomes "13". Text
        // that is not a plain integer makes parseInt throw.
        fragment.favoriteButton.setText((Integer.parseInt(fragment.favoriteButton.getText()) + 1) + "");
        AnimationUtils2.pulseView(fragment.favoriteButton, null);
        fragment.toast("收藏成功");
    }
}
