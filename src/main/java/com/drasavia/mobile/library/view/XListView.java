/*
 * Tracks the raw finger y in onTouchEvent and feeds each move, scaled by OFFSET_RADIO, either into
 * the header's height or into the footer content's bottom margin. On release it decides whether to
 * start a refresh or a load. It then hands the leftover height or margin to a Scroller, which
 * computeScroll plays back frame by frame. scrollBack records which of the two the running scroll
 * belongs to, so only one of them animates at a time. The list registers itself as its own scroll
 * listener and passes events on to any listener set through setOnScrollListener.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

/**
 * A ListView with a pull-to-refresh header and a load-more footer. Pulling the header down past its
 * full height and letting go starts a refresh (onRefresh); pulling the footer up past
 * PULL_LOAD_MORE_DELTA, or tapping it, starts loading more (onLoadMore). The owner ends them with
 * stopRefresh and stopLoadMore. The header is the list's first row, so item positions start at 1.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /** The list follows the finger at 1/OFFSET_RADIO of its move. */
    private static final float OFFSET_RADIO = 1.8f;
    /** Footer pull (px) beyond which a release loads more. */
    private static final int PULL_LOAD_MORE_DELTA = 50;
    /**
     * Milliseconds the header or footer takes to slide back after a release.
     */
    private static final int SCROLL_DURATION = 400;
    /**
     * Values of scrollBack, naming the view whose size the running Scroller drives.
     */
    private static final int SCROLLBACK_HEADER = 0;
    private static final int SCROLLBACK_FOOTER = 1;

    /**
     * Hint states shared by header and footer: NORMAL shows the pull prompt, READY the release
     * prompt, and LOADING the progress bar.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_LOADING = 2;

    /**
     * Raw y of the last touch event; -1 means no gesture is being tracked.
     */
    private float lastY = -1;
    private Scroller scroller;
    private int scrollBack;
    /**
     * The owner's listener. The list keeps the real scroll-listener slot for itself and forwards
     * to this one.
     */
    private OnScrollListener scrollListener;
    private IXListViewListener listViewListener;

    // header
    private LinearLayout headerView;
    private View headerContent;
    private TextView headerHintView;
    private TextView headerTimeView;
    private ProgressBar headerProgress;
    /**
     * Height of the header content in px (60dp). The header must be pulled taller than this to arm
     * a refresh, and it rests at this height while refreshing.
     */
    private int headerContentHeight;
    private int headerState = STATE_NORMAL;
    private boolean enablePullRefresh = true;
    /**
     * True from the release that calls onRefresh until stopRefresh.
     */
    private boolean pullRefreshing = false;

    // footer
    private LinearLayout footerView;
    private View footerContent;
    private TextView footerHintView;
    private ProgressBar footerProgress;
    private boolean enablePullLoad;
    /**
     * True from startLoadMore until stopLoadMore or setPullLoadEnable(true). While it is set, the
     * footer hint no longer follows the pull.
     */
    private boolean pullLoading;
    private boolean footerAdded = false;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * What the owner hears from the list.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * The same listener under the name most owners implement.
     */
    public interface XListViewListener extends IXListViewListener {
    }

    /**
     * Converts dp to px for this screen: at density 2, dp(60) gives 120.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        scroller = new Scroller(context);
        // Calls super directly, because this class's own setOnScrollListener only stores the
        // owner's listener.
        super.setOnScrollListener(this);

        headerContentHeight = dp(60);
        headerView = new LinearLayout(context);
        // Bottom gravity pins the content to the header's lower edge, so a partly pulled header
        // reveals the bottom of it first.
        headerView.setGravity(Gravity.BOTTOM);
        // The header starts at height 0, fully hidden; pulling down grows this height.
        headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        headerProgress = new ProgressBar(context);
        headerProgress.setVisibility(View.INVISIBLE);
        content.addView(headerProgress, new LinearLayout.LayoutParams(dp(30), dp(30)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        headerHintView = new TextView(context);
        headerHintView.setText("下拉刷新");
        texts.addView(headerHintView);
        headerTimeView = new TextView(context);
        headerTimeView.setVisibility(View.GONE);
        texts.addView(headerTimeView);
        LinearLayout.LayoutParams textsLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textsLp.leftMargin = dp(10);
        content.addView(texts, textsLp);
        headerContent = content;
        headerView.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                headerContentHeight));
        // Added here with isSelectable false, so the header is always row 0 and cannot be
        // selected.
        addHeaderView(headerView, null, false);

        footerView = new LinearLayout(context);
        footerView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        footerProgress = new ProgressBar(context);
        footerProgress.setVisibility(View.GONE);
        footer.addView(footerProgress, new LinearLayout.LayoutParams(dp(24), dp(24)));
        footerHintView = new TextView(context);
        footerHintView.setText("查看更多");
        footer.addView(footerHintView);
        footer.setPadding(0, dp(10), 0, dp(10));
        footerContent = footer;
        footerView.addView(footer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // A tap loads more, just like a pull past PULL_LOAD_MORE_DELTA; startLoadMore checks the
        // enable and busy flags.
        footerContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // Hidden until setPullLoadEnable(true).
        footerContent.setVisibility(View.GONE);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in once, right before the first adapter, so it stays the last row.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerView, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnable(boolean enable) {
        enablePullRefresh = enable;
        // Only the content is hidden. With the flag off, onTouchEvent no longer grows the header
        // at all.
        headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        enablePullLoad = enable;
        if (!enable) {
            footerContent.setVisibility(View.GONE);
        } else {
            // Turning loading on clears any unfinished load, so the footer can be tapped again.
            pullLoading = false;
            footerContent.setVisibility(View.VISIBLE);
            setFooterState(STATE_NORMAL);
        }
    }

    public void stopRefresh() {
        // Ignored when no refresh is running. Otherwise pullRefreshing is now false, so the header
        // scrolls fully out of sight.
        if (pullRefreshing) {
            pullRefreshing = false;
            resetHeaderHeight();
        }
    }

    public void stopLoadMore() {
        // Ignored when no load is running; otherwise the footer goes back to its normal hint.
        if (pullLoading) {
            pullLoading = false;
            setFooterState(STATE_NORMAL);
        }
    }

    public void setRefreshTime(String time) {
        headerTimeView.setText("上次更新时间：" + time);
        headerTimeView.setVisibility(View.VISIBLE);
    }

    public void setXListViewListener(IXListViewListener listener) {
        listViewListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    /**
     * The header's layout height is the pulled distance; 0 means hidden.
     */
    private int getHeaderVisibleHeight() {
        return headerView.getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        // Clamped at 0, so pushing up past the top never produces a negative height.
        lp.height = Math.max(0, height);
        headerView.setLayoutParams(lp);
    }

    private void setHeaderState(int state) {
        // Skipping repeated states avoids rewriting the hint text on every move event.
        if (state == headerState) {
            return;
        }
        headerProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.INVISIBLE);
        if (state == STATE_READY) {
            headerHintView.setText("松开刷新数据");
        } else if (state == STATE_LOADING) {
            headerHintView.setText("正在加载…");
        } else {
            headerHintView.setText("下拉刷新");
        }
        headerState = state;
    }

    private void updateHeaderHeight(float delta) {
        // Example: a 36px finger move arrives here as 20 after OFFSET_RADIO, so a header at 110
        // grows to 130.
        setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
        // During a refresh the header can still stretch, but its LOADING hint stays.
        if (enablePullRefresh && !pullRefreshing) {
            setHeaderState(getHeaderVisibleHeight() > headerContentHeight ? STATE_READY : STATE_NORMAL);
        }
        // Keeps the list on its top row while the header grows, so the pull shows as a taller
        // header rather than a scroll.
        setSelection(0);
    }

    /**
     * Scrolls the header back: to its full height while refreshing, else out of sight.
     */
    private void resetHeaderHeight() {
        int height = getHeaderVisibleHeight();
        if (height == 0) {
            return;
        }
        // While refreshing, a header no taller than its content is left where it is.
        if (pullRefreshing && height <= headerContentHeight) {
            return;
        }
        // Example: while refreshing, a 150px header with 120px content scrolls by -30 and rests at
        // 120. When not refreshing, it scrolls by -150 down to 0.
        int finalHeight = pullRefreshing ? headerContentHeight : 0;
        scrollBack = SCROLLBACK_HEADER;
        scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        // invalidate causes computeScroll to run, which plays back the Scroller.
        invalidate();
        if (!pullRefreshing) {
            setHeaderState(STATE_NORMAL);
        }
    }

    /**
     * The footer's pull is stored as its content's bottom margin, which pushes the content up from
     * the list's bottom.
     */
    private int getFooterBottomMargin() {
        return ((LinearLayout.LayoutParams) footerContent.getLayoutParams()).bottomMargin;
    }

    private void setFooterBottomMargin(int margin) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) footerContent.getLayoutParams();
        lp.bottomMargin = Math.max(0, margin);
        footerContent.setLayoutParams(lp);
    }

    private void setFooterState(int state) {
        footerProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        footerHintView.setVisibility(state == STATE_LOADING ? View.GONE : View.VISIBLE);
        footerHintView.setText(state == STATE_READY ? "松开载入更多" : "查看更多");
    }

    private void updateFooterHeight(float delta) {
        // The margin grows when the finger moves up, which is why callers pass -deltaY.
        int height = getFooterBottomMargin() + (int) delta;
        if (enablePullLoad && !pullLoading) {
            // Example: a margin of 40 plus a delta of 15 gives 55, which is over 50, so the hint
            // asks the user to release.
            setFooterState(height > PULL_LOAD_MORE_DELTA ? STATE_READY : STATE_NORMAL);
        }
        setFooterBottomMargin(height);
    }

    private void resetFooterHeight() {
        int bottomMargin = getFooterBottomMargin();
        if (bottomMargin > 0) {
            scrollBack = SCROLLBACK_FOOTER;
            scroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
            invalidate();
        }
    }

    private void startLoadMore() {
        if (!enablePullLoad || pullLoading) {
            return;
        }
        pullLoading = true;
        setFooterState(STATE_LOADING);
        if (listViewListener != null) {
            listViewListener.onLoadMore();
        }
    }

    private boolean footerReached() {
        // True when the last row, the footer, is on screen.
        return getLastVisiblePosition() == getCount() - 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When the DOWN was missed, tracking starts from the gesture's first event, so that
        // event's move has a delta of 0.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header branch wins at the top. It takes downward pulls, and upward moves too
                // while the header is open, so those shrink the header first.
                if (getFirstVisiblePosition() == 0 && (getHeaderVisibleHeight() > 0 || deltaY > 0)
                        && enablePullRefresh) {
                    // At the top: the header follows the pull.
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                } else if (footerReached() && enablePullLoad && (getFooterBottomMargin() > 0 || deltaY < 0)) {
                    // At the bottom: the footer follows the pull up.
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            }
            // Any other action, such as UP or CANCEL, ends the gesture.
            default:
                lastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // Only a header pulled past its full content height starts a refresh; a
                    // shorter pull just slides back.
                    if (enablePullRefresh && !pullRefreshing && getHeaderVisibleHeight() > headerContentHeight) {
                        pullRefreshing = true;
                        setHeaderState(STATE_LOADING);
                        if (listViewListener != null) {
                            listViewListener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                if (footerReached()) {
                    // The margin is checked here, before the reset scroll below starts shrinking
                    // it.
                    if (enablePullLoad && getFooterBottomMargin() > PULL_LOAD_MORE_DELTA) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        // The list still receives every event, so ordinary scrolling and item taps keep working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the Scroller has finished, which ends the
        // postInvalidate loop.
        if (scroller.computeScrollOffset()) {
            if (scrollBack == SCROLLBACK_HEADER) {
                setHeaderVisibleHeight(scroller.getCurrY());
            } else {
                setFooterBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
