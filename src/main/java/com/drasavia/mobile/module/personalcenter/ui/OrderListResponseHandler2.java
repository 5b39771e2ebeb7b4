/*
 * Feeds paged after-sale goods replies into the activity's list and keeps its loader view and pull
 * modes in step. Page 1 replaces the adapter's rows and any other page appends to them, after
 * which the loader shows either the empty prompt or the content. Server errors and failures use a
 * full-screen loader state only while the list is empty; once rows exist, they toast and keep the
 * content.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.utils.JsonUtil;

class OrderListResponseHandler2 extends SimpleHttpResponseHandler1 {

    OrderListResponseHandler2(ApplyAftersaleActivity activity,
                              Context context) {
        super(context);
        this.activity = activity;
    }

    ApplyAftersaleActivity activity;

    @Override
    public void onProgress(int currentSize, int totalSize) {
        super.onProgress(currentSize, totalSize);
        // The loading state appears only before any row exists, so refreshing over existing rows
        // keeps them visible.
        if (activity.shopAdapter.getCount() <= 0) {
            activity.goodsLoader.showLoading();
        }
    }

    @Override
    public void onRetry(int retryNo, int totalRetryCount) {
        super.onRetry(retryNo, totalRetryCount);
        activity.listView.onRefreshComplete();
        // Pull-up stays enabled only while fewer rows are held than the server count: 20 of 35
        // allows BOTH, while 35 of 35 allows only pull-down.
        if (activity.shopAdapter.getCount() >= activity.shopAdapter.getServerCount()) {
            activity.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            activity.listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void onSuccess2(int statusCode, String responseBody, int load2) {
        Gson gson = new Gson();
        try {
            // The parsed list is stored in the activity's shops field before the adapter is
            // updated.
            activity.shops = gson.fromJson(JsonUtil.parseBody(responseBody), new OrderListTypeToken(this).getType());
        } catch (Exception e) {
            // A parse failure keeps the current rows and shows either the empty prompt or the
            // content.
            e.printStackTrace();
            if (activity.shopAdapter.getCount() <= 0) {
                activity.goodsLoader.showCommonPrompt(R.string.common_list_is_empty);
            } else {
                activity.goodsLoader.showContent();
            }
            return;
        }


        Logger.debug("lk_test", "orderInfo = [" + activity.shops + "]");

        int oldCount = activity.shopAdapter.getCount();
        // load2 is the requested page: 1 replaces the rows and toasts an update only when rows
        // were already shown.
        if (1 == load2) {
            activity.shopAdapter.setList(activity.shops, 0);
            if (oldCount > 0) {
                Toast.makeText(context, R.string.common_list_had_been_updated, Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.shopAdapter.appendList(activity.shops, 0);
            // Comparing with the count before appending shows whether the page added anything: 20
            // rising to 30 toasts success, while 20 staying at 20 toasts that there are no more
            // items.
            if (activity.shopAdapter.getCount() > oldCount) {
                Toast.makeText(activity, R.string.common_list_load_more_item_success, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, R.string.common_list_has_no_more_item, Toast.LENGTH_SHORT).show();
            }
        }
        if (activity.shopAdapter.getCount() <= 0) {
            activity.goodsLoader.showCommonPrompt(R.string.common_list_is_empty);
        } else {
            activity.goodsLoader.showContent();
        }
    }

    @Override
    public void onSuccessWithExtra(int statusCode, String responseBody,
                                   int load2, int count2) {
        if (activity.shopAdapter.getCount() <= 0) {
            activity.goodsLoader.showServerError(responseBody);
        } else {
            Toast.makeText(activity, responseBody, Toast.LENGTH_SHORT).show();
            activity.goodsLoader.showContent();
        }
    }

    @Override
    public void onFailure2(int statusCode, int errorCode, String message,
                           Throwable cause, int load2) {
        if (activity.shopAdapter.getCount() <= 0) {
            activity.goodsLoader.showLoadingException(errorCode);
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.goodsLoader.showContent();
        }
    }
}
