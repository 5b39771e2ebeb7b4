/*
 * Shows paged product results for a keyword in a pull-to-refresh list. cacheResult supplies the
 * keyword and an optional first page. reload resets to page 0, loadGoods asks for page pageIndex +
 * 1, and QueryGoodsCallback appends rows and advances pageIndex. Pull-to-refresh calls reload, and
 * a return from the detail screen refetches the cart so each row's in-cart count matches the
 * server.
 */
package com.drasavia.mobile.module.home.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.lib.adaper.QuickAdapter;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.library.net.RequestBuilder;
import com.drasavia.mobile.module.common.base.MyBaseFragment2;
import com.drasavia.mobile.module.common.view.EmptyViewBuilder;
import com.drasavia.mobile.module.common.view.NoNetworkView;
import com.drasavia.mobile.module.home.model.GoodsItemBean;
import com.drasavia.mobile.module.home.model.QueryGoodsResultBean;
import com.drasavia.mobile.module.home.model.SearchResultBundle;

import java.lang.reflect.Type;
import java.util.List;

public class SearchResultProductFragment extends MyBaseFragment2 implements SearchResultStore {

    PullToRefreshListView listView;

    private static final int PAGE_SIZE = 10;
    private static final int REQUEST_CODE = 2;

    private ViewGroup rootView;
    private View emptyView;
    private NoNetworkView noNetworkView;
    private String keyword;

    /**
     * Number of pages already shown; the next request asks for pageIndex + 1.
     */
    private int pageIndex = 0;
    private int totalCount = -1;

    QuickAdapter<GoodsItemBean> adapter;
    /**
     * Set in onAttach only when the host is a SearchResultActivity; otherwise it stays null.
     */
    SearchResultActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is built once and kept, so a later onCreateView returns the same tree with
        // its list and adapter.
        if (rootView == null) {

            rootView = (ViewGroup) inflater.inflate(R.layout.search_result_product_fragment, null);

            listView = (PullToRefreshListView) rootView.findViewById(R.id.pullRefreshListView);


            emptyView = EmptyViewBuilder.create(getActivity()).withText("暂无结果").withImage(R.drawable.iv_no_result_icon).addTo(rootView).get();
            noNetworkView = NoNetworkView.Builder.create(getActivity()).withRefreshListener(new ProductRetryListener(this)).addTo(rootView).get();
            // 设置监听器
            listView.setOnLastItemVisibleListener(new ProductLoadMoreListener(this));
            listView.setOnRefreshListener(new RefreshListener(this));

            initAdapter();
            // If a keyword is already cached, page 1 is requested again, and its reply replaces
            // any cached rows because reload resets pageIndex to 0.
            if (keyword != null) {
                reload();
            }
        }

        return rootView;
    }

    /**
     * The empty view is removed here and set back by the next reply that has a result.
     */
    final void reload() {
        listView.setVisibility(View.VISIBLE);
        listView.setEmptyView(null);
        noNetworkView.setVisibility(View.GONE);
        pageIndex = 0;
        loadGoods();
    }

    final void loadGoods() {
        int page = pageIndex + 1;
        RequestBuilder.create(getActivity())
                .setUrl("https://api.mall.example/eten/app/search/query_goods")
                .addParam("content", keyword).addParam("page", page).addParam("psize", PAGE_SIZE)
                .setHandler(new QueryGoodsCallback(page)).execute();
    }

    private class QueryGoodsCallback extends JsonResponseHandler2<QueryGoodsResultBean> {

        int requestedPage;

        public QueryGoodsCallback(int requestedPage) {
            super(QueryGoodsResultBean.class);
            this.requestedPage = requestedPage;
        }

        @Override
        public void handleResult(QueryGoodsResultBean responseResult, MyJsonResonseStringParser.MyJsonRootEntity root, String object) {
            listView.onRefreshComplete();
            if (responseResult != null) {
                totalCount = responseResult.count;
                listView.setEmptyView(emptyView);
                // A reply is applied only if it is for the page right after those shown. With
                // pageIndex 1, a reply for page 2 is added and sets pageIndex to 2; a late page-2
                // reply that arrives after reload has reset pageIndex to 0 is dropped.
                if (pageIndex + 1 == requestedPage) {
                    List<GoodsItemBean> goodsItemBeans = responseResult.list;
                    // An empty page leaves pageIndex as it is, so the next load asks for the same
                    // page again.
                    if (goodsItemBeans != null && goodsItemBeans.size() != 0) {
                        // Only a first page clears the old rows, so a reload replaces the list
                        // while later pages append to it.
                        if (pageIndex == 0 && adapter != null) {
                            adapter.clear();
                        }
                        adapter.addAll(goodsItemBeans);
                        pageIndex = requestedPage;
                    }
                }
            }
        }

        @Override
        public boolean handleFailure(Throwable t, MyJsonResonseStringParser.MyJsonRootEntity data, String message) {
            listView.onRefreshComplete();
            // With no rows shown, the list is swapped for the no-network view and true is returned
            // without calling the base handler.
            if (adapter == null || adapter.getCount() == 0) {
                listView.setVisibility(View.GONE);
                noNetworkView.setVisibility(View.VISIBLE);
                return true;
            }
            return super.handleFailure(t, data, message);
        }
    }

    private void initAdapter() {
        if (rootView != null) {
            adapter = new SearchResultProductAdapter(this, getActivity(), R.layout.search_result_product_fragment_item);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 从商品详情返回购物车,去服务器取到最新的数据进行更新
        loadCartGoods();
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 去服务器取购物车数据
     */
    private void loadCartGoods() {
        Type type = new GoodsListToken(this).getType();
        RequestBuilder.create(getActivity()).setUrl("https://api.mall.example/eten/app/cart/goods/list").setHandler(new CartGoodsCallback(this, type)).execute();
    }

    @Override
    public void cacheResult(String keyword, SearchResultBundle resultBundle) {
        this.keyword = keyword;
        if (adapter != null) {
            adapter.clear();
            listView.setEmptyView(emptyView);
        }
        pageIndex = 0;
        if (resultBundle != null && resultBundle.goods != null && resultBundle.goods.list != null) {
            adapter.addAll(resultBundle.goods.list);
            pageIndex = 1;
        }
    }

    @Override
    public String getKeyword() {
        return "商品";
    }

    @Override
    public void onAttach(Activity activity) {
        if (activity instanceof SearchResultActivity) {
            this.activity = (SearchResultActivity) activity;
        }

        super.onAttach(activity);
    }
}
