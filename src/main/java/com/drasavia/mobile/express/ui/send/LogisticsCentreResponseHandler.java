/*
 * Handles responses for the nearby-logistics-centre list of
 * ExpressBookLogisticsCentreListFragment, reading and updating its adapter, list view and request
 * helper. A success parses the body as a Logis list and merges it through updateList, with request
 * type 1 as a refresh and any other value as a further page. It then shows an empty prompt, or the
 * content plus a toast describing the change. A retry stamps the refresh time for type 1, decides
 * load-more again and stops both gestures. Failures and server errors replace the view only while
 * the list is empty.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Logis;
import com.drasavia.mobile.utils.HourSlotPicker;

import java.util.List;

class LogisticsCentreResponseHandler extends SimpleHttpResponseHandler1 {

    final ExpressBookLogisticsCentreListFragment fragment;

    LogisticsCentreResponseHandler(ExpressBookLogisticsCentreListFragment fragment, Context context, int productType) {
        super(context, productType);
        this.fragment = fragment;
    }

    @Override
    public void onRetry(int requestCode, int requestType) {
        super.onRetry(requestCode, requestType);
        if (1 == requestType) {
            fragment.logisticsListView.setRefreshTime(HourSlotPicker.formatNowMinute());
        }
        // Load-more stays on while fewer rows are held than the server reported. For example, 15
        // of 40 enables it and 40 of 40 disables it.
        if (fragment.adapter.getCount() < fragment.adapter.getServerCount()) {
            fragment.logisticsListView.setPullLoadEnable(true);
        } else {
            fragment.logisticsListView.setPullLoadEnable(false);
        }
        fragment.logisticsListView.stopRefresh();
        fragment.logisticsListView.stopLoadMore();
    }

    @Override
    public void onSuccess2(int requestCode, String body, int requestType) {
        Gson gson = new Gson();
        HttpResult<List<Logis>> result = gson.fromJson(body, new LogisticsCentreLogisListType(this).getType());
        List<Logis> logises = result.getBody();
        // Taken before the merge, so that the first fill of an empty list shows no refresh toast.
        boolean emptyBeforeUpdate = 0 == fragment.adapter.getCount();
        // The third argument is 0 here, whereas the booking list passes the body's count.
        fragment.adapter.updateList(logises, requestType, 0);
        if (fragment.adapter.getCount() <= 0) {
            Logger.debug(fragment.fragmentName, "logistics centre size == 0...");
            fragment.requestHelper.showPromptText(R.string.express_send_logistisc_centre_list_is_empty);
        } else {
            Logger.debug(fragment.fragmentName, "logistics centre size is not empty... " + fragment.adapter.getCount());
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
            } else {
                if (null != logises && logises.size() > 0) {
                    Toast.makeText(context, R.string.express_has_load_more_logises_neary, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.express_no_more_logises_nearby, Toast.LENGTH_SHORT).show();
                }
            }
            fragment.requestHelper.showContent();
        }
    }

    @Override
    public void onFailure2(int requestCode, int extra, String title, Throwable e, int requestType) {
        // Rows already shown stay visible on failure; only an empty list is replaced by the
        // exception view.
        if (fragment.adapter.getCount() <= 0) {
            fragment.requestHelper.showLoadingException(extra);
        }
    }

    @Override
    public void onSuccessWithExtra(int requestCode, String body, int requestType, int url) {
        // When rows are already shown, the server error body is not displayed at all.
        if (fragment.adapter.getCount() <= 0) {
            fragment.requestHelper.showServerError(body);
        }
    }
}
