/*
 * Dialog action that does nothing when triggered; the StandardExpressFragment passed in is only
 * stored.
 */
package com.drasavia.mobile.express.ui.send;

import com.drasavia.mobile.utils.DialogUtil;

class NoOpCallback implements DialogUtil.ActionCallback {
    final StandardExpressFragment fragment;

    NoOpCallback(StandardExpressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        noOp();
    }

    // Intentionally does nothing.
    private void noOp() {
    }
}
