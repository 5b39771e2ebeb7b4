/*
 * Stand-in for com.handmark.pulltorefresh.library.ILoadingLayout of the Android-PullToRefresh
 * library (a modified fork, not served as a jar or aar): the labels of a pull-to-refresh header or
 * footer, as returned by PullToRefreshBase.getLoadingLayoutProxy().
 */
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
