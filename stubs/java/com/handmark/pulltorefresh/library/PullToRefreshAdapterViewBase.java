/*
 * Stand-in for com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase of the
 * Android-PullToRefresh library (a modified fork, not served as a jar or aar): PullToRefreshBase
 * around a list. It is ready to pull from the start when the list's first item is fully shown (or
 * the list is empty), from the end when its last item is; it passes adapter, empty view and item
 * clicks to the list, and calls the OnLastItemVisibleListener when scrolling stops with the last
 * item in view.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T>
        implements AbsListView.OnScrollListener {

    private boolean mLastItemVisible;
    private OnLastItemVisibleListener mOnLastItemVisibleListener;
    private View mEmptyView;

    public PullToRefreshAdapterViewBase(Context context) {
        super(context);
        getRefreshableView().setOnScrollListener(this);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        getRefreshableView().setOnScrollListener(this);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(ListAdapter adapter) {
        ((AdapterView<ListAdapter>) getRefreshableView()).setAdapter(adapter);
    }

    public final void setEmptyView(View newEmptyView) {
        FrameLayout wrapper = getRefreshableViewWrapper();
        if (mEmptyView != null) {
            wrapper.removeView(mEmptyView);
        }
        if (newEmptyView != null) {
            newEmptyView.setClickable(true);
            ViewParent parent = newEmptyView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(newEmptyView);
            }
            // The library sizes the empty view from its own layout params, keeping their gravity.
            // This stub always fills the wrapper with MATCH_PARENT.
            wrapper.addView(newEmptyView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        getRefreshableView().setEmptyView(newEmptyView);
        mEmptyView = newEmptyView;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public final void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        mOnLastItemVisibleListener = listener;
    }

    /**
     * The library also passes each scroll event on to a listener set through its
     * setOnScrollListener. This stub has no such listener, so only the last-item check runs.
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnLastItemVisibleListener != null) {
            mLastItemVisible = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int state) {
        if (state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mOnLastItemVisibleListener != null
                && mLastItemVisible) {
            mOnLastItemVisibleListener.onLastItemVisible();
        }
    }

    @Override
    protected boolean isReadyForPullStart() {
        T list = getRefreshableView();
        Adapter adapter = list.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        if (list.getFirstVisiblePosition() <= 1) {
            View firstVisibleChild = list.getChildAt(0);
            if (firstVisibleChild != null) {
                return firstVisibleChild.getTop() >= list.getTop();
            }
        }
        return false;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        T list = getRefreshableView();
        Adapter adapter = list.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        int lastItemPosition = list.getCount() - 1;
        int lastVisiblePosition = list.getLastVisiblePosition();
        if (lastVisiblePosition >= lastItemPosition - 1) {
            View lastVisibleChild = list.getChildAt(lastVisiblePosition - list.getFirstVisiblePosition());
            if (lastVisibleChild != null) {
                return lastVisibleChild.getBottom() <= list.getBottom();
            }
        }
        return false;
    }
}
