/*
 * Lets a dialog button repeat the fragment's last locate step without a new lookup, reaching the
 * fragment through the held response handler and reusing whatever callbackResult holds at click
 * time.
 */
package com.drasavia.mobile.express.ui.send;

import com.drasavia.mobile.utils.DialogUtil;

/**
 * Dialog action that replays the fragment's stored callbackResult through
 * handleLocateResult.
 */
class ReloadCallback implements DialogUtil.ActionCallback {
    final StandardExpressFragment.StandardExpressHttpResponseHandler1 holder;

    ReloadCallback(StandardExpressFragment.StandardExpressHttpResponseHandler1 handler) {
        holder = handler;
    }

    @Override
    public void onAction() {
        holder.fragment.handleLocateResult(holder.fragment.callbackResult);
    }
}
