/*
 * Feeds location results into ExpressBookByPhoneActivity. A success stores the fix on the activity
 * and requests its logistics list as a refresh (type 1). On start, loading is shown only for an
 * empty list. On failure, the pull-down refresh is stopped and its time is stamped.
 */
package com.drasavia.mobile.express.ui.send;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.HourSlotPicker;
import com.drasavia.mobile.utils.LocationServiceHelper;

class PhoneBookLocateListener implements LocationServiceHelper.LocateListener {

    final ExpressBookByPhoneActivity activity;

    PhoneBookLocateListener(ExpressBookByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocateStart() {
        if (activity.adapter.getCount() <= 0) {
            activity.logisSelector.showLoading();
        }
    }

    @Override
    public void onLocateFinish() {
    }

    @Override
    public void onLocateSuccess(LocationServiceHelper.LocateResult<LocationServiceHelper.LocateInfo> result) {
        activity.locationResult = result;
        // The stored field is passed rather than the argument, so later requests can reuse the
        // same fix.
        activity.requestLogisList(activity.locationResult, 1);
    }

    @Override
    public void onLocateFailure(LocationServiceHelper.LocateResult<LocationServiceHelper.LocateInfo> result) {
        // When rows are already listed, a failed fix shows no prompt and keeps them visible.
        if (activity.adapter.getCount() <= 0) {
            activity.logisSelector.showPromptText(R.string.location_fail);
        }
        activity.listView.stopRefresh();
        activity.listView.setRefreshTime(HourSlotPicker.formatNowMinute());
    }
}
