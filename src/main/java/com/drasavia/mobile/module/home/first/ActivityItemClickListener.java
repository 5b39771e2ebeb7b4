/*
 * Opens ActivityDetailActivity for a tapped activity tile, passing the tile's ActivityItemBean id
 * as the "id" extra, then records a HOME_ACTIVITY analytics event.
 */
package com.drasavia.mobile.module.home.first;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.home.activity.ActivityDetailActivity;
import com.drasavia.mobile.module.home.model.ActivityItemBean;
import com.drasavia.mobile.utils.AnalyticsHelper;

class ActivityItemClickListener implements View.OnClickListener {

    final ActivityCard activityCard;

    ActivityItemClickListener(ActivityCard c) {
        this.activityCard = c;
    }

    @Override
    public void onClick(View v) {

        // The tag must be the ActivityItemBean set in ActivityCard.bindActivities; a view without
        // a tag leaves item null and reading its id throws a NullPointerException.
        ActivityItemBean item = (ActivityItemBean) v.getTag();
        Intent it = new Intent(activityCard.getActivity(), ActivityDetailActivity.class);
        it.putExtra("id", item.id);
        activityCard.getFragment().startActivity(it);

        AnalyticsHelper.onEvent(activityCard.getActivity(), "HOME_ACTIVITY");
    }
}
