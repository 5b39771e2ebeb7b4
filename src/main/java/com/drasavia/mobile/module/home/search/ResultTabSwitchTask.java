/*
 * Chooses the result tab once results are in: tab 1 when there are no goods but at least one
 * topic, otherwise tab 0. It does nothing while resultBundle is null.
 */
package com.drasavia.mobile.module.home.search;

class ResultTabSwitchTask implements Runnable {
    final SearchResultActivity activity;

    ResultTabSwitchTask(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.resultBundle != null) {
            // A null goods bundle, a null list and an empty list all count as no goods; a topic
            // list needs at least one entry.
            if ((activity.resultBundle.goods == null || activity.resultBundle.goods.list == null || activity.resultBundle.goods.list.size() == 0)
                    && activity.resultBundle.topic != null && activity.resultBundle.topic.list != null && activity.resultBundle.topic.list.size() > 0) {
                // false switches the tab without the smooth scroll.
                activity.viewPager.setCurrentItem(1, false);
            } else {
                activity.viewPager.setCurrentItem(0, false);
            }
        }
    }
}
