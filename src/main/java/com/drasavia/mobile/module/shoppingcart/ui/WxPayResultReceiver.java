/*
 * Receiver for WeChat Pay results on the payment screen. A failure status opens a retry dialog,
 * and a success status jumps to the success page.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Dialog;

import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.receiver.WxPayReceiver;
import com.drasavia.mobile.utils.DialogUtil;

class WxPayResultReceiver extends WxPayReceiver {

    final OrderPaymentActivity activity;

    WxPayResultReceiver(OrderPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayResult(String status) {
        // An empty or null status returns early. Any status other than the two handled strings is
        // ignored.
        if(StringUtils.isEmpty(status)){
            return;
        }
        if (status.equals("VALUE_PAY_FAILED")){
            // The retry button runs RetryPaymentCallback, which restarts WeChat Pay. The cancel
            // button has no callback.
            Dialog dialog = DialogUtil.createMessageDialog(activity.mContext,
                    "微信支付失败", "请重试或选择其他支付方式",
                    activity.getString(R.string.cancel), null, activity.getString(R.string.retry), new RetryPaymentCallback(this));
            dialog.show();
        }
        else if(status.equals("VALUE_PAY_SUCCESS")){
            activity.jumpToSuccess();
        }
    }

}
