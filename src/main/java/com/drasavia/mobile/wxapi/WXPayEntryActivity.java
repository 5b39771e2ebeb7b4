package com.drasavia.mobile.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付结果: WeChat starts this screen with its answer to a payment. It hands the answer on as
 * the broadcast com.drasavia.pay.weixin.result (KEY_PAY_RESULT = VALUE_PAY_SUCCESS, _CANCEL or
 * _FAILED) that the paying screens wait for, and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        if (!wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        String result;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            result = "VALUE_PAY_SUCCESS";
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            result = "VALUE_PAY_CANCEL";
        } else {
            result = "VALUE_PAY_FAILED";
        }
        Intent intent = new Intent("com.drasavia.pay.weixin.result");
        intent.putExtra("KEY_PAY_RESULT", result);
        sendBroadcast(intent, "com.drasavia.mobile.permission.PAY_RESULT");
        finish();
    }
}
