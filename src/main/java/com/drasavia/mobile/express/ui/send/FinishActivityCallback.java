/*
 * Dialog action that finishes the activity hosting the held response handler's fragment, exactly
 * as CloseActivityCallback does.
 */
package com.drasavia.mobile.express.ui.send;

import com.drasavia.mobile.utils.DialogUtil;

class FinishActivityCallback implements DialogUtil.ActionCallback {
    final StandardExpressFragment.StandardExpressHttpResponseHandler1 holder;

    FinishActivityCallback(StandardExpressFragment.StandardExpressHttpResponseHandler1 handler) {
        this.holder = handler;
    }

    @Override
    public void onAction() {
        holder.fragment.getActivity().finish();
    }
}
