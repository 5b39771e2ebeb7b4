/*
 * Base for ResponseCallback implementations that ignores progress and retry notifications with
 * empty bodies, while leaving the failure, success and success-with-extra callbacks for subclasses
 * to implement.
 */
package com.drasavia.mobile.library.net;

public abstract class AbstractNetListener implements ResponseCallback {
    @Override
    public void onProgress(int current, int total) {
    }

    @Override
    public void onRetry(int retryNo, int maxRetryTimes) {
    }

    @Override
    public abstract void onFailure2(int statusCode, int errorCode, String responseBody, Throwable error, int requestId);

    @Override
    public abstract void onSuccess2(int statusCode, String response, int requestId);
    @Override
    public abstract void onSuccessWithExtra(int statusCode, String response, int requestId, int extra);

}
