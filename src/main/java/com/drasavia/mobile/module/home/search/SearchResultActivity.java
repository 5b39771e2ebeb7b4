/*
 * Shows the results for one keyword in two swipeable tabs, products and topics. The keyword is
 * read from the "key" extra, recorded in history and sent to the query_all endpoint. showResults
 * stores the returned bundle, passes it with the keyword to every tab fragment through
 * SearchResultStore.cacheResult, and posts ResultTabSwitchTask 100 ms later. onNewIntent repeats
 * the same search for a new keyword on this instance. The cart count is requested once, in
 * onCreate.
 */
package com.drasavia.mobile.module.home.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.RequestBuilder;
import com.drasavia.mobile.library.view.RedDotView;
import com.drasavia.mobile.module.common.base.MyBaseFragmentActivity2;
import com.drasavia.mobile.module.common.view.SearchBarView;
import com.drasavia.mobile.module.home.model.SearchResultBundle;
import com.viewpagerindicator.TabPageIndicator;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class SearchResultActivity extends MyBaseFragmentActivity2 {
    private TabPageIndicator tabIndicator;
    private UnderlinePageIndicator underlineIndicator;
    ViewPager viewPager;
    private ResultPagerAdapter pagerAdapter;
    private String keyword;
    private SearchBarView searchBar;
    View shoppingButton;
    RedDotView cartDot;
    SearchResultBundle resultBundle;

    private Handler handler = new Handler();
    private ViewPager.OnPageChangeListener pageChangeListener = new ResultPageChangeListener(this);

    /**
     * Holds a fixed pair of fragments created with the adapter: index 0 for products and index 1
     * for topics, matching TAB_PRODUCT and TAB_EVENT. Every fragment in the list must implement
     * SearchResultStore, because the title lookup and dispatchBundle cast to it.
     */
    private class ResultPagerAdapter extends FragmentPagerAdapter {
        public static final int TAB_PRODUCT = 0;
        public static final int TAB_EVENT = 1;
        List<Fragment> fragments = new ArrayList<>();

        public ResultPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments.add(new SearchResultProductFragment());
            fragments.add(new SearchResultEventFragment());
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A tab's title is whatever the fragment returns from getKeyword; the topic fragment
            // returns a fixed label.
            SearchResultStore wrapper = (SearchResultStore) getItem(position);
            return wrapper.getKeyword();
        }

        public void dispatchBundle(SearchResultBundle bundle) {
            for (Fragment fragment : fragments) {
                SearchResultStore wrapper = (SearchResultStore) fragment;
                // As an inner class, the adapter reads the activity's current keyword field, so
                // each fragment gets the keyword of the search that produced this bundle.
                wrapper.cacheResult(keyword, bundle);
            }
        }

        public Collection<Fragment> getFragments() {
            return Collections.unmodifiableList(fragments);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_result_activity);
        tabIndicator = (TabPageIndicator) findViewById(R.id.tabPageindicator);
        underlineIndicator = (UnderlinePageIndicator) findViewById(R.id.underlinePageindicator);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        searchBar = (SearchBarView) findViewById(R.id.searchBarView);
        // Tapping the search bar and the back button are each handled by listeners that receive
        // this activity.
        searchBar.setOnClickListener(new ResultRetryClickListener(this));
        cartDot = (RedDotView) findViewById(R.id.redDotView1);
        shoppingButton = findViewById(R.id.btn_shopping);
        shoppingButton.setOnClickListener(new ShoppingCartClickListener(this));

        // The precondition is that the starting intent has extras; getExtras() is dereferenced
        // without a check. performSearch in SearchEntryActivity always puts the keyword there
        // under "key".
        keyword = getIntent().getExtras().getString("key");

        pagerAdapter = new ResultPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabIndicator.setViewPager(viewPager);
        underlineIndicator.setFades(false);
        underlineIndicator.setSelectedColor(Color.parseColor("#F98182"));
        underlineIndicator.setViewPager(viewPager);
        // The page change listener is set on the underline indicator, which is bound to the pager
        // after the tab indicator.
        underlineIndicator.setOnPageChangeListener(pageChangeListener);
        findViewById(R.id.btn_back).setOnClickListener(new ResultReloadClickListener(this));
        loadCartCount();
        searchKeyword();
    }

    /**
     * This starts an implicit intent by action name. With FLAG_ACTIVITY_CLEAR_TOP, if the matching
     * activity is already in the task, the activities above it (including this one) are finished.
     */
    final void openSearchAction() {
        Intent intent = new Intent("com.drasavia.mobile.action.SEARCH");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void loadCartCount() {
        CartCountHelper.forActivity(getContextActivity()).fetchCartCount(new CartBadgeListener(this));
    }

    private void searchKeyword() {
        // History is updated here as well as in performSearch, so a search started from the entry
        // screen passes the same keyword to addHistory twice.
        searchBar.setText(keyword);
        SearchHistoryManager.getInstance().addHistory(keyword);
        RequestBuilder.create(getContextActivity())
                .setUrl("http://api.shop.example/eten/app/search/query_all")
                .addParam("content", keyword)
                .setHandler(new SearchResultCallback(this, SearchResultBundle.class))
                .execute();
    }

    /**
     * The bundle is kept in a field and pushed to both tabs at once. The tab-switch task then runs
     * on the main thread 100 ms later.
     */
    void showResults(SearchResultBundle resultBundle) {
        this.resultBundle = resultBundle;
        pagerAdapter.dispatchBundle(resultBundle);
        handler.postDelayed(new ResultTabSwitchTask(this), 100);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // An intent without "key" is ignored completely, including super.onNewIntent. getIntent()
        // still returns the first intent, because setIntent is not called.
        if (intent != null && intent.hasExtra("key")) {
            keyword = intent.getExtras().getString("key");
            searchKeyword();
            super.onNewIntent(intent);
        }
    }

    @Override
    public Activity getContextActivity() {
        return this;
    }

    public View getShoppingButton() {
        return shoppingButton;
    }

    public RedDotView getCartDot() {
        return cartDot;
    }

}
