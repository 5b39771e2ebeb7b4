/*
 * Handles logistics-list responses for ExpressBookByPhoneActivity. It merges each parsed Logis
 * list into the activity's adapter and switches its logisSelector between content, prompts and
 * error views. Request type 1 is treated as a pull-down refresh and any other value as a load-more
 * page, both when handling a retry and when choosing the toast after a success. An empty result
 * shows a custom empty view; clicking it runs the location lookup again through
 * EmptyViewRetryListener.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Logis;
import com.drasavia.mobile.utils.HourSlotPicker;

import java.util.List;

class PhoneBookResponseHandler extends SimpleHttpResponseHandler1 {

    final ExpressBookByPhoneActivity activity;
    /**
     * Inflated on the first empty result and reused afterwards, so its click listener is set only
     * once.
     */
    private View emptyView;

    PhoneBookResponseHandler(ExpressBookByPhoneActivity activity, Context context, int productType) {
        super(context, productType);

        this.activity = activity;
    }

    @Override
    public void onRetry(int requestCode, int requestType) {
        super.onRetry(requestCode, requestType);
        // Type 1 ends the pull-down refresh and stamps its time; any other type ends a load-more.
        if (1 == requestType) {
            activity.listView.stopRefresh();
            activity.listView.setRefreshTime(HourSlotPicker.formatNowMinute());
        } else {
            activity.listView.stopLoadMore();
        }
    }

    @Override
    public void onSuccess2(int requestCode, String body, int requestType) {
        Gson gson = new Gson();
        HttpResult<List<Logis>> result = gson.fromJson(body, new PhoneBookLogisListType(this).getType());
        List<Logis> logises = result.getBody();
        // Taken before the merge, so that the first fill of an empty list shows no refresh toast.
        boolean emptyBeforeUpdate = 0 == activity.adapter.getCount();
        activity.adapter.updateList(logises, requestType, 0);
        if (activity.adapter.getCount() <= 0) {
            if (emptyView == null) {
                // Passing the container with attachToRoot false gives the view layout params
                // without adding it there; logisSelector places it.
                emptyView = LayoutInflater.from(activity).inflate(R.layout.act_express_phone_book_list_empty, (ViewGroup) activity.findViewById(R.id.ll_logises), false);
                emptyView.setOnClickListener(new EmptyViewRetryListener(this));
            }
            activity.logisSelector.showCustomPrompt(emptyView);
        } else {
            if (1 == requestType) {
                if (!emptyBeforeUpdate) {
                    // The toast depends on whether this response itself carried rows, not on the
                    // merged total.
                    if (null != logises && logises.size() > 0) {
                        Toast.makeText(context, R.string.express_logises_nearby_has_update, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, R.string.express_no_logises_nearby, Toast.LENGTH_SHORT).show();
                    }
                }
                activity.logisSelector.showContent();
            } else {
                if (null != logises && logises.size() > 0) {
                    Toast.makeText(context, R.string.express_has_load_more_logises_neary, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.express_no_more_logises_nearby, Toast.LENGTH_SHORT).show();
                }
            }
            activity.logisSelector.showContent();
        }
    }

    @Override
    public void onFailure2(int requestCode, int extra, String title, Throwable e, int requestType) {
        // Rows already shown stay visible on failure; only an empty list is replaced by the
        // exception view.
        if (activity.adapter.getCount() <= 0) {
            activity.logisSelector.showLoadingException(extra);
        }
    }

    @Override
    public void onSuccessWithExtra(int requestCode, String body, int requestType, int url) {
        // A server error body is shown only while the list is empty; otherwise it is dropped.
        if (activity.adapter.getCount() <= 0) {
            activity.logisSelector.showServerError(body);
        }
    }
}
