/*
 * Tests favourites from both ends. A goods or a topic is collected on its own detail screen
 * against a fresh back end, then the Me tab's counter and the favourites screen are checked.
 * MyFavouriteActivity keeps one fragment per kind in fragments, goods at 0 and topics at 1. The
 * test reads each fragment's adapter and list directly instead of searching the screen.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import static com.drasavia.mobile.module.personalcenter.MeTab.started;
import static com.drasavia.mobile.module.personalcenter.MeTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.categroy.ui.CommodityDetailActivity;
import com.drasavia.mobile.module.common.view.ImageTextButton;
import com.drasavia.mobile.module.home.topic.TopicDetailActivity;
import com.drasavia.mobile.module.home.topic.TopicSrc;
import com.drasavia.mobile.module.personalcenter.MeTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Favourites as the user makes and meets them: a goods or a topic collected on its own screen, then
 * listed from the Me tab, opened and (goods) cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Logged in by freshStart before each test.
     */
    private static final String PHONE = "13812345678";

    @Before
    public void setUp() {
        MeTab.freshStart(PHONE);
    }

    @Test
    public void favouriteGoodsAreListedOpenedAndCancelled() {
        // Goods 101 is the one whose name the back end gives as 原味薯片, as the next line waits for.
        Activity goods = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class)
                .putExtra("goods_id", 101).putExtra("act_type", 1).putExtra("act_id", 0).putExtra("source", "test")).get();
        // The collect tap is made only once the goods has loaded.
        assertTrue(AppDriver.runUntil(() -> "原味薯片".equals(text(goods, R.id.tv_name)), 5000));
        goods.findViewById(R.id.ll_collect).performClick();
        // The goods page shows nothing when the answer comes.
        assertTrue(AppDriver.awaitAnswers(5000));

        Activity main = MeTab.open().get();
        // The Me tab's counter shows the one goods just collected.
        assertEquals("1", text(main, R.id.tv_collectedProductsCount));
        main.findViewById(R.id.rl_collectedProducts).performClick();
        MyFavouriteActivity favourites = (MyFavouriteActivity) AppDriver.launch(started(MyFavouriteActivity.class)).get();
        MyFavouriteProductsFragment products = (MyFavouriteProductsFragment) favourites.fragments.get(0);
        // Polled for up to 10 seconds while the fragment loads its list.
        assertTrue(AppDriver.runUntil(() -> products.adapter.getCount() == 1, 10000));
        ListView rows = products.listView.getRefreshableView();
        // A row the adapter builds for position 0, not the one laid out on screen; its texts and
        // its cancel button are used below.
        View row = products.adapter.getView(0, null, rows);
        assertEquals("原味薯片", ((TextView) row.findViewById(R.id.tv_productName)).getText().toString());
        // The price ￥6.50, with the cost price ￥8.00 beside it.
        assertEquals("￥6.50", ((TextView) row.findViewById(R.id.tv_productPrice)).getText().toString());
        assertEquals("￥8.00", ((TextView) row.findViewById(R.id.tv_productCostPrice)).getText().toString());

        // The library's list has its pull header at position 0, so the first row is position 1.
        rows.performItemClick(null, 1, 0);
        // This screen is started by action, not by class, so it is read with awaitStarted and
        // checked by action and goods id instead of with started.
        Intent detail = AppDriver.awaitStarted(3000);
        assertEquals("com.drasavia.mobile.action.COMMODITY_DETAIL", detail.getAction());
        assertEquals(101, detail.getIntExtra("goods_id", 0));

        row.findViewById(R.id.bt_cancelCollected).performClick();
        // The adapter empties once the cancel is answered, and the favourites screen then shows
        // its empty prompt.
        assertTrue(AppDriver.runUntil(() -> products.adapter.getCount() == 0, 10000));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals("您还没有收藏", text(favourites, R.id.tv_promptText));
    }

    @Test
    public void favouriteTopicsAreListedAndOpened() {
        Activity topic = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra("id", 1).putExtra("src", TopicSrc.from(TopicSrc.HOME_LIST))).get();
        // The button's text is the topic's favourite count, 8 once loaded, so the tap waits for
        // loading.
        assertTrue(AppDriver.runUntil(() -> "8".equals(((ImageTextButton) topic.findViewById(R.id.btn_favorite)).getText()), 5000));
        topic.findViewById(R.id.btn_favorite).performClick();
        assertTrue(AppDriver.runUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 5000));

        Activity main = MeTab.open().get();
        assertEquals("1", text(main, R.id.tv_collectedTopicsCount));
        main.findViewById(R.id.rl_collectedTopics).performClick();
        MyFavouriteActivity favourites = (MyFavouriteActivity) AppDriver.launch(started(MyFavouriteActivity.class)).get();
        // Opened from the topics row, the favourites screen turns its pager to page 1 by itself,
        // which is polled.
        assertTrue(AppDriver.runUntil(() -> favourites.viewPager.getCurrentItem() == 1, 5000));
        MyFavouriteTopicsFragment topics = (MyFavouriteTopicsFragment) favourites.fragments.get(1);
        assertTrue(AppDriver.runUntil(() -> topics.adapter.getCount() == 1, 10000));
        ListView rows = topics.listView.getRefreshableView();
        View row = topics.adapter.getView(0, null, rows);
        // Topic 1's name on the row built for position 0.
        assertEquals("宿舍零食清单", ((TextView) row.findViewById(R.id.tv_topicName)).getText().toString());

        rows.performItemClick(null, 1, 0);
        // The topic screen is started by class, so started checks it, and the topic id is passed
        // as id.
        Intent detail = started(TopicDetailActivity.class);
        assertEquals(1, detail.getIntExtra("id", 0));
    }
}
