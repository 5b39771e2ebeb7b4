/*
 * Dialog action that finishes the activity hosting the held response handler's fragment; the
 * fragment must be attached when it runs.
 */
package com.drasavia.mobile.express.ui.send;

import com.drasavia.mobile.utils.DialogUtil;

class CloseActivityCallback implements DialogUtil.ActionCallback {
    final StandardExpressFragment.StandardExpressHttpResponseHandler1 holder;

    CloseActivityCallback(StandardExpressFragment.StandardExpressHttpResponseHandler1 handler) {
        this.holder = handler;
    }

    @Override
    public void onAction() {
        holder.fragment.getActivity().finish();
    }
}
