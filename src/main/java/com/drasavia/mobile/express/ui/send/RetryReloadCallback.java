package com.drasavia.mobile.express.ui.send;

import com.drasavia.mobile.utils.DialogUtil;

/**
 * Retry action. It passes the saved callbackResult back through handleLocateResult, exactly
 * as ReloadCallback does.
 */
class RetryReloadCallback implements DialogUtil.ActionCallback {

    final StandardExpressFragment.StandardExpressHttpResponseHandler1 holder;

    RetryReloadCallback(StandardExpressFragment.StandardExpressHttpResponseHandler1 handler) {
        this.holder = handler;
    }

    @Override
    public void onAction() {
        holder.fragment.handleLocateResult(holder.fragment.callbackResult);
    }
}
