/*
 * Turns an order list reply into adapter contents and the fragment's empty-state view. The body is
 * parsed into a holder bean. Tag 1 replaces the list and any other tag appends the next page. The
 * empty state then shows either content or the empty view, depending on whether any items remain.
 * Errors take over the screen only while the list is empty; once items are shown they become
 * toasts. Blank error text gives no toast at all.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.personalcenter.model.OrderDetailHolderBean;
import com.drasavia.mobile.utils.JsonUtil;

import org.json.JSONException;

class OrderListResponseHandler extends SimpleHttpResponseHandler1 {

    final OrderListFragment fragment;

    OrderListResponseHandler(OrderListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override public void onProgress(int action, int total) {
        super.onProgress(action, total);
        // The loading indicator is shown only when nothing is listed yet, so a refresh or
        // load-more keeps the current rows visible.
        if (fragment.adapter.getCount() <= 0) {
            fragment.emptyState.showLoading();
        }
    }

    @Override public void onRetry(int action, int currentRetry) {
        super.onRetry(action, currentRetry);
        fragment.listView.onRefreshComplete();
        // When all reported items are loaded, only pull-down is allowed. For example, 15 of 15
        // disables pull-up, while 10 of 15 keeps both directions.
        if (fragment.adapter.getCount() >= fragment.adapter.getServerCount()) {
            fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void onSuccess2(int action, String content, int tag) {
        try {
            OrderDetailHolderBean holderBean = new Gson().fromJson(JsonUtil.parseBody(content),
                    OrderDetailHolderBean.class);
            Logger.debug("lk_test", "action = " + tag + " order_list_success:: [" +
                    (holderBean == null ? "null"
                            : holderBean.toString().substring(0, holderBean.toString().length() % 100)) + "]");
            // A body that parses to null is treated as a failed load: existing rows stay, an empty
            // list shows the empty view, and a failure toast appears.
            if (holderBean == null) {
                if (fragment.adapter.getCount() <= 0) {
                    fragment.showEmptyView();
                } else {
                    fragment.emptyState.showContent();
                }
                Toast.makeText(context, R.string.common_list_load_failed, Toast.LENGTH_SHORT).show();
            } else {
                // The size is taken before appending, so the load-more toast can tell whether the
                // page added anything.
                int count = fragment.adapter.getCount();
                // Tag 1 marks a first-page request, whose result replaces everything and gives no
                // toast.
                if (1 == tag) {
                    fragment.adapter.setList(holderBean.list, holderBean.count);
                } else {
                    fragment.adapter.appendList(holderBean.list, holderBean.count);
                    // For example, 10 rows plus a page of 5 gives 15 and the load-more toast; an
                    // empty page leaves 10 and the no-more toast.
                    if (fragment.adapter.getCount() > count) {
                        Toast.makeText(context, R.string.has_load_more, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, R.string.has_no_more, Toast.LENGTH_SHORT).show();
                    }
                }
                // The visible state follows the final size, so a refresh that returns nothing
                // switches to the empty view.
                if (fragment.adapter.getCount() > 0) {
                    fragment.emptyState.showContent();
                } else {
                    fragment.showEmptyView();
                }
            }
        } catch (JSONException | JsonParseException e) {
            // A body that cannot be parsed gives no toast here; the screen just keeps its rows or
            // falls back to the empty view.
            e.printStackTrace();
            if (fragment.adapter.getCount() > 0) {
                fragment.emptyState.showContent();
            } else {
                fragment.showEmptyView();
            }
        }
    }

    @Override public void onSuccessWithExtra(int action, String content, int tag, int extra) {
        if (fragment.adapter.getCount() <= 0) {
            fragment.emptyState.showServerError(content);
        } else {
            // With rows already shown, a server message appears only if it has text, so a blank
            // message is dropped.
            if (!StringUtils.isEmpty(content)) {
                Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override public void onFailure2(int action, int errorCode, String errorStr, Throwable e, int tag) {
        if (fragment.adapter.getCount() <= 0) {
            fragment.emptyState.showLoadingException(errorCode);
        } else {
            // With rows already shown, the failure text is toasted only when it is not empty.
            if (!StringUtils.isEmpty(errorStr)) {
                Toast.makeText(context, errorStr, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
