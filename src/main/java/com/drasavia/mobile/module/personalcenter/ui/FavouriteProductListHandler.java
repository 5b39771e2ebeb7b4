/*
 * Turns the favourites list reply into adapter contents and screen state for
 * MyFavouriteTopicsFragment. The reply body is parsed into a holder bean. Tag 1 replaces the list
 * as a refresh; any other tag appends a further page. Afterwards the fragment's loader shows
 * either the content or the empty view. Errors become a full-screen state while the list is still
 * empty, and a toast once items are shown. The pull-to-refresh mode is switched so that pulling up
 * is offered only while fewer items are held than the server reports.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.personalcenter.model.FavouriteProductHolderBean;
import com.drasavia.mobile.utils.JsonUtil;

import org.json.JSONException;

class FavouriteProductListHandler extends SimpleHttpResponseHandler1 {

    final MyFavouriteTopicsFragment fragment;

    FavouriteProductListHandler(MyFavouriteTopicsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override public void onProgress(int action, int total) {
        super.onProgress(action, total);
        // The loading indicator is shown only over an empty list; when items are already visible,
        // they stay on screen during the request.
        if (fragment.adapter != null && fragment.adapter.getCount() <= 0) {
            fragment.netLoader.showLoading();
        }
    }

    /**
     * Ends the refresh animation and picks the pull mode from the loaded size against the server
     * total.
     */
    @Override public void onRetry(int action, int currentRetry) {
        super.onRetry(action, currentRetry);
        fragment.listView.onRefreshComplete();
        // For example, 20 of 20 loaded allows only pull-down refresh, while 10 of 20 also allows
        // pull-up to fetch more.
        if (fragment.adapter.getCount() >= fragment.adapter.getServerCount()) {
            fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override public void onSuccess2(int action, String content, int tag) {
        FavouriteProductHolderBean holderBean = null;
        try {
            // A malformed body is only logged, so holderBean stays null and the load-failed branch
            // below handles it.
            holderBean = new Gson().fromJson(JsonUtil.parseBody(content), FavouriteProductHolderBean.class);
        } catch (JSONException | JsonParseException e) {
            e.printStackTrace();
        }

        // The adapter is built lazily on the first successful reply, so the count checks below
        // always have an adapter to read.
        if (fragment.adapter == null){
            fragment.adapter = fragment.new MyFavouriteTopicsAdapter(context);
            fragment.listView.setAdapter(fragment.adapter);
        }

        // The size is taken before any change, so it can be compared with the size afterwards.
        int count = fragment.adapter.getCount();
        if (holderBean == null) {
            if (count > 0) {
                fragment.netLoader.showContent();
            } else {
                fragment.showEmptyView();
            }
            Toast.makeText(context, R.string.common_list_load_failed, Toast.LENGTH_SHORT).show();
        } else {
            // Tag 1 replaces the list with the first page. The update toast appears only when
            // items existed before and still exist after, so the very first load stays silent.
            if (1 == tag) {
                fragment.adapter.setList(holderBean.list, holderBean.count);
                int currentSize = fragment.adapter.getCount();
                if (count > 0 && currentSize> 0) {
                    Toast.makeText(context, R.string.common_list_had_been_updated, Toast.LENGTH_SHORT).show();
                }
            } else {
                fragment.adapter.appendList(holderBean.list, holderBean.count);
                int currentSize = fragment.adapter.getCount();
                // For example, with 10 items held, a page of 10 gives 20 and the load-more toast;
                // an empty page leaves 10 and the no-more toast.
                if (currentSize > count) {
                    Toast.makeText(context, R.string.common_list_load_more_item_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.common_list_has_no_more_item, Toast.LENGTH_SHORT).show();
                }
            }
            if (fragment.adapter.getCount() > 0) {
                fragment.netLoader.showContent();
            } else {
                fragment.showEmptyView();
            }
        }

    }

    /**
     * A server message replaces the whole screen only when there is nothing to show; otherwise it
     * appears as a toast over the existing list.
     */
    @Override public void onSuccessWithExtra(int action, String content, int tag, int extra) {
        if (fragment.adapter.getCount() <= 0) {
            fragment.netLoader.showServerError(content);
        } else {
            Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A failure shows the error screen for its code only when the list is empty; otherwise the
     * error text is shown as a toast.
     */
    @Override public void onFailure2(int action, int errorCode, String errorStr, Throwable e, int tag) {
        if (fragment.adapter.getCount() <= 0) {
            fragment.netLoader.showLoadingException(errorCode);
        } else {
            Toast.makeText(context, errorStr, Toast.LENGTH_SHORT).show();
        }
    }

}
