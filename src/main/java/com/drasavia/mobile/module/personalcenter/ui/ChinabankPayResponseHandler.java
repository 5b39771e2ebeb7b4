/*
 * Turns each successful reply to the recharge fragment's payment requests into that fragment's
 * next action. JSON replies are parsed with Gson into HttpResult wrappers and go on only when the
 * code is 0 and a body exists; the payment-result step instead reads a status number out of the
 * raw text. Outcomes are toasts, the fragment's recharge dialog, a UnionPay start or a WeChat pay
 * request, while the failure and extra callbacks do nothing.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.Unionpay;
import com.drasavia.mobile.module.personalcenter.model.WxPayInfo;

/**
 * The first argument of onSuccess2 selects the step: 1 order info, 2 payment result text, 3
 * UnionPay trade number, 4 WeChat prepay order.
 */
class ChinabankPayResponseHandler extends SimpleHttpResponseHandler1 {

    ChinabankFragment fragment;


    ChinabankPayResponseHandler(ChinabankFragment fragment,Context context){
        super(context);
        this.fragment = fragment;
    }


    @Override
    public void onSuccess2(int load, String responseBody, int count) {

        Gson gson = new Gson();
        switch (load) {
            case 1:
                TypeToken<HttpResult<String>> token1 = new ChinabankStringResultTypeToken(this);
                HttpResult<String> result = gson.fromJson(responseBody, token1.getType());

                // A null result, a non-zero code or a missing body falls to the else branch, which
                // shows the server message, or a fixed failure text when nothing was parsed.
                if (result != null && result.getCode() == 0 && result.getBody() != null) {
                    String orderInfo = result.getBody();
                    Logger.info(fragment.TAG, "orderInfo = " + orderInfo);
                    // The order text is only logged here; the started thread receives just this
                    // handler.
                    new ChinabankPayThread(this).start();
                } else {
                    Toast.makeText(context, result == null ? "充值失败！" : result.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;

            case 2:

                // tradeNo keeps the whole reply with '=' and braces turned into spaces, so "{a=1}"
                // becomes " a 1 ".
                fragment.tradeNo = responseBody.replaceAll("=", " ");
                fragment.tradeNo = fragment.tradeNo.replaceAll("[\\{\\}]", " ");

                // Only the first ';'-separated segment is checked, since the loop stops at i < 1
                // and always reads index 0.
                String[] resultss = responseBody.split(";");
                for (int i = 0; i < resultss.length && i < 1; i++) {
                    String state = fragment.parseResultStatus(resultss[0]);
                    // Status codes other than the four cases below produce no toast.
                    switch (Integer.parseInt(state)) {
                        case 9000:
                            ToastHelper.show(context, R.string.billsucceed, Toast.LENGTH_SHORT);

                            // Only a 9000 status goes on to the fragment's recharge dialog after
                            // the success toast.
                            fragment.showRechargeDialog();
                            break;
                        case 6002:
                            ToastHelper.show(context, R.string.network_error, Toast.LENGTH_SHORT);
                            break;
                        case 6001:
                            ToastHelper.show(context, R.string.cancelcharger, Toast.LENGTH_SHORT);
                            break;
                        case 4000:
                            ToastHelper.show(context, R.string.chargelose, Toast.LENGTH_SHORT);
                            break;
                    }
                }
                break;
            case 3:

                TypeToken<HttpResult<Unionpay>> token2 = new UnionpayResultTypeToken(this);
                HttpResult<Unionpay> result2 = gson.fromJson(responseBody, token2.getType());

                if (result2 != null && result2.getCode() == 0 && result2.getBody() != null) {
                    Unionpay up = result2.getBody();
                    String tn = up.getTrade_no();
                    // A missing trade number skips UnionPay without any message.
                    if (tn != null) {
                        fragment.startUnionPay(fragment.mContext, tn, fragment.payChannelCode);
                    }
                }
                break;
            case 4:

                // An anonymous TypeToken subclass supplies the generic type here instead of a
                // named token class.
                HttpResult<WxPayInfo> result3 = gson.fromJson(responseBody, new TypeToken<HttpResult<WxPayInfo>>() {
                }.getType());

                // WeChat is asked to pay only for code 0 with a body, as for UnionPay.
                if (result3 != null && result3.getCode() == 0 && result3.getBody() != null) {
                    fragment.sendWxPayRequest(result3.getBody());
                }
                break;


        }
    }

    @Override
    public void onSuccessWithExtra(int statusCode, String responseBody,
                                   int requestId, int errorCode) {

    }

    @Override
    public void onFailure2(int statusCode, int errorCode, String message,
                           Throwable cause, int requestId) {

    }
}
