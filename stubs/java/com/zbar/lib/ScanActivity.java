/*
 * Stand-in for com.zbar.lib.ScanActivity, the camera QR / barcode scanner screen of a bundled ZBar
 * module (not on Maven Central). It must be declared in the app's manifest. A plain stand-in: there
 * is no camera here, so it finishes at once with RESULT_CANCELED and no "value" (no code read).
 */
package com.zbar.lib;

import android.app.Activity;
import android.os.Bundle;

public class ScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
