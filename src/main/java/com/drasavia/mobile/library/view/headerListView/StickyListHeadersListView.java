/*
 * Wraps the given adapter in SectionAdapter, which stacks a section header above each section's
 * first item inside one SectionRow per position. An internal scroll listener tracks the first
 * visible item's header id and keeps one measured header view for it. dispatchDraw paints that
 * view over the list after drawing the rows. stickyHeaderId is shared state: SectionAdapter clears
 * it on data changes so the pinned header is rebuilt on the next scroll. The owner's scroll
 * listener is stored separately and called after this tracking.
 */
package com.drasavia.mobile.library.view.headerListView;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A ListView for a StickyListHeadersAdapter. The first item of each section is shown under its
 * section header, and, with sticky headers on, the header of the topmost section stays pinned to
 * the top of the list until the next section's header pushes it out. Item positions are those of
 * the adapter (headers take no position of their own).
 */
public class StickyListHeadersListView extends ListView {

    public interface OnStickyHeaderChangedListener {
        void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId);
    }

    private StickyListHeadersAdapter adapter;
    private boolean areHeadersSticky = true;
    private boolean drawingListUnderStickyHeader = true;
    private View stickyHeader;
    /**
     * Boxed so null can mean no header is tracked yet; any id then counts as a change.
     */
    private Long stickyHeaderId;
    private OnScrollListener scrollListener;
    private OnStickyHeaderChangedListener onStickyHeaderChangedListener;

    public StickyListHeadersListView(Context context) {
        super(context);
        init();
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The real listener slot holds this wrapper, so sticky tracking runs on every scroll
        // before the owner's listener is called.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updateStickyHeader();
                if (scrollListener != null) {
                    scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnStickyHeaderChangedListener(OnStickyHeaderChangedListener listener) {
        onStickyHeaderChangedListener = listener;
    }

    public void setAreHeadersSticky(boolean areHeadersSticky) {
        this.areHeadersSticky = areHeadersSticky;
        invalidate();
    }

    public void setDrawingListUnderStickyHeader(boolean drawingListUnderStickyHeader) {
        this.drawingListUnderStickyHeader = drawingListUnderStickyHeader;
        invalidate();
    }

    public void setAdapter(StickyListHeadersAdapter adapter) {
        this.adapter = adapter;
        // A new adapter drops the old pinned header, so one is built from the new data on the next
        // scroll.
        stickyHeader = null;
        stickyHeaderId = null;
        super.setAdapter(adapter == null ? null : new SectionAdapter(adapter));
    }

    private boolean isSectionStart(int position) {
        // Position 0 always starts a section; after that, a change of header id from the previous
        // item does. For example, ids 5,5,7 start sections at 0 and 2.
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    /**
     * Follows the section of the first visible item; a new section gets its header view and is
     * reported to the listener.
     */
    private void updateStickyHeader() {
        // Nothing is pinned until the list has rows on screen.
        if (adapter == null || adapter.getCount() == 0 || getChildCount() == 0) {
            return;
        }
        int position = getFirstVisiblePosition();
        if (position < 0 || position >= adapter.getCount()) {
            return;
        }
        long headerId = adapter.getHeaderId(position);
        // The header view is rebuilt only when the id changes, so scrolling within one section
        // keeps the same view.
        if (stickyHeaderId == null || stickyHeaderId != headerId) {
            stickyHeaderId = headerId;
            // The previous sticky view is passed as convertView, so the adapter can reuse it.
            stickyHeader = adapter.getHeaderView(position, stickyHeader, this);
            measureHeader(stickyHeader);
            if (onStickyHeaderChangedListener != null) {
                onStickyHeaderChangedListener.onStickyHeaderChanged(this, stickyHeader, position, headerId);
            }
        }
    }

    /**
     * The header is measured at the list's inner width and its own natural height, then laid out
     * at the origin; dispatchDraw positions it with a translate.
     */
    private void measureHeader(View header) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        header.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A new width means the pinned header has to be measured again to match it.
        super.onSizeChanged(w, h, oldw, oldh);
        if (stickyHeader != null) {
            measureHeader(stickyHeader);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        boolean drawSticky = areHeadersSticky && stickyHeader != null && adapter != null && getChildCount() > 0;
        // With drawing under the header turned off, the rows are clipped so they start below the
        // pinned header's bottom edge.
        if (drawSticky && !drawingListUnderStickyHeader) {
            int save = canvas.save();
            canvas.clipRect(0, getPaddingTop() + stickyHeader.getHeight(), getWidth(), getHeight());
            super.dispatchDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.dispatchDraw(canvas);
        }
        if (drawSticky) {
            int top = getPaddingTop();
            // The next section's header pushes the pinned one up as it arrives.
            int first = getFirstVisiblePosition();
            // Searches the visible rows below the first for the next section start; only the first
            // one found matters.
            for (int i = 1; i < getChildCount(); i++) {
                int position = first + i;
                if (position < adapter.getCount() && isSectionStart(position)) {
                    int nextTop = getChildAt(i).getTop();
                    // Example: with a 40px header, padding 0 and the next section's row at top 25,
                    // the pinned header is drawn at 25-40 = -15, sliding out as the new one
                    // arrives.
                    if (nextTop < getPaddingTop() + stickyHeader.getHeight()) {
                        top = nextTop - stickyHeader.getHeight();
                    }
                    break;
                }
            }
            int save = canvas.save();
            canvas.translate(getPaddingLeft(), top);
            // Clipping to the header's own bounds keeps it from drawing past its measured size.
            canvas.clipRect(0, 0, stickyHeader.getWidth(), stickyHeader.getHeight());
            stickyHeader.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    /**
     * One row per item: the item view, under its section header when it starts a section.
     */
    private class SectionAdapter extends BaseAdapter {
        private final StickyListHeadersAdapter delegate;

        SectionAdapter(StickyListHeadersAdapter delegate) {
            this.delegate = delegate;
            // Any change to the wrapped data forgets the pinned id and passes the change on to the
            // list.
            delegate.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    stickyHeaderId = null;
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    stickyHeaderId = null;
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public Object getItem(int position) {
            return delegate.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return delegate.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return delegate.hasStableIds();
        }

        @Override
        public int getViewTypeCount() {
            return delegate.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return delegate.getItemViewType(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return delegate.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return delegate.isEnabled(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused whole, and their inner item and header views are handed back to the
            // delegate as convertViews.
            SectionRow row = convertView instanceof SectionRow ? (SectionRow) convertView
                    : new SectionRow(getContext());
            View item = delegate.getView(position, row.item, row);
            // Only a section's first item gets a header; every other item gets null and shows
            // alone.
            View header = isSectionStart(position) ? delegate.getHeaderView(position, row.header, row) : null;
            row.set(header, item);
            return row;
        }
    }

    private static class SectionRow extends LinearLayout {
        View header;
        View item;

        SectionRow(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        void set(View newHeader, View newItem) {
            // All children are removed first, since a reused row may hold a header that this
            // position must not show.
            removeAllViews();
            if (newHeader != null) {
                // A row that gets no header keeps its old header view in this field, so that view
                // can still be offered for reuse later.
                header = newHeader;
                // Taps on a header do not count as taps on the item below it.
                header.setClickable(true);
                addView(header, rowParams(header));
            }
            item = newItem;
            addView(item, rowParams(item));
        }

        /** Full width, keeping the height the view's own layout asked for. */
        private static LayoutParams rowParams(View view) {
            // Views without layout params get WRAP_CONTENT as their height.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            return new LayoutParams(LayoutParams.MATCH_PARENT, lp != null ? lp.height : LayoutParams.WRAP_CONTENT);
        }
    }
}
