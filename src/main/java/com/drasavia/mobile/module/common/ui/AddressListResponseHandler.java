/*
 * Response callbacks for AddressListActivity's paged address request, which drive that activity's
 * loader overlay, pull-to-refresh list and toasts. The adapter's current count decides whether a
 * failure replaces the page or is ignored, so rows already shown stay visible. A progress value of
 * 1 is treated as a full refresh and any other value as a load-more page. The JSON body is read
 * through AddressListTypeToken into HttpResult<ArrayList<AddressInfo>> and passed to the adapter's
 * updateList.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.AddressInfo;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.utils.HourSlotPicker;

import java.lang.reflect.Type;
import java.util.ArrayList;

class AddressListResponseHandler extends SimpleHttpResponseHandler1 {

    final AddressListActivity activity;

    AddressListResponseHandler(AddressListActivity activity, Context context, int loadingFlag) {
        super(context, loadingFlag);
        this.activity = activity;
    }

    @Override
    public void onProgress(int id, int progress) {
        super.onProgress(id, progress);
        Logger.debug(
                BaseActivity.TAG,
                "AddressListActivity.getAddressList.SimpleHttpResponseHandler1.requestStart:: page count = "
                        + activity.addressListAdapter.getCount()
        );

        // The full-page loading state is shown only while the list is empty; when rows are already
        // visible, they stay in place during the request.
        if (activity.addressListAdapter.getCount() <= 0) activity.mRequestLoader.showLoading();
    }

    @Override
    public void onRetry(int id, int progress) {
        super.onRetry(id, progress);

        Logger.debug(
                BaseActivity.TAG,
                "AddressListActivity.getAddressList.SimpleHttpResponseHandler1.requestFinish:: run..."
        );
        // set pull load
        if (activity.addressListAdapter.getCount() > 0 && activity.addressListAdapter.getCount() < activity.addressListAdapter.getServerCount()) {
            Logger.debug(
                    BaseActivity.TAG,
                    "AddressListActivity.getAddressList.SimpleHttpResponseHandler1.requestFinish:: need pull to load... address list count = " + activity.addressListAdapter.getCount() + " server's count = " + activity.addressListAdapter.getServerCount()
            );
            activity.xlv_addressList.setPullLoadEnable(true);
        } else {
            Logger.debug(
                    BaseActivity.TAG,
                    "AddressListActivity.getAddressList.SimpleHttpResponseHandler1.requestFinish:: do not need pull to load... "
            );
            activity.xlv_addressList.setPullLoadEnable(false);
        }
        // A refresh (progress 1) stamps the refresh time and ends the pull-down indicator; any
        // other page ends the load-more footer instead.
        if (1 == progress) {
            activity.xlv_addressList.setRefreshTime(HourSlotPicker.formatNowMinute());
            activity.xlv_addressList.stopRefresh();

        } else {
            activity.xlv_addressList.stopLoadMore();
        }
    }

    @Override
    public void onSuccess2(int statusCode, String response, int progress) {
        Gson gson = new Gson();
        Type type = new AddressListTypeToken(this).getType();
        // Gson can return null for an empty response, so the result and its body are both
        // null-checked before use.
        HttpResult<ArrayList<AddressInfo>> result = gson.fromJson(response, type);
        ArrayList<AddressInfo> list = result == null ? null : result.getBody();

        // The empty state is captured before the adapter changes, so later steps can tell a
        // refresh of existing rows from a first fill.
        boolean isListEmpty = activity.addressListAdapter.getCount() <= 0;
        Logger.debug(
                BaseActivity.TAG,
                "AddressListActivity.getAddressList.new SimpleHttpResponseHandler1.requestSucc:: list count = " + (list == null ? 0 : list.size())
        );
        // The third argument is the size of the received list, or 0 when either the result or its
        // body is null.
        activity.addressListAdapter.updateList(list == null ? null : list, progress, result == null ? 0 : list == null ? 0 : list.size());


        // After the update an empty adapter switches to the empty-address page, and no toast is
        // shown.
        if (activity.addressListAdapter.getCount() <= 0) {
            activity.showAddressEmptyPage();
        } else {
            if (1 == progress) {
                // The update toast appears only when a refresh replaced rows that were already
                // shown; a first fill shows content silently. Type 1 picks the sender strings, 2
                // the receiver strings, anything else the generic ones.
                if (!isListEmpty) {
                    if (1 == activity.mAddrType) {
                        Toast.makeText(
                                context,
                                R.string.common_sender_address_list_has_update,
                                Toast.LENGTH_SHORT
                        ).show();
                    } else if (2 == activity.mAddrType) {
                        Toast.makeText(
                                context,
                                R.string.common_receiver_address_list_has_update,
                                Toast.LENGTH_SHORT
                        ).show();
                    } else {
                        Toast.makeText(
                                context,
                                R.string.common_address_list_has_update,
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                }
                activity.mRequestLoader.showContent();
            } else {
                // On a load-more page, a non-empty batch gives a load-more toast and an empty or
                // null batch gives a no-more-data toast.
                if (list != null && list.size() > 0) {
                    if (1 == activity.mAddrType) {
                        Toast.makeText(
                                context,
                                R.string.common_sender_address_list_has_load_more,
                                Toast.LENGTH_SHORT
                        ).show();
                    } else if (2 == activity.mAddrType) {
                        Toast.makeText(
                                context,
                                R.string.common_receiver_address_list_has_load_more,
                                Toast.LENGTH_SHORT
                        ).show();
                    } else {
                        Toast.makeText(
                                context,
                                R.string.common_address_list_has_load_more,
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                } else {
                    if (1 == activity.mAddrType) {
                        Toast.makeText(context, R.string.common_sender_address_list_has_no_more_data, Toast.LENGTH_SHORT).show();
                    } else if (2 == activity.mAddrType) {
                        Toast.makeText(context, R.string.common_receiver_address_list_has_no_more_data, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, R.string.common_address_list_has_no_more_data, Toast.LENGTH_SHORT).show();
                    }
                }
                activity.mRequestLoader.showContent();
            }
        }
    }

    @Override
    public void onFailure2(int statusCode, int errorCode, String msg, Throwable ex, int progress) {
        // Errors replace the page only when nothing is shown yet; with rows on screen the failure
        // is dropped and the list stays.
        if (activity.addressListAdapter.getCount() <= 0) {
            activity.mRequestLoader.showLoadingException(errorCode);
        }
    }

    @Override
    public void onSuccessWithExtra(int statusCode, String msg, int progress, int errorCode) {
        // A server-side error message is shown only over an empty list, in the same way as a
        // transport failure.
        if (activity.addressListAdapter.getCount() <= 0) activity.mRequestLoader.showServerError(msg);
    }
}
