/*
 * Handles the Receiver response for AccountenquiryActivity. When type is 1, it shows the
 * activity's loading view on start and its error view on failure. Every failure stops the list's
 * refresh indicator, and a parsed result goes straight to the activity's handleReceiver.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.common.model.Receiver;

class AccountEnquiryResponseHandler extends JsonResponseHandler2<Receiver> {

    final AccountenquiryActivity activity;
    /**
     * A value of 1 turns on the full-screen loading and error states. Any other value leaves them
     * alone, so a failure only ends the pull-to-refresh.
     */
    final int type;

    AccountEnquiryResponseHandler(AccountenquiryActivity activity, Class<Receiver> c, int type) {
        super(c);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onStart() {
        if (type == 1) {
            //加载之前弹进度框
            activity.loadingView.showLoading();
        }
    }

    @Override
    public boolean handleFailure(Throwable error, MyJsonResonseStringParser.MyJsonRootEntity rootEntity, String content) {
        activity.listView.onRefreshComplete();
        if (type == 1) {
            activity.loadingView.showError();
        }
        return true;
    }

    @Override
    public void handleResult(Receiver receiver, MyJsonResonseStringParser.MyJsonRootEntity rootEntity, String responseString) {
        // The activity's handleReceiver does all of the result handling. Nothing here hides the
        // loading view or ends the refresh on success.
        activity.handleReceiver(receiver);
    }

}
