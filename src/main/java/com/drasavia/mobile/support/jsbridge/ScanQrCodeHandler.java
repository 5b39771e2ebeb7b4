/*
 * Starts the QR scan screen for the page and keeps the page's callback on the fragment.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.zbar.lib.ScanActivity;

class ScanQrCodeHandler implements BridgeHandler {
    final JsBridgeWebViewFragment fragment;

    ScanQrCodeHandler(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {
        // The callback is stored before launch because the scan result returns later, under
        // request code 256, to the fragment's onActivityResult, not to this handler.
        fragment.payCallback = callback;
        Intent intent = new Intent(fragment.getActivity(), ScanActivity.class);
        intent.putExtra("requesttype", 101);
        fragment.startActivityForResult(intent, 256);
    }
}
