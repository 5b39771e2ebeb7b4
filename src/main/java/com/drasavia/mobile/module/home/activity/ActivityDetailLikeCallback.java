/*
 * Runs after the server accepts a like: it checks the like control, raises its shown count by one,
 * pulses it and shows a toast.
 */
package com.drasavia.mobile.module.home.activity;

import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.library.net.RootEntityResponseHandler;
import com.drasavia.mobile.utils.AnimationUtils2;

class ActivityDetailLikeCallback extends RootEntityResponseHandler {
    private final ActivityDetailFragment fragment;

    ActivityDetailLikeCallback(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleResult(MyJsonResonseStringParser.MyJsonRootEntity result, MyJsonResonseStringParser.MyJsonRootEntity entity, String rawResponse) {
        fragment.likeView.setChecked(true);
        // The label must hold a plain integer, as it does after load, or parseInt throws; "12"
        // becomes "13".
        fragment.likeView.setText((Integer.parseInt(fragment.likeView.getText()) + 1) + "");
        AnimationUtils2.pulseView(fragment.likeView, null);
        fragment.toast("喜欢成功");
    }
}
