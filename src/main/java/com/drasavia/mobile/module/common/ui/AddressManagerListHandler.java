/*
 * Response callbacks for AddressManagerActivity's address request, which update its PullToRefresh
 * list, its adapter and its request loader. The body is taken out of the response by
 * JsonUtil.parseBody and parsed as a list of AddressInfoNew. A progress value of 1 replaces the
 * adapter's list and any other value appends to it; the toasts then compare the counts before and
 * after.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.AddressInfoNew;
import com.drasavia.mobile.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONException;

class AddressManagerListHandler extends SimpleHttpResponseHandler1 {

    final AddressManagerActivity activity;

    AddressManagerListHandler(AddressManagerActivity activity, Context context, int loadingFlag) {
        super(context, loadingFlag);
        this.activity = activity;
    }

    @Override
    public void onProgress(int id, int progress) {
        super.onProgress(id, progress);
        // The full loading view appears only while the adapter is empty, so rows already shown
        // stay visible.
        if (activity.addressListAdapter.getCount() <= 0) activity.requestLoader.showLoading();
    }

    @Override
    public void onRetry(int id, int progress) {
        super.onRetry(id, progress);

        // The refresh indicator is closed first, then the pull mode is set: BOTH allows load-more
        // when 10 of 25 rows are shown, and PULL_FROM_START allows only pull-down when the list is
        // empty or complete.
        activity.addressListView.onRefreshComplete();
        // set pull load
        if (activity.addressListAdapter.getCount() > 0 && activity.addressListAdapter.getCount() < activity.addressListAdapter.getServerCount()) {
            activity.addressListView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            activity.addressListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onSuccess2(int statusCode, String response, int progress) {
        ArrayList<AddressInfoNew> list = null;
        try {
            // A body that cannot be parsed stops here, before the adapter changes: an empty
            // adapter shows the empty-list prompt and a filled one just returns to its content.
            list = new Gson().fromJson(JsonUtil.parseBody(response), new AddressInfoListTypeToken(this).getType());
        } catch (JSONException e) {
            e.printStackTrace();
            if (activity.addressListAdapter.getCount() <= 0) activity.requestLoader.showCommonPrompt(R.string.common_list_is_empty);
            else activity.requestLoader.showContent();
            return;
        }
        // The count before the change is what lets the code tell a replaced list from a first
        // fill, and a growing page from a page that added nothing.
        int oldCount = activity.addressListAdapter.getCount();
        if (1 == progress) {
            activity.addressListAdapter.setList(list, 0);
        } else {
            activity.addressListAdapter.appendList(list, 0);
        }
        if (activity.addressListAdapter.getCount() <= 0) activity.showEmptyPrompt();
        else {
            if (1 == progress) {
                // The update toast is shown only when the refresh replaced rows that were already
                // shown.
                if (oldCount > 0) {

                    Toast.makeText(
                            context,
                            R.string.common_receiver_address_list_has_update,
                            Toast.LENGTH_SHORT
                    ).show();
                }
                activity.requestLoader.showContent();
            } else {
                // When the count did not grow, for example 20 rows before and 20 after, the
                // no-more-data toast is shown; otherwise the load-more toast.
                if (oldCount >= activity.addressListAdapter.getCount()) {
                    Toast.makeText(context, R.string.common_receiver_address_list_has_no_more_data, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(
                            activity,
                            R.string.common_receiver_address_list_has_load_more,
                            Toast.LENGTH_SHORT
                    ).show();
                }
                activity.requestLoader.showContent();
            }
        }
    }

    @Override
    public void onFailure2(int statusCode, int errorCode, String msg, Throwable ex, int progress) {
        // Errors take over the page only when it is empty; otherwise the list already shown stays.
        if (activity.addressListAdapter.getCount() <= 0) activity.requestLoader.showLoadingException(errorCode);
    }

    @Override
    public void onSuccessWithExtra(int statusCode, String msg, int progress, int errorCode) {
        if (activity.addressListAdapter.getCount() <= 0) activity.requestLoader.showServerError(msg);
    }

}
