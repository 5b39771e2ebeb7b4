/*
 * Applies a successful uncollect response: it unchecks the favorite button, takes one from its
 * count and shows a short toast, with no pulse animation.
 */
package com.drasavia.mobile.module.home.topic;

import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.library.net.RootEntityResponseHandler;

class UncollectSuccessCallback extends RootEntityResponseHandler {
    final TopicDetailFragment fragment;

    UncollectSuccessCallback(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleResult(MyJsonResonseStringParser.MyJsonRootEntity request, MyJsonResonseStringParser.MyJsonRootEntity response, String source) {
        fragment.favoriteButton.setChecked(false);
        // Subtracts from the count held in the button text, so "13" becomes "12". Non-integer text
        // makes parseInt throw.
        fragment.favoriteButton.setText((Integer.parseInt(fragment.favoriteButton.getText()) - 1) + "");
        fragment.toast("取消收藏");
    }
}
