/*
 * Click handler that redraws the logistics markers on the location screen from the activity's
 * stored logis data. It does nothing while that data is still null.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

class LocationRefreshListener implements View.OnClickListener{
    final MultyLocationActivity activity;
    LocationRefreshListener(MultyLocationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        if (activity.logis != null)
            activity.showLogisMarkers(activity.logis);
    }
}
