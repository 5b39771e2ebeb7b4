/*
 * Fills the topic tab of the search results: a pull-to-refresh list of topics that opens
 * TopicDetailActivity on tap. Its first page comes from the combined result via cacheResult. Later
 * pages are requested ten at a time from query_topic as the last row becomes visible, and a
 * pull-to-refresh starts again from page 1. loadedPages counts the pages already in the adapter,
 * and each response is applied only if its page is the next one. A failure with an empty list
 * swaps the list for a no-network view with a retry action.
 */
package com.drasavia.mobile.module.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.drasavia.mobile.module.common.view.EmptyViewBuilder;
import com.drasavia.mobile.module.common.view.NoNetworkView;
import com.drasavia.mobile.module.home.model.QueryTopicResultBean;
import com.drasavia.mobile.module.home.model.SearchResultBundle;
import com.drasavia.mobile.module.home.model.TopicItemBean;
import com.drasavia.mobile.module.home.topic.TopicDetailActivity;
import com.drasavia.mobile.module.home.topic.TopicListViewAdapter;
import com.drasavia.mobile.module.home.topic.TopicSrc;
import com.drasavia.mobile.utils.ScreenUtils;

public class SearchResultEventFragment extends Fragment implements SearchResultStore {
    private static final int PAGE_SIZE = 10;
    private FrameLayout rootLayout;
    PullToRefreshListView listView;
    private View emptyView;
    /**
     * 0 means nothing has been loaded. It is set to a page's number only after that page's
     * non-empty list has been appended.
     */
    private int loadedPages;
    /**
     * The total reported by the server in the latest successful response.
     */
    private int totalCount;
    private TopicListViewAdapter adapter;
    private NoNetworkView noNetworkView;

    /**
     * The topic is read from the row's ViewHolder tag rather than by position, so any header rows
     * the pull-to-refresh list inserts do not shift the lookup.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            TopicListViewAdapter.ViewHolder holder = (TopicListViewAdapter.ViewHolder) view.getTag();
            TopicItemBean item = holder.item;
            Intent intent = new Intent(getActivity(), TopicDetailActivity.class);
            intent.putExtra("id", item.id);
            intent.putExtra("url", item.url);
            intent.putExtra("src", TopicSrc.from("search"));
            startActivity(intent);
        }
    };

    private String keyword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once per fragment instance. resetList at creation requests page 1
        // straight away once a keyword is known.
        if (rootLayout == null) {
            rootLayout = new FrameLayout(getActivity());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rootLayout.setLayoutParams(layoutParams);
            listView = new PullToRefreshListView(getActivity());
            // A transparent divider with a 5 dp height acts as a gap between topic cards.
            listView.getRefreshableView().setDivider(getResources().getDrawable(android.R.color.transparent));
            listView.getRefreshableView().setDividerHeight(ScreenUtils.dpToPx(getActivity(), 5.0F));

            rootLayout.addView(listView, layoutParams);
            emptyView = EmptyViewBuilder.create(getActivity())
                    .withText("暂无结果")
                    .withImage(R.drawable.iv_no_result_icon)
                    .addTo(rootLayout)
                    .get();
            // Both the empty view and the no-network view are added to the same FrameLayout on top
            // of the list. The retry listener receives this fragment.
            noNetworkView = NoNetworkView.Builder.create(getActivity())
                    .withRefreshListener(new EventRetryListener(this))
                    .addTo(rootLayout)
                    .get();
            listView.setOnRefreshListener(new EventRefreshListener(this));
            listView.setOnLastItemVisibleListener(new EventLoadMoreListener(this));
            listView.setOnItemClickListener(itemClickListener);
            setupAdapter();
            if (keyword != null) {
                resetList();
            }
        }
        return rootLayout;
    }

    final void resetList() {
        // The empty view is detached while page 1 loads, so "no result" does not flash before the
        // response arrives. The success handler sets it back.
        listView.setVisibility(View.VISIBLE);
        listView.setEmptyView(null);
        noNetworkView.setVisibility(View.GONE);
        loadedPages = 0;
        loadPage();
    }

    final void loadPage() {
        // Always asks for the page after the last one applied. For example, with loadedPages 2
        // this requests page 3 with psize 10.
        int page = loadedPages + 1;
        RequestBuilder.create(getActivity())
                .setUrl("http://api.shop.example/eten/app/search/query_topic")
                .addParam("content", keyword)
                .addParam("page", page)
                .addParam("psize", PAGE_SIZE)
                .setHandler(new TopicQueryCallback(page))
                .execute();
    }

    private void setupAdapter() {
        adapter = new TopicListViewAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
    }

    private class TopicQueryCallback extends JsonResponseHandler2<QueryTopicResultBean> {

        int requestedPage;

        public TopicQueryCallback(int requestedPage) {
            super(QueryTopicResultBean.class);
            this.requestedPage = requestedPage;
        }

        @Override
        public void handleResult(QueryTopicResultBean result, MyJsonResonseStringParser.MyJsonRootEntity json, String rawJson) {
            //请求成功
            listView.onRefreshComplete();
            // A null result only ends the refresh indicator; the list stays as it was.
            if (result != null) {
                totalCount = result.count;
                listView.setEmptyView(emptyView);
                // Stale responses are dropped. For example, two load-more requests for page 3: the
                // first applies and sets loadedPages to 3, so the second sees 3 + 1 = 4 ≠ 3 and is
                // ignored.
                if (loadedPages + 1 == requestedPage) {

                    // An empty page leaves loadedPages unchanged, so the next load asks for the
                    // same page again.
                    if (result.list != null && result.list.size() != 0) {
                        //在此更新相关数据，如果有数据的话，翻页
                        if (loadedPages == 0 && adapter != null) {
                            adapter.clear();
                        }
                        adapter.addAll(result.list);
                        loadedPages = requestedPage;
                    }
                }
            }
        }

        @Override
        public boolean handleFailure(Throwable error, MyJsonResonseStringParser.MyJsonRootEntity json, String rawJson) {
            listView.onRefreshComplete();
            // With nothing to show, the list is hidden and the no-network view shown, and the
            // method returns true without calling the base handler. If rows already exist, they
            // stay and the base handler decides.
            if (adapter == null || adapter.getCount() == 0) {
                listView.setVisibility(View.GONE);
                noNetworkView.setVisibility(View.VISIBLE);
                return true;
            } else {
                return super.handleFailure(error, json, rawJson);
            }
        }
    }

    @Override
    public void cacheResult(String keyword, SearchResultBundle resultBundle) {
        // Stores the keyword used by later page requests, then replaces the list with the bundle's
        // topic list. A bundle carrying topics counts as page 1, so the next load asks for page 2;
        // without topics, loadedPages stays 0.
        this.keyword = keyword;
        if (adapter != null) {
            adapter.clear();
        }
        loadedPages = 0;
        if (resultBundle != null && resultBundle.topic != null && resultBundle.topic.list != null) {
            adapter.addAll(resultBundle.topic.list);
            loadedPages = 1;
        }
    }

    @Override
    public String getKeyword() {
        return "专题";
    }
}
