/*
 * Handles the order-submission response for ExpressBookFragment. On success it shows a toast,
 * clears and redraws both addresses, reports RESULT_SUBMITTED to the calling activity and finishes
 * it. A retry cancels the fragment's progress dialog, and server error bodies are shown as a toast
 * exactly as received.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Context;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;

class SubmitOrderResponseHandler extends SimpleHttpResponseHandler1 {

    final ExpressBookFragment fragment;

    SubmitOrderResponseHandler(ExpressBookFragment expressBookFragment, Context context) {
        super(context);
        this.fragment = expressBookFragment;
    }

    @Override
    public void onRetry(int requestCode, int requestType) {
        super.onRetry(requestCode, requestType);
        // This is the same progress dialog that ExpressBookLocateListener shows when relocation
        // starts.
        fragment.progressDialog.cancel();
    }

    @Override
    public void onSuccess2(int requestCode, String body, int requestType) {
        Toast.makeText(context, R.string.express_submit_express_order_success, Toast.LENGTH_LONG).show();
        // Both addresses are set to null before the show calls, so the views are redrawn without
        // them.
        fragment.senderAddress = null;
        fragment.receiverAddress = null;
        fragment.showSenderAddress();
        fragment.showReceiverAddress();
        // setResult must come before finish() for the caller to receive RESULT_SUBMITTED.
        fragment.getActivity().setResult(ExpressBookFragment.RESULT_SUBMITTED);
        fragment.getActivity().finish();
    }

    @Override
    public void onFailure2(int requestCode, int extra, String title, Throwable e, int requestType) {
    }

    @Override
    public void onSuccessWithExtra(int requestCode, String body, int requestType, int url) {
        Toast.makeText(context, body, Toast.LENGTH_LONG).show();
    }
}
