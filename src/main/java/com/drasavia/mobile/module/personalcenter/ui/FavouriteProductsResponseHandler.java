/*
 * Drives the favourite products list from the replies to its page requests. It creates the adapter
 * on the first parsed reply, fills it with rows, and chooses the loading, content, empty or error
 * view on the fragment's loader. When retryCount is 1 the reply replaces the list; any other value
 * appends the reply as a further page. Errors take over the screen only while no rows are shown;
 * once rows exist, errors appear as toasts and the data stays visible.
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

class FavouriteProductsResponseHandler extends SimpleHttpResponseHandler1 {
    final MyFavouriteProductsFragment fragment;

    FavouriteProductsResponseHandler(MyFavouriteProductsFragment fragment, Context context, int retryCount) {
        super(context, retryCount);
        this.fragment = fragment;
    }

    @Override
    public void onProgress(int requestCode, int retryCount) {
        super.onProgress(requestCode, retryCount);
        //if current data is empty
        if (fragment.adapter != null && fragment.adapter.getCount() <= 0) {
            fragment.netLoader.showLoading();
        }
    }

    @Override
    public void onRetry(int requestCode, int retryCount) {
        super.onRetry(requestCode, retryCount);
        fragment.listView.onRefreshComplete();
        // After the pull ends, pull-up stays on only while the server holds more items. For
        // example, 20 rows shown of 45 gives BOTH, and 45 of 45 gives PULL_FROM_START.
        if (fragment.adapter.getCount() >= fragment.adapter.getServerCount()) {
            fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void onSuccess2(int requestCode, String content, int retryCount) {
        FavouriteProductHolderBean bean = null;
        try {
            // Parse errors from both org.json and Gson land here, and any existing rows are kept
            // rather than replaced by the empty view.
            bean = new Gson().fromJson(JsonUtil.parseBody(content), FavouriteProductHolderBean.class);
        } catch (JSONException | JsonParseException e) {
            e.printStackTrace();
            //show previous data
            if (fragment.adapter != null && fragment.adapter.getCount() > 0) {
                fragment.netLoader.showContent();
            } else {
                fragment.showEmptyView();
            }
            return;
        }

        // The adapter is created lazily on the first parsed reply and bound to the list only once.
        if (fragment.adapter == null) {
            fragment.adapter = fragment.new MyFavouriteProductsAdapter(context);
            fragment.listView.setAdapter(fragment.adapter);
        }
        int previousCount = fragment.adapter.getCount();
        if (bean == null) {
            //show empty view OR previous data
            if (previousCount > 0) {
                fragment.netLoader.showContent();
            } else {
                fragment.showEmptyView();
            }
            Toast.makeText(context, R.string.common_list_load_failed, Toast.LENGTH_SHORT).show();
            return;
        }

        // For example, 10 rows before and 12 after a replace shows the updated toast, while 0 rows
        // before shows no toast.
        if (1 == retryCount) {
            fragment.adapter.setList(bean.list, Integer.valueOf(bean.count));

            if (previousCount > 0 && fragment.adapter.getCount() > 0) {
                Toast.makeText(context,
                        R.string.common_list_had_been_updated,
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            fragment.adapter.appendList(bean.list, Integer.valueOf(bean.count));

            // Appending 5 rows to 10 gives 15, which is more than 10, so the load-more toast
            // shows. An empty page leaves 10 and shows the no-more toast.
            if (fragment.adapter.getCount() > previousCount) {
                Toast.makeText(context,
                        R.string.common_list_load_more_item_success,
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context,
                        R.string.common_list_has_no_more_item,
                        Toast.LENGTH_SHORT).show();
            }
        }

        // The final view depends only on the row count after the update, so a replace with an
        // empty list shows the empty view.
        if (fragment.adapter.getCount() > 0) {
            fragment.netLoader.showContent();
        } else {
            fragment.showEmptyView();
        }
    }

    @Override
    public void onSuccessWithExtra(int requestCode, String msg, int retryCount, int resultCode) {
        // Unlike onProgress, this has no null check, so the adapter must already exist when a
        // non-success result arrives.
        if (fragment.adapter.getCount() <= 0) {
            fragment.netLoader.showServerError(msg);
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure2(int requestCode, int resultCode, String message, Throwable t, int retryCount) {
        if (fragment.adapter.getCount() <= 0) {
            fragment.netLoader.showLoadingException(resultCode);
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
