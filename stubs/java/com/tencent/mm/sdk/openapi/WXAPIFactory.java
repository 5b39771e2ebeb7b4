/*
 * Stand-in for com.tencent.mm.sdk.openapi.WXAPIFactory of the legacy WeChat open SDK (billing:
 * WeChat Pay; not on Maven Central under this package). A plain stand-in that lets the code run:
 * the WeChat app is not installed here, so the IWXAPI it makes says so (not installed, API level 0,
 * no support) and refuses every request (sendReq gives false), and nothing is ever paid.
 * Test hook: setInstalledForTest(true) makes WeChat count as installed and able to pay, so that
 * sendReq hands the request over (true); the pay result still comes only as the app's own result
 * broadcast, which the test sends itself.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {
    private static final int PAY_SUPPORTED_SDK_INT = 0x22000001;

    private static volatile boolean installedForTest;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return installedForTest;
            }

            @Override
            public boolean isWXAppInstalled() {
                return installedForTest;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return installedForTest;
            }

            @Override
            public int getWXAppSupportAPI() {
                return installedForTest ? PAY_SUPPORTED_SDK_INT : 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return installedForTest;
            }
        };
    }

    /** Test hook only: whether WeChat counts as installed. */
    public static void setInstalledForTest(boolean installed) {
        installedForTest = installed;
    }
}
