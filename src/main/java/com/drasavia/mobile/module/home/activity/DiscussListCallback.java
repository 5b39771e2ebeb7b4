/*
 * Applies one page of comments to DiscussFragment. Success ends the refresh animation, restores
 * the empty view and appends any rows. A failure while no rows are shown swaps the list for the
 * no-network view.
 */
package com.drasavia.mobile.module.home.activity;

import android.view.View;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.home.model.DiscusBundleBean;

class DiscussListCallback extends JsonResponseHandler2<DiscusBundleBean> {
    private final DiscussFragment fragment;
    /**
     * The page number this request asked for; it becomes currentPage only when rows arrive.
     */
    final int page;

    DiscussListCallback(DiscussFragment fragment, Class responseClass, int page) {
        super(responseClass);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void handleResult(DiscusBundleBean result, MyJsonResonseStringParser.MyJsonRootEntity entity, String rawResponse) {
        fragment.listView.onRefreshComplete();
        fragment.listView.setEmptyView(fragment.emptyView);
        if (result.cmnt_list != null && result.cmnt_list.size() != 0) {
            fragment.adapter.addAll(result.cmnt_list);
            fragment.currentPage = page;
        }
    }

    @Override
    public boolean handleFailure(Throwable error, MyJsonResonseStringParser.MyJsonRootEntity entity, String rawResponse) {
        fragment.listView.onRefreshComplete();
        // When rows are already shown, the failure goes to the base handler instead, and the
        // loaded list stays visible.
        if (fragment.adapter == null || fragment.adapter.getCount() == 0) {
            fragment.listView.setVisibility(View.GONE);
            fragment.noNetworkView.setVisibility(View.VISIBLE);
            return true;
        } else {
            return super.handleFailure(error, entity, rawResponse);
        }
    }
}
