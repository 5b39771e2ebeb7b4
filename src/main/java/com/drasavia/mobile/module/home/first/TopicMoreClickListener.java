/*
 * The more button wired by TopicSectionPart opens TopicListActivity from the home fragment. It
 * then logs a HOME_TOPIC_MORE analytics event for the section's activity.
 */
package com.drasavia.mobile.module.home.first;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.home.topic.TopicListActivity;
import com.drasavia.mobile.utils.AnalyticsHelper;

class TopicMoreClickListener implements View.OnClickListener {
	final TopicSectionPart section;
	TopicMoreClickListener(TopicSectionPart section) {
		this.section = section;
	}
	@Override
	public void onClick(View v) {
		section.getFragment().startActivity(new Intent(section.getActivity(), TopicListActivity.class));
		AnalyticsHelper.onEvent(section.getActivity(), "HOME_TOPIC_MORE");
	}
}
