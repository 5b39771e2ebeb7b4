/*
 * Stand-in for com.tencent.android.tpush.XGPushRegisterResult of the Tencent XG push SDK (not on
 * Maven Central): the outcome of a registration, as the app's receiver hears it.
 */
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    private final String token;

    XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult [token=" + token + "]";
    }
}
