/*
 * Robolectric tests of search: typing on the entry screen, searching, reading the goods and topic
 * tabs of the result screen, changing a cart count from a result row, and the hot words and
 * history on the entry screen. The result screen shows its tabs as fragments in a ViewPager.
 * resultList waits until the wanted tab's list has real rows and is the current page. Later steps
 * depend on earlier ones: history exists only after searches made in the same test, and the cart
 * test logs in and fills the cart before the result screen loads.
 */
package com.drasavia.mobile.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.ShopScreens;
import com.drasavia.mobile.module.categroy.ui.CommodityDetailActivity;
import com.drasavia.mobile.module.common.view.SearchBarView;
import com.drasavia.mobile.module.home.search.SearchEntryActivity;
import com.drasavia.mobile.module.home.search.SearchResultActivity;
import com.drasavia.mobile.module.home.topic.TopicDetailActivity;
import com.drasavia.mobile.utils.UserManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ShopFixtures;

/** Searching goods and topics (J10) and the search history and hot words (J11). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Same fresh back end and saved district 1 for each test.
     */
    @Before
    public void setUp() {
        HomeDriver.freshStart();
    }

    /** What the test's screens asked for is answered in the test, not in the next one. */
    @Rule
    public final TestRule answered = AppDriver.answersAwaited();

    /** The list of a result tab, once it has rows and the screen (after both answers) shows that tab. */
    private static ListView resultList(Activity result, int tab) {
        ViewPager pager = (ViewPager) result.findViewById(R.id.viewpager);
        // A one-element array lets the lambda below hand back the list it found, since a lambda
        // can capture only effectively final locals.
        ListView[] list = new ListView[1];
        assertTrue("tab " + tab + " shown with rows", AppDriver.runUntil(() -> {
            // The fragment at index tab is taken as that tab's page; its view is null until the
            // fragment has created it.
            View page = ((android.support.v4.app.FragmentActivity) result).getSupportFragmentManager().getFragments().get(tab).getView();
            list[0] = page == null ? null : (ListView) page.findViewById(android.R.id.list);
            // Rows beyond headers and footers mean the data arrived: a list with one header and
            // one footer has a count of 2 and fails. The pager must also show the tab, since the
            // screen picks its tab only after both answers.
            return list[0] != null && list[0].getAdapter().getCount() > list[0].getHeaderViewsCount() + list[0].getFooterViewsCount()
                    && pager.getCurrentItem() == tab;
        }, 5000));
        // A timeout has already failed the assertion above, so the list returned here is not null.
        return list[0];
    }

    @Test
    public void typedTextSuggestsGoodsAndItsSearchListsThemWithPricesAndOpensOne() {
        Activity main = HomeDriver.main().get();
        main.findViewById(R.id.iv_find).performClick();
        Activity entry = HomeDriver.open(SearchEntryActivity.class).get();
        SearchBarView bar = (SearchBarView) entry.findViewById(R.id.searchBarView);
        // Setting the bar's text makes the entry screen ask for suggestions, which appear under
        // R.id.container.
        bar.setText("牛肉");
        AppDriver.runUntil(() -> HomeDriver.texts(entry.findViewById(R.id.container)).contains("香辣牛肉干"), 5000);
        assertTrue(HomeDriver.texts(entry.findViewById(R.id.container)).contains("香辣牛肉干"));

        // Acts as the keyboard's search key, which starts the result screen with the typed key.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity result = HomeDriver.open(SearchResultActivity.class).get();
        assertEquals("牛肉", result.getIntent().getStringExtra("key"));
        ListView goods = resultList(result, 0);
        List<String> rows = HomeDriver.rows(goods);
        // Result rows use the full-width ￥ sign, unlike the home tab's ¥.
        assertTrue(rows.toString(), rows.containsAll(List.of("香辣牛肉干", "热销", "￥18.80", "￥22.80")));
        // Goods that do not match the key must not be listed.
        assertTrue(rows.toString(), !rows.contains("原味薯片"));

        // The first data row is at index getHeaderViewsCount among the laid-out children while the
        // list is at the top; the click goes to its R.id.row view, not to the list item.
        goods.getChildAt(goods.getHeaderViewsCount()).findViewById(R.id.row).performClick();
        // started only checks the intent; the detail screen is not launched.
        Intent detail = HomeDriver.started(CommodityDetailActivity.class);
        assertEquals(103, detail.getIntExtra("goods_id", 0));
    }

    @Test
    public void minusAndPlusOnFoundGoodsAlreadyInTheCartCountFromTheUsersCount() {
        // The login must come first: getSid2 then names the session whose cart gets three units of
        // goods 103 before the screen loads.
        LoggedInUser.logIn("13812345678");
        ShopFixtures.addToCart(UserManager.getSid2(), 103, 3);
        Activity result = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("key", "牛肉")).get();
        View row = ShopScreens.row(resultList(result, 0), "香辣牛肉干");
        // The row starts from the user's cart count, 3, not from 0.
        assertEquals("3", ShopScreens.text(row, R.id.tv_num));
        row.findViewById(R.id.iv_less).performClick();
        // The count changes only after the server answers; then the server's cart is checked too:
        // 3 − 1 = 2 units.
        assertTrue(AppDriver.runUntil(() -> "2".equals(ShopScreens.text(row, R.id.tv_num)), 5000));
        assertEquals(2, ShopFixtures.cartUnits(UserManager.getSid2()));
        row.findViewById(R.id.iv_plus).performClick();
        // Plus brings it back: 2 + 1 = 3, again on both the row and the server.
        assertTrue(AppDriver.runUntil(() -> "3".equals(ShopScreens.text(row, R.id.tv_num)), 5000));
        assertEquals(3, ShopFixtures.cartUnits(UserManager.getSid2()));
    }

    @Test
    public void aSearchThatFindsOnlyTopicsShowsTheTopicTabWhoseRowOpensTheTopic() {
        Activity result = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("key", "零食")).get();
        // Tab 1 is the topic tab; resultList also checks that the screen switched to it, since
        // this key finds no goods.
        ListView topics = resultList(result, 1);
        assertTrue(HomeDriver.rows(topics).contains("宿舍零食清单"));
        // List positions count headers, so the first topic is at position getHeaderViewsCount.
        topics.performItemClick(topics.getChildAt(topics.getHeaderViewsCount()), topics.getHeaderViewsCount(), 0);
        Intent topic = HomeDriver.started(TopicDetailActivity.class);
        // The first topic row is topic 1, and src records that it was opened from a search.
        assertEquals(1, topic.getIntExtra("id", 0));
        assertEquals("search", topic.getStringExtra("src"));
    }

    @Test
    public void hotWordsAndHistorySearchAgainAndHistoryIsCleared() {
        // The entry screen is launched by explicit class, with the search action set on the intent
        // as well.
        ActivityController<? extends Activity> controller = AppDriver.launch(new Intent("com.drasavia.mobile.action.SEARCH")
                .setClass(RuntimeEnvironment.getApplication(), SearchEntryActivity.class));
        Activity entry = controller.get();
        ViewGroup hotWords = (ViewGroup) entry.findViewById(R.id.simpleFlowLayout1);
        // Waits for the five hot words from the server; their order is the server's.
        AppDriver.runUntil(() -> hotWords.getChildCount() == 5, 5000);
        assertEquals(List.of("薯片", "牛肉干", "橙汁", "矿泉水", "抽纸"), HomeDriver.texts(hotWords));

        // Index 2 is the third hot word, which becomes the result screen's key; started only takes
        // the intent, so the entry screen stays in front.
        hotWords.getChildAt(2).performClick();
        assertEquals("橙汁", HomeDriver.started(SearchResultActivity.class).getStringExtra("key"));
        SearchBarView bar = (SearchBarView) entry.findViewById(R.id.searchBarView);
        bar.setText("矿泉水");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("矿泉水", HomeDriver.started(SearchResultActivity.class).getStringExtra("key"));

        // The history card is checked only after this stop and restart cycle, when the screen
        // shows the two searches made above.
        controller.pause().stop().restart().start().resume();
        ViewGroup history = (ViewGroup) entry.findViewById(R.id.panel_search_history);
        assertEquals(View.VISIBLE, entry.findViewById(R.id.card_search_history).getVisibility());
        // 矿泉水 was searched after 橙汁, so it comes first.
        assertEquals("newest first", List.of("矿泉水", "橙汁"), HomeDriver.texts(history).subList(0, 2));
        // Child 1 is the older entry, 橙汁.
        history.getChildAt(1).performClick();
        assertEquals("橙汁", HomeDriver.started(SearchResultActivity.class).getStringExtra("key"));

        entry.findViewById(R.id.btnClear).performClick();
        // Robolectric keeps the latest dialog shown, here the confirmation the clear button
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认要清空搜索历史？", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        // The view with id btn_cancel is the one showing 确定, checked before it is tapped.
        TextView confirm = (TextView) dialog.findViewById(R.id.btn_cancel);
        assertEquals("确定", confirm.getText().toString());
        confirm.performClick();
        // Confirming hides the history card and removes every entry view.
        assertEquals(View.GONE, entry.findViewById(R.id.card_search_history).getVisibility());
        assertEquals(0, history.getChildCount());
    }
}
