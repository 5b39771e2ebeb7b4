/*
 * Drives the relocate step that runs before an express booking is submitted. On start it shows the
 * fragment's progress dialog. On success it copies the first result's coordinates into the sender
 * address and submits the order. On failure it cancels the dialog and shows a toast saying
 * submission failed, and on finish it resets the locator it was created with.
 */
package com.drasavia.mobile.express.ui.send;

import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.LocationServiceHelper;

class ExpressBookLocateListener implements LocationServiceHelper.RelocateListener {

    final ExpressBookFragment fragment;
    final LocationServiceHelper locator;

    ExpressBookLocateListener(ExpressBookFragment fragment, LocationServiceHelper locator) {
        this.fragment = fragment;
        this.locator = locator;
    }

    @Override
    public void onRelocateSuccess(LocationServiceHelper.LocateResult<LocationServiceHelper.RelocateInfo> result) {
        // Only the first relocate result is used. An empty or missing result is reported as a
        // failed submission, and submitOrder is not called.
        if (result != null && result.getInfos() != null && result.getInfos().size() > 0) {
            fragment.senderAddress.setLongitude(result.getInfos().get(0).getPoint().getLongitude());
            fragment.senderAddress.setLatitude(result.getInfos().get(0).getPoint().getLatitude());

            fragment.submitOrder();
        } else {
            Toast.makeText(fragment.context, fragment.getString(R.string.express_submit_order_failed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRelocateStart() {
        fragment.progressDialog.show();
    }

    @Override
    public void onRelocateFinish() {
        // Runs on finish whether the relocate succeeded or failed.
        locator.reset();
    }

    @Override
    public void onRelocateFailure(LocationServiceHelper.LocateResult<LocationServiceHelper.RelocateInfo> result) {
        fragment.progressDialog.cancel();
        Toast.makeText(fragment.context, fragment.getString(R.string.express_submit_order_failed), Toast.LENGTH_LONG).show();
    }
}
