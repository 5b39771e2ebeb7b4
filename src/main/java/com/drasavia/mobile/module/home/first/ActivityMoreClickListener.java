/*
 * Handles the activity card's more button: it launches ActivityListActivity through the card's
 * fragment without extras, then logs a HOME_ACTIVITY_MORE analytics event.
 */
package com.drasavia.mobile.module.home.first;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.home.activity.ActivityListActivity;
import com.drasavia.mobile.utils.AnalyticsHelper;

class ActivityMoreClickListener implements View.OnClickListener {

    final ActivityCard card;

    ActivityMoreClickListener(ActivityCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {

        Intent it = new Intent(card.getActivity(), ActivityListActivity.class);
        card.getFragment().startActivity(it);

        AnalyticsHelper.onEvent(card.getActivity(), "HOME_ACTIVITY_MORE");
    }
}
