/*
 * Builds its whole screen in code: a white FrameLayout stacks the pull-to-refresh list, an empty
 * view and a no-network view. refresh resets the page count and calls loadMore, which requests the
 * page after currentPage. Each request carries its own ActivityPageCallback, which appends the
 * page, drops stale replies, or swaps in the no-network view on failure. The refresh, load-more
 * and retry listeners each receive this fragment. Rows are built by the nested adapter and keep
 * their item in a RowHolder tag, which the item click reads.
 */
package com.drasavia.mobile.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.library.net.RequestBuilder;
import com.drasavia.mobile.module.common.base.MyBaseFragment2;
import com.drasavia.mobile.module.common.view.EmptyViewBuilder;
import com.drasavia.mobile.module.common.view.NoNetworkView;
import com.drasavia.mobile.module.common.view.RoundRectangleImageView;
import com.drasavia.mobile.module.home.model.ActivityBundleBean;
import com.drasavia.mobile.module.home.model.ActivityItemBean;
import com.drasavia.mobile.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged activity list with pull-to-refresh and load-more; a tap opens the activity's detail.
 * currentPage counts pages already shown, 0 meaning none.
 */
public class ActivityListFragment extends MyBaseFragment2 {
    /**
     * Sent as psize. Any non-empty page advances currentPage, so a page shorter than this does not
     * stop further load-more requests.
     */
    private static final int PAGE_SIZE = 10;
    PullToRefreshListView listView;
    private FrameLayout container;
    /**
     * Last page accepted. A value of 2 means pages 1 and 2 are in the adapter, so loadMore asks
     * for page 3.
     */
    private int currentPage = 0;
    private ActivityListAdapter adapter;
    private NoNetworkView noNetworkView;
    private View emptyView;
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row's holder carries the bound item, so the click does not depend on the
            // positions the pull-to-refresh header shifts.
            RowHolder holder = (RowHolder) view.getTag();
            Intent intent = new Intent(getActivity(), ActivityDetailActivity.class);
            // Only the id is passed; the detail screen reads it as the "id" extra.
            intent.putExtra("id", holder.item.id);
            startActivity(intent);
        }
    };

    public ActivityListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is cached, so views are built and the first load starts only once per
        // fragment instance.
        if (this.container == null) {
            this.container = new FrameLayout(getActivity());
            // The white background shows through the transparent dividers set below.
            this.container.setBackgroundColor(getResources().getColor(android.R.color.white));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            this.container.setLayoutParams(layoutParams);

            listView = new PullToRefreshListView(getActivity());
            listView.getRefreshableView().setDivider(getResources().getDrawable(android.R.color.transparent));
            // Transparent 5 dp dividers leave a gap between tiles.
            listView.getRefreshableView().setDividerHeight(ScreenUtils.dpToPx(getActivity(), 5));
            this.container.addView(listView, layoutParams);

            emptyView = EmptyViewBuilder.create(getActivity())
                    .withText("暂无结果")
                    .withImage(R.drawable.ic_no_activity)
                    .addTo(this.container)
                    .get();
            // Hidden until the list adopts it as its empty view; the list then shows it whenever
            // the adapter is empty.
            emptyView.setVisibility(View.GONE);

            noNetworkView = NoNetworkView.Builder.create(getActivity())
                    .withRefreshListener(new ActivityListRetryListener(this))
                    .addTo(this.container)
                    .get();

            listView.setOnRefreshListener(new ActivityListRefreshListener(this));
            listView.setOnLastItemVisibleListener(new ActivityListLoadMoreListener(this));
            listView.setOnItemClickListener(itemClickListener);

            adapter = new ActivityListAdapter(getActivity());
            listView.setAdapter(adapter);

            // Called last, because refresh and the reply use listView, noNetworkView, emptyView
            // and adapter, all created above.
            refresh();
        }
        return this.container;
    }

    /**
     * Resets to "nothing shown yet" and asks for page 1. The old rows stay until page 1 arrives.
     */
    final void refresh() {
        listView.setVisibility(View.VISIBLE);
        // Detached while loading so "no activities" does not flash before the reply; the callback
        // attaches it again.
        listView.setEmptyView(null);
        // Hides a no-network view left over from an earlier failure before the retry.
        noNetworkView.setVisibility(View.GONE);
        currentPage = 0;
        loadMore();
    }

    final void loadMore() {
        // Pages start at 1, so right after refresh the request is for page 1.
        int nextPage = currentPage + 1;
        RequestBuilder.create(getActivity())
                .setUrl("http://api.shop.example/eten/app/activity/list")
                .addParam("page", nextPage)
                .addParam("psize", PAGE_SIZE)
                .setHandler(new ActivityPageCallback(nextPage))
                .execute();
    }

    /**
     * Remembers which page it asked for, so late or duplicate replies are dropped.
     */
    private class ActivityPageCallback extends JsonResponseHandler2<ActivityBundleBean> {
        /**
         * The page this request asked for, compared with currentPage when the reply arrives.
         */
        final int page;

        ActivityPageCallback(int page) {
            super(ActivityBundleBean.class);
            this.page = page;
        }

        @Override
        public void handleResult(ActivityBundleBean result, MyJsonResonseStringParser.MyJsonRootEntity rootEntity, String responseString) {
            // Closes the pull header on every reply, including ones dropped below.
            listView.onRefreshComplete();
            // With a null result nothing else happens: the rows, the page count and the detached
            // empty view stay as they are.
            if (result != null) {
                // Reattaches the empty view, so an empty adapter now shows "暂无结果".
                listView.setEmptyView(emptyView);
                // Only the page right after the last one shown is taken.
                if (currentPage + 1 != page) {
                    // With currentPage 2, a reply for page 3 is taken. A second reply for page 3
                    // then finds currentPage 3 and is dropped, as is any page-3 reply after a
                    // refresh has reset currentPage to 0.
                    return;
                }
                // An empty page leaves currentPage as it is, so the next scroll to the bottom
                // asks for the same page again.
                if (result.list == null || result.list.size() == 0) {
                    return;
                }
                // Page 1 replaces the rows after a refresh.
                if (currentPage == 0) {
                    // Clearing here rather than in refresh means a failed refresh keeps the rows,
                    // and handleFailure then sees a nonzero count.
                    adapter.clear();
                }
                adapter.addAll(result.list);
                // Advanced only after the rows are added, so the next loadMore asks for page + 1.
                currentPage = page;
            }
        }

        @Override
        public boolean handleFailure(Throwable error, MyJsonResonseStringParser.MyJsonRootEntity rootEntity, String responseString) {
            listView.onRefreshComplete();
            // With nothing on screen the no-network view replaces the list. If rows are already
            // shown, the base handler deals with the failure.
            if (adapter.getCount() == 0) {
                // The list is hidden rather than emptied; refresh makes it visible again.
                listView.setVisibility(View.GONE);
                noNetworkView.setVisibility(View.VISIBLE);
                return true;
            } else {
                return super.handleFailure(error, rootEntity, responseString);
            }
        }
    }

    /**
     * Kept as each row's tag. item is rebound on every getView, so a recycled row reports the item
     * it now shows.
     */
    static class RowHolder {
        RoundRectangleImageView imageView;
        ActivityItemBean item;
    }

    /**
     * One rounded image tile per activity, styled as on the home page's activity card.
     */
    private static class ActivityListAdapter extends BaseAdapter {
        /**
         * Context used to build rows in code.
         */
        private final Activity activity;
        /**
         * An owned list: addAll copies the given list's entries, so later changes to that list are
         * not seen here.
         */
        private final List<ActivityItemBean> items = new ArrayList<ActivityItemBean>();

        ActivityListAdapter(Activity activity) {
            this.activity = activity;
        }

        void addAll(List<ActivityItemBean> list) {
            items.addAll(list);
            // Unlike the module's own BaseAdapter, whose clear and addAll leave the refresh to the
            // caller, these methods refresh the list view themselves.
            notifyDataSetChanged();
        }

        void clear() {
            items.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public ActivityItemBean getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids shift when rows are cleared.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            RowHolder holder;
            if (view == null) {
                holder = new RowHolder();
                FrameLayout frameLayout = new FrameLayout(activity);
                // Uses AbsListView.LayoutParams, since the list view is the row's parent.
                frameLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
                int padding = ScreenUtils.dpToPx(activity, 5);
                // 5 dp left, right and bottom, but none on top. With the 5 dp divider, tiles end
                // up 10 dp apart vertically.
                frameLayout.setPadding(padding, 0, padding, padding);

                holder.imageView = new RoundRectangleImageView(activity);
                holder.imageView.applyDescStyle();
                // 69 dp tall, as the tiles of the home page's activity card.
                frameLayout.addView(holder.imageView.getView(), new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(activity, 69)));
                frameLayout.setTag(holder);
                view = frameLayout;
            } else {
                holder = (RowHolder) view.getTag();
            }

            ActivityItemBean item = getItem(position);
            // Updated on every bind, before filling, so clicks read the item the row currently
            // shows.
            holder.item = item;
            holder.imageView.setDiscussCount(item.cmnt_count);
            holder.imageView.setLikeCount(item.like_count);
            holder.imageView.setDesc(item.title);
            // Each bind loads the image again, recycled rows included.
            holder.imageView.loadImage(item.image);
            return view;
        }
    }
}
