/*
 * Handles a JavaScript bridge call from the coupon page by parsing a JSON operation type and
 * reconfiguring the header's right icon. For a share or edit operation it sets a matching icon and
 * a click listener, and that listener later answers the page through the same bridge callback.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.OperType;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.lib.util.StringUtils;

class DiscountCouponOperHandler implements BridgeHandler {
    final MeDiscountCouponActivity activity;

    DiscountCouponOperHandler(MeDiscountCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // Nothing happens when data is empty or the activity's context is null, and any other
        // operation type leaves the header as it was.
        if (!StringUtils.isEmpty(data) && null != activity.mContext) {
            Gson gson = new Gson();
            OperType operType = gson.fromJson(data, OperType.class);
            if (operType.oper_type.equals("oper_share")) {
                HeaderViews.setHeaderImageRes(activity.mContext, R.id.header_right_iv, R.drawable.delete);
                HeaderViews.setViewClickListener(activity.mContext, R.id.header_right_iv, new ShareClickListener(this, function));
            } else if (operType.oper_type.equals("oper_edit")) {
                HeaderViews.setHeaderImageRes(activity.mContext, R.id.header_right_iv, R.drawable.edit);
                HeaderViews.setViewClickListener(activity.mContext, R.id.header_right_iv, new EditClickListener(this, function));
            }
        }
    }
}
