/*
 * Parses an address-detail response into the owning AddOrModifyAddressActivity and then asks it to
 * fill its form. If parsing throws, or the result lacks district_info, the activity's error dialog
 * shows instead. The parsed object is stored in the activity's addressInfo field before
 * fillAddressForm is called.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.AddressInfoNew;
import com.drasavia.mobile.utils.JsonUtil;

/**
 * 处理地址详情的请求结果
 */
class AddressDetailResponseHandler extends SimpleDialogHttpResponseHandler1 {

    private final AddOrModifyAddressActivity activity;

    AddressDetailResponseHandler(AddOrModifyAddressActivity activity, Context context, String title, boolean cancelAble) {
        super(context, title, cancelAble);
        this.activity = activity;
    }

    @Override
    public void onSuccess2(int code, String content, int extra) {
        try {
            // JsonUtil.parseBody extracts the part handed to Gson. An exception from either call
            // ends the handler with the error dialog, and addressInfo then keeps whatever it held
            // before.
            activity.addressInfo = new Gson().fromJson(JsonUtil.parseBody(content), AddressInfoNew.class);
        } catch (Exception e) {
            e.printStackTrace();
            activity.showErrorDialog(activity.getResources().getString(
                    R.string.failed_to_get_address_detail));
            return;
        }

        // A null result, as Gson returns for an empty body, is treated like missing district_info,
        // so fillAddressForm only runs when both are present.
        if (activity.addressInfo == null || activity.addressInfo.district_info == null) {
            activity.showErrorDialog(activity.getResources().getString(
                    R.string.failed_to_get_address_detail));
            return;

        }

        activity.fillAddressForm();

    }

    /**
     * This callback takes no action; errors are reported only from onSuccess2.
     */
    @Override
    public void onSuccessWithExtra(int code, String content, int extra, int originalStatus) {

    }

    @Override
    public void onFailure2(int code, int type, String content, Throwable error, int extra) {

    }
}
