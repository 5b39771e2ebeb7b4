/*
 * Shows a paged, pull-to-refresh list of topics and opens a topic's detail screen when one is
 * tapped. onCreateView builds the whole view tree in code once, stacking the list, an empty view
 * and a no-network view in one FrameLayout, and then starts loading. reload resets to page 0 and
 * calls loadNextPage, which requests page currentPage + 1. TopicPageCallback adds that page and
 * only then advances currentPage, and it drops a response for any other page. The pull-to-refresh,
 * last-item and retry listeners drive reload and loadNextPage.
 */
package com.drasavia.mobile.module.home.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.library.net.RequestBuilder;
import com.drasavia.mobile.module.common.base.MyBaseFragment2;
import com.drasavia.mobile.module.common.view.EmptyViewBuilder;
import com.drasavia.mobile.module.common.view.NoNetworkView;
import com.drasavia.mobile.module.home.model.TopicBundleBean;
import com.drasavia.mobile.module.home.model.TopicItemBean;
import com.drasavia.mobile.utils.ScreenUtils;

public class TopicListFragement extends MyBaseFragment2 {
    /**
     * Number of topics requested per page, sent as psize.
     */
    private static final int PAGE_SIZE = 10;
    PullToRefreshListView listView;
    private FrameLayout container;
    private int total;
    /**
     * Last page applied to the adapter; 0 means nothing is loaded yet, and the next page-1
     * response clears the adapter first.
     */
    private int currentPage = 0;
    private TopicListViewAdapter adapter;
    private NoNetworkView noNetworkView;
    private View emptyView;
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The adapter stores each row's ViewHolder in the view tag together with the bound
            // item, so the tapped topic is found from the tag rather than from position.
            TopicListViewAdapter.ViewHolder holder = (TopicListViewAdapter.ViewHolder) view.getTag();
            TopicItemBean item = holder.item;

            Intent intent = new Intent(getActivity(), TopicDetailActivity.class);
            intent.putExtra("id", item.id);
            // Marks the detail request as coming from the topic list; TopicSrc.from returns
            // TOPIC_LIST unchanged.
            intent.putExtra("src", TopicSrc.from(TopicSrc.TOPIC_LIST));
            startActivity(intent);
        }
    };

    public TopicListFragement() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container is kept, so the views, listeners and the first load are set up only once per
        // fragment instance.
        if (this.container == null) {
            this.container = new FrameLayout(getActivity());
            this.container.setBackgroundColor(getResources().getColor(android.R.color.white));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.container.setLayoutParams(layoutParams);

            listView = new PullToRefreshListView(getActivity());
            // A transparent 5dp divider leaves visible gaps between the cards.
            listView.getRefreshableView().setDivider(getResources().getDrawable(android.R.color.transparent));
            listView.getRefreshableView().setDividerHeight(ScreenUtils.dpToPx(getActivity(), 5));
            this.container.addView(listView, layoutParams);

            emptyView = EmptyViewBuilder.create(getActivity())
                    .withText("暂无结果")
                    .withImage(R.drawable.ic_no_activity)
                    .addTo(this.container)
                    .get();
            // Hidden at first; the list shows it as its empty view only after a successful
            // response is received.
            emptyView.setVisibility(View.GONE);

            noNetworkView = NoNetworkView.Builder.create(getActivity())
                    .withRefreshListener(new RetryClickListener(this))
                    .addTo(this.container)
                    .get();

            listView.setOnRefreshListener(new RefreshListener(this));
            listView.setOnLastItemVisibleListener(new LoadMoreListener(this));
            listView.setOnItemClickListener(itemClickListener);

            adapter = new TopicListViewAdapter(getActivity());
            listView.setAdapter(adapter);

            reload();
        }
        return this.container;
    }

    final void reload() {
        listView.setVisibility(View.VISIBLE);
        // Removing the empty view while a load is running keeps "no results" from showing during
        // the request; the callback sets it again.
        listView.setEmptyView(null);
        noNetworkView.setVisibility(View.GONE);

        // With currentPage at 0 the expected response is page 1, and applying it clears the old
        // rows.
        currentPage = 0;
        loadNextPage();
    }

    final void loadNextPage() {
        // currentPage does not change here; it advances only when this page's response is applied,
        // so repeated last-item events before then ask for the same page again.
        int nextPage = currentPage + 1;
        RequestBuilder.create(getActivity())
                .setUrl("http://api.shop.example/eten/app/topic/list")
                .addParam("page", nextPage)
                .addParam("psize", PAGE_SIZE)
                .setHandler(new TopicPageCallback(nextPage))
                .execute();
    }

    private class TopicPageCallback extends JsonResponseHandler2<TopicBundleBean> {
        int page;

        public TopicPageCallback(int page) {
            super(TopicBundleBean.class);
            this.page = page;
        }

        @Override
        public void handleResult(TopicBundleBean result, MyJsonResonseStringParser.MyJsonRootEntity rootEntity, String responseString) {
            // The refresh indicator stops whatever the response contains.
            listView.onRefreshComplete();
            if (result != null) {
                total = result.count;
                listView.setEmptyView(emptyView);
                // Responses that are not for the next page are dropped: after a reload sets
                // currentPage to 0, a late page-3 response fails 0 + 1 == 3 and is ignored.
                if (currentPage + 1 != page) {
                    return;
                }
                // An empty page leaves currentPage unchanged, so the next last-item event asks for
                // the same page again.
                if (result.list == null || result.list.size() == 0) {
                    return;
                }
                // Clearing only when the page-1 response arrives keeps the old rows on screen
                // during a pull-to-refresh.
                if (currentPage == 0) {
                    adapter.clear();
                }
                adapter.addAll(result.list);
                currentPage = page;
            }
        }

        @Override
        public boolean handleFailure(Throwable error, MyJsonResonseStringParser.MyJsonRootEntity rootEntity, String responseString) {
            listView.onRefreshComplete();
            // When nothing is shown yet, the list is replaced by the no-network view and true is
            // returned without going to the parent handler; otherwise the parent handler deals
            // with the failure.
            if (adapter == null || adapter.getCount() == 0) {
                listView.setVisibility(View.GONE);
                noNetworkView.setVisibility(View.VISIBLE);
                return true;
            } else {
                return super.handleFailure(error, rootEntity, responseString);
            }
        }
    }
}
