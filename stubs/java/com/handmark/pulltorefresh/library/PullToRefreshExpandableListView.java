/*
 * Stand-in for com.handmark.pulltorefresh.library.PullToRefreshExpandableListView of the
 * Android-PullToRefresh library (a modified fork, not served as a jar or aar): pull-to-refresh
 * around an ExpandableListView (id android.R.id.list), which takes the layout's attributes as the
 * library's does.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class PullToRefreshExpandableListView extends PullToRefreshAdapterViewBase<ExpandableListView> {

    public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
        ExpandableListView listView = new ExpandableListView(context, attrs);
        listView.setId(android.R.id.list);
        return listView;
    }
}
