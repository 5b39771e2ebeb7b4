/*
 * Dialog action that re-enables submit, shows the loading dialog with a resolving-coordinates
 * message, and starts relocating the fragment's locateAddress, with the results going to a new
 * LocateDetailReceiver.
 */
package com.drasavia.mobile.express.ui.send;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.DialogUtil;

class ResolveLocationCallback implements DialogUtil.ActionCallback {

    final StandardExpressFragment fragment;

    ResolveLocationCallback(StandardExpressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        fragment.enableSubmit();
        fragment.loadingDialog.setMessage(R.string.resolving_latitude_longitude).show();
        // Each attempt creates a new inner receiver bound to this fragment.
        fragment.locationHelper.startReLocate(fragment.context, fragment.locateAddress, fragment.new LocateDetailReceiver());
    }
}
