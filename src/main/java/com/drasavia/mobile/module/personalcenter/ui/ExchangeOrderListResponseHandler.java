/*
 * Handles the responses to the exchange-order list request, reading and writing the adapter, list
 * view and request helper of ExchangeOrderListFragment. Each callback chooses between a
 * full-screen state (loading, error or empty) and a toast by whether the adapter already holds
 * items, so a bad or empty later page leaves the rows already shown in place. onSuccess2 parses
 * the body into ExchangeOrderDetailHolderBean and either replaces the adapter's list (page 1) or
 * appends to it, passing the server's count along with the items.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.personalcenter.model.ExchangeOrderDetailHolderBean;
import com.drasavia.mobile.utils.JsonUtil;

import org.json.JSONException;

/**
 * 兑换订单列表请求响应处理
 */
class ExchangeOrderListResponseHandler extends SimpleHttpResponseHandler1 {

    final ExchangeOrderListFragment fragment;

    ExchangeOrderListResponseHandler(ExchangeOrderListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }


    @Override
    public void onProgress(int state, int total) {
        super.onProgress(state, total);
        // The loading screen covers only an empty list; when rows exist they stay visible while
        // the request runs.
        if (fragment.orderListAdapter.getCount() <= 0) {
            fragment.requestHelper.showLoading();
        }
    }

    @Override
    public void onRetry(int retryIndex, int total) {
        super.onRetry(retryIndex, total);
        // Ends the pull animation, then picks the pull mode by comparing loaded items with the
        // server count: 20 of 20 leaves only PULL_FROM_START, while 10 of 20 opens BOTH
        // directions.
        fragment.listView.onRefreshComplete();
        if (fragment. orderListAdapter.getCount() >= fragment.orderListAdapter.getServerCount()) {
            fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void onSuccess2(int requestType, String responseString, int page) {
        try {

            ExchangeOrderDetailHolderBean exchangeOrderDetailHolderBean = new Gson().
                    fromJson(JsonUtil.parseBody(responseString),
                            ExchangeOrderDetailHolderBean.class);

            // A null bean leaves the adapter untouched, and the screen falls back to the empty
            // view or to the content already shown.
            if (exchangeOrderDetailHolderBean == null) {
                if (fragment.orderListAdapter.getCount() <= 0) {
                    fragment.showEmptyView();
                } else {
                    fragment.requestHelper.showContent();
                }
                return;
            }
            //已经有的项目数
            int itemCount = fragment.orderListAdapter.getCount();
            // Page 1 replaces the whole list and any other page appends to it; both calls pass the
            // server's count with the items.
            if (1 == page) {
                fragment.orderListAdapter.setList(exchangeOrderDetailHolderBean.list, exchangeOrderDetailHolderBean.count);
            } else {
                fragment.orderListAdapter.appendList(exchangeOrderDetailHolderBean.list, exchangeOrderDetailHolderBean.count);
                // After an append, one of two toasts is chosen by whether the adapter has reached
                // the server count, e.g. 30 of 30 shows has_no_more and 20 of 30 shows the other
                // string.
                if (fragment.orderListAdapter.getCount() >= fragment.orderListAdapter.getServerCount()) {
                    Toast.makeText(context, R.string.has_no_more, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.common_list_has_no_more_item, Toast.LENGTH_SHORT).show();

                }
            }
            if (fragment.orderListAdapter.getCount() > 0) {
                fragment.requestHelper.showContent();
            } else {
                fragment.showEmptyView();
            }
        } catch (JSONException | JsonParseException e) {
            e.printStackTrace();
            if (fragment.orderListAdapter.getCount() > 0) {
                fragment.requestHelper.showContent();
            } else {
                fragment.showEmptyView();
            }
        }
    }

    @Override
    public void onSuccessWithExtra(int requestType, String message, int code, int extra) {
        // A server error message fills the screen only while the list is empty; otherwise it is
        // shown as a toast, and an empty message is dropped.
        if (fragment.orderListAdapter.getCount() <= 0) {
            fragment.requestHelper.showServerError(message);
        } else {
            if (StringUtils.isEmpty(message)) {
                return;
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure2(int requestType, int errorCode, String errorMessage, Throwable error, int extra) {
        // Failures follow the same split: with no items the loading-exception screen is shown for
        // the error code, otherwise a toast shows the message when there is one.
        if (fragment.orderListAdapter.getCount() <= 0) {

            fragment.requestHelper.showLoadingException(errorCode);
        } else if (!StringUtils.isEmpty(errorMessage)) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

}
