/*
 * When the topic list scrolls to its end, asks the section for the next page while more topics
 * remain.
 */
package com.drasavia.mobile.module.home.first;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class LastTopicItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
	final TopicSectionPart section;
	LastTopicItemListener(TopicSectionPart section) {
		this.section = section;
	}
	@Override
	public void onLastItemVisible() {
		// -1 means no page has answered since setTopics. Otherwise rows beyond the initial topics
		// are compared with the server total: 5 initial topics, 15 rows and a total of 20 give 10
		// < 20, so another page loads.
		if (section.totalCount == -1 || section.adapter.getCount() - (section.topics == null ? 0 : section.topics.size())  < section.totalCount) {
			section.loadNextPage();
		} 
	}
}
