/*
 * Lifecycle hooks that JsonResponseHandler2 calls when its request starts, finishes or is
 * cancelled.
 */
package com.drasavia.mobile.library.net;

public interface RequestCallback {
    void start();

    void finish();

    void cancel();
}
