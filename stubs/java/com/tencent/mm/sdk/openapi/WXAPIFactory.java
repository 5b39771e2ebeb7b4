/*
 * Stand-in for com.tencent.mm.sdk.openapi.WXAPIFactory of the legacy WeChat open SDK (billing:
 * WeChat Pay; not on Maven Central under this package). A plain stand-in that lets the code run:
 * the WeChat app is not installed here, so the IWXAPI it makes says so (not installed, API level 0,
 * no support) and refuses every request (sendReq gives false), and nothing is ever paid.
 * Test hooks: setInstalledForTest(true) makes WeChat count as installed and able to pay; sendReq
 * then hands a PayReq over (true) and WeChat answers as it does, by starting the app's
 * <package>.wxapi.WXPayEntryActivity, whose handleIntent gives it a PayResp: cancelled
 * (ERR_USER_CANCEL), or paid (ERR_OK) only after setNextPaidForTest().
 */
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final int PAY_SUPPORTED_SDK_INT = 0x22000001;
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";

    private static volatile boolean installedForTest;
    private static boolean nextPaidForTest;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(final Context context, String appId) {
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
                if (!installedForTest || !(req instanceof PayReq)) {
                    return false;
                }
                boolean paid;
                synchronized (WXAPIFactory.class) {
                    paid = nextPaidForTest;
                    nextPaidForTest = false;
                }
                Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra(EXTRA_ERR_CODE, paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL);
                if (!(context instanceof Activity)) {
                    answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(answer);
                return true;
            }

            // Any intent that carries the error-code extra is read as a PayResp and given to
            // onResp, and onReq is never called in this stub; the WeChat SDK reads the command
            // type the intent carries and hands a request to onReq, or a response of the matching
            // type to onResp.
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
                handler.onResp(resp);
                return true;
            }
        };
    }

    /** Test hook only: whether WeChat counts as installed. */
    public static void setInstalledForTest(boolean installed) {
        installedForTest = installed;
    }

    /** Test hook only: the next payment handed to WeChat answers that it was paid. */
    public static synchronized void setNextPaidForTest() {
        nextPaidForTest = true;
    }
}
