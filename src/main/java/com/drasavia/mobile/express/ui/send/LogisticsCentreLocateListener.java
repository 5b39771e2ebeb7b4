/*
 * Connects location lookups to ExpressBookLogisticsCentreListFragment. A successful fix is stored
 * on the fragment, its first address is displayed, and it is used to send a refresh request (type
 * 1) for nearby logistics centres. On start, a full loading state is shown only while the list is
 * empty. On failure, the error is reported as a prompt or a toast and both pull gestures are
 * stopped.
 */
package com.drasavia.mobile.express.ui.send;

import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.LocationServiceHelper;

class LogisticsCentreLocateListener implements LocationServiceHelper.LocateListener {

    final ExpressBookLogisticsCentreListFragment fragment;

    LogisticsCentreLocateListener(ExpressBookLogisticsCentreListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocateSuccess(LocationServiceHelper.LocateResult<LocationServiceHelper.LocateInfo> result) {
        Logger.debug("lk_test", "ExpressBookLogisticsCentreListFragment.findLogisNearby.onLocateSucc:: run... " + "address = [" + result.getInfos().get(0).getAddress() + "]");
        // The first located entry supplies both the displayed address and the position sent with
        // the request.
        fragment.locationProvider = result;
        fragment.locationDetailView.setText(fragment.locationProvider.getInfos().get(0).getAddress());
        fragment.requestLogisticsCentres(fragment.locationProvider.getInfos().get(0), 1);
    }

    @Override
    public void onLocateStart() {
        Logger.debug("lk_test", "ExpressBookLogisticsCentreListFragment.onLocateStart:: run...");
        // Rows that are already listed stay visible while a new fix is sought.
        if (fragment.adapter.getCount() <= 0) {
            fragment.requestHelper.showLoading();
        }
    }

    @Override
    public void onLocateFinish() {
        Logger.debug("lk_test", "ExpressBookLogisticsCentreListFragment.onLocateFinsihed:: run...");
    }

    @Override
    public void onLocateFailure(LocationServiceHelper.LocateResult<LocationServiceHelper.LocateInfo> result) {
        // An empty list shows the failure in place of content; a filled list keeps its rows and
        // only shows a toast.
        if (fragment.adapter.getCount() <= 0) {
            fragment.requestHelper.showPromptText(R.string.location_fail);
        } else {
            Toast.makeText(fragment.context, R.string.location_fail, Toast.LENGTH_SHORT).show();
        }
        // The GPS error text replaces the address only when no earlier fix exists, so an address
        // shown before stays visible.
        if (null == fragment.locationProvider) {
            fragment.locationDetailView.setText(R.string.neighbor_gps_error);
        }
        // The listener cannot tell which gesture started the lookup, so it stops both.
        fragment.logisticsListView.stopRefresh();
        fragment.logisticsListView.stopLoadMore();
    }
}
