/*
 * Defines the callbacks a request handler receives: upload progress, retries, failure with HTTP
 * status, and success with request code, body and request type, optionally with an extra int.
 */
package com.drasavia.mobile.library.net;

public interface ResponseCallback {
    void onProgress(int bytesWritten, int totalSize);

    void onFailure2(int requestCode, int statusCode, String responseString, Throwable e, int requestType);

    void onSuccess2(final int requestCode, String jsonString, int requestType);

    void onSuccessWithExtra(final int requestCode, String jsonString, int requestType, int extraResponseInfo);

    void onRetry(int retryNo,int retryCount);
}
