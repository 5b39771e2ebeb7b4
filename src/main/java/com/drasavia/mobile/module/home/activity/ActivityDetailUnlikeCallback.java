/*
 * Runs after the server accepts an unlike: it unchecks the like control, lowers its shown count by
 * one and shows a toast.
 */
package com.drasavia.mobile.module.home.activity;

import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.library.net.RootEntityResponseHandler;

class ActivityDetailUnlikeCallback extends RootEntityResponseHandler {
    private final ActivityDetailFragment fragment;

    ActivityDetailUnlikeCallback(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleResult(MyJsonResonseStringParser.MyJsonRootEntity result, MyJsonResonseStringParser.MyJsonRootEntity entity, String rawResponse) {
        fragment.likeView.setChecked(false);
        // As with like, the label is parsed back, so "13" becomes "12", and a label that is not an
        // integer makes parseInt throw.
        fragment.likeView.setText((Integer.parseInt(fragment.likeView.getText()) - 1) + "");
        fragment.toast("取消喜欢");
    }
}
