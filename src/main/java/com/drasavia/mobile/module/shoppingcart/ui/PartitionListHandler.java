/*
 * Loads the partition list into PartitionActivity and keeps its loading view in step.
 * parseResponse strips the wrapper with parseBody and turns the rest into a PartitionInfo list.
 * onPartitionLoaded stores that list, rebuilds the adapter, and then shows either the content or
 * an empty prompt. onStart shows the loading view only when no rows are on screen. In that same
 * case both failure paths show the empty prompt; otherwise they keep the existing rows visible.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Activity;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.shoppingcart.model.PartitionInfo;

import java.util.List;

import org.apache.http.Header;

class PartitionListHandler extends JsonResponseHandler {
    final PartitionActivity activity;

    PartitionListHandler(PartitionActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable e, String responseString, Object errorResponse) {
        onPartitionFailure(statusCode, headers, e, responseString, (List<PartitionInfo>) errorResponse);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String body, Object response) {
        onPartitionLoaded(statusCode, headers, body, (List<PartitionInfo>) response);
    }

    @Override
    protected Object parseResponse(String body, boolean fromCache) throws Throwable {
        return parsePartitions(body, fromCache);
    }

    @Override
    public void onStart() {
        super.onStart();

        // An adapter that is null or has no rows counts as empty. When rows are already shown, a
        // reload keeps them instead of covering them with the loading view.
        boolean hasContent = activity.partitionAdapter != null && activity.partitionAdapter.getCount() > 0;
        if (hasContent == false) {
            activity.loadingHelper.showLoading();
        }
    }

    public void onPartitionFailure(int statusCode, Header[] headers, Throwable e, String responseString, List<PartitionInfo> errorResponse) {
        // The base failure handling runs first. The view state is then chosen by the same
        // emptiness test as onStart.
        super.onFailure(statusCode, headers, e, responseString, errorResponse);

        boolean hasContent = activity.partitionAdapter != null && activity.partitionAdapter.getCount() > 0;
        if (hasContent == false) {
            activity.loadingHelper.showCommonPrompt(R.string.common_list_is_empty);
        } else {
            activity.loadingHelper.showContent();
        }
    }

    /**
     * The byte-array failure overload repeats the same steps, so both failure paths end in the
     * same view state.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);

        boolean hasContent = activity.partitionAdapter != null && activity.partitionAdapter.getCount() > 0;
        if (hasContent == false) {
            activity.loadingHelper.showCommonPrompt(R.string.common_list_is_empty);
        } else {
            activity.loadingHelper.showContent();
        }
    }

    public void onPartitionLoaded(int statusCode, Header[] headers, String body, List<PartitionInfo> response) {
        // setupAdapter must leave partitionAdapter non-null, because its count is read right after
        // with no null check.
        activity.partitionList = response;
        activity.setupAdapter();
        if (activity.partitionAdapter.getCount() <= 0) {
            activity.loadingHelper.showCommonPrompt(R.string.common_list_is_empty);
        } else {
            activity.loadingHelper.showContent();
        }
    }

    protected List<PartitionInfo> parsePartitions(String body, boolean fromCache) throws Throwable {
        body = MyJsonResonseStringParser.parseBody(body);
        return getGson().fromJson(body, new PartitionListType(this).getType());
    }
}
