/*
 * Robolectric tests of the home tab's content, its district header and its banners, run against
 * the data the back end serves. Each test starts from HomeDriver.freshStart, so district 1 is
 * saved and no earlier start request is pending. It then opens the main screen, reads its views
 * and taps into detail screens through HomeDriver.open. The answered rule makes every request a
 * test's screens send finish inside that test.
 */
package com.drasavia.mobile.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.SimpleCycleViewPager;
import com.drasavia.mobile.module.categroy.ui.CommodityDetailActivity;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.home.topic.TopicDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The home tab: its sections (J1), the district in its header (J2) and its banners (J3). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs before each test, so every test sees the same back end and saved district.
     */
    @Before
    public void setUp() {
        HomeDriver.freshStart();
    }

    /** What the test's screens asked for is answered in the test, not in the next one. */
    @Rule
    public final TestRule answered = AppDriver.answersAwaited();

    @Test
    public void homeShowsBannersActivitiesNewAndHotGoodsAndTopicsAndAGoodsTileOpensItsPage() {
        Activity main = HomeDriver.main().get();
        SimpleCycleViewPager banners = (SimpleCycleViewPager) main.findViewById(R.id.viewpager);
        // Three banners give five pages: a copy of the last before the first and a copy of the
        // first after the last, so 3 + 2 = 5.
        assertEquals("3 banners, each page wrapped by a copy of its neighbour", 5, banners.getAdapter().getCount());
        List<String> activities = HomeDriver.texts(main.findViewById(R.id.card_huodong));
        assertTrue(activities.toString(), activities.containsAll(List.of("开学季满减", "饮品第二件半价")));
        ViewGroup news = (ViewGroup) main.findViewById(R.id.container_xinpin);
        // Counts the tiles directly under container_xinpin; the first of them is tapped at the end
        // of the test.
        assertEquals("new goods show as picture tiles", 3, news.getChildCount());
        List<String> hot = HomeDriver.texts(main.findViewById(R.id.card_rexiao));
        // Prices here carry the ¥ sign, while the search results in SearchTest expect the
        // full-width ￥, so the two screens format prices differently.
        assertTrue(hot.toString(), hot.containsAll(List.of("矿泉水", "香辣牛肉干", "¥18.80", "¥22.80")));
        // The topics ListView sits inside the pull-to-refresh view under the framework list id, so
        // it is found in two steps.
        ListView topics = (ListView) main.findViewById(R.id.pullRefreshListView).findViewById(android.R.id.list);
        AppDriver.screenshot(main, "home-J1");
        // rows reads every adapter row, not only those laid out, so topics below the fold still
        // count.
        List<String> topicRows = HomeDriver.rows(topics);
        assertTrue(topicRows.toString(), topicRows.containsAll(List.of("宿舍零食清单", "考试周提神饮品", "开学必备日用品")));

        ((ViewGroup) main.findViewById(R.id.panel_remen)).getChildAt(1).performClick();
        Activity hotGoods = HomeDriver.open(CommodityDetailActivity.class).get();
        // The name arrives from a request after the screen opens, so the test waits for it;
        // runUntil's result is ignored because the next assertion reports a timeout.
        AppDriver.runUntil(() -> HomeDriver.text(hotGoods, R.id.tv_name).equals("香辣牛肉干"), 5000);
        assertEquals("香辣牛肉干", HomeDriver.text(hotGoods, R.id.tv_name));
        // The first new-goods tile opens a second CommodityDetailActivity for its own goods.
        news.getChildAt(0).performClick();
        Activity newGoods = HomeDriver.open(CommodityDetailActivity.class).get();
        AppDriver.runUntil(() -> HomeDriver.text(newGoods, R.id.tv_name).equals("原味薯片"), 5000);
        assertEquals("原味薯片", HomeDriver.text(newGoods, R.id.tv_name));
    }

    @Test
    public void pickingAnotherDistrictInTheHeaderSavesItAndShowsItsName() {
        Activity main = HomeDriver.main().get();
        // The header starts with the district freshStart saved.
        assertEquals("北辰大学", HomeDriver.text(main, R.id.rb_school));
        main.findViewById(R.id.rb_school).performClick();
        // The district list appears in a PopupWindow, which Robolectric's application shadow
        // records; the wait ends once one has been shown.
        AppDriver.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 5000);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView schools = (ListView) popup.getContentView().findViewById(R.id.lv_school);
        // Only the first three rows are compared, so further districts after them do not fail the
        // test.
        assertEquals(List.of("北辰大学", "南湖学院", "阳光花园"), HomeDriver.texts(schools).subList(0, 3));
        // Position 1 is the second row; the popup's list has not scrolled, so child 1 is that row.
        schools.performItemClick(schools.getChildAt(1), 1, 1);
        // Picking a district reloads the home page, whose requests must all be answered before its
        // views are read.
        assertTrue("the new district's home page", AppDriver.awaitAnswers(10000));

        // Id 2 is the district behind the second row, now saved.
        assertEquals(2, JlbApp.getInstance().getDistrictHelper().getGardenId());
        assertEquals("南湖学院", HomeDriver.text(main, R.id.rb_school));
        // A served district keeps the topic list visible, unlike the district in the last test.
        assertEquals(View.VISIBLE, main.findViewById(R.id.pullRefreshListView).getVisibility());
    }

    @Test
    public void aBannerOpensTheTopicOrGoodsItShows() {
        Activity main = HomeDriver.main().get();
        SimpleCycleViewPager banners = (SimpleCycleViewPager) main.findViewById(R.id.viewpager);
        // A swipe right from the first banner shows the copy of the last one, with its dot lit.
        banners.setCurrentItem(0, false);
        // Page 0 is the copy of the last banner, so the last of three dots is lit; the expected id
        // 2 holds only if the dots' ids are their indices 0 to 2.
        assertEquals(2, ((RadioGroup) main.findViewById(R.id.radiogroup_pageindex)).getCheckedRadioButtonId());
        // Pages 1 to 3 are the real banners, so page 3 is the third banner, which opens a topic.
        banners.setCurrentItem(3, false);
        // The click goes to child 0 of the pager, taken here to be the page just shown after the
        // unanimated jump.
        banners.getChildAt(0).performClick();
        Activity topic = HomeDriver.open(TopicDetailActivity.class).get();
        // The src extra names the banner that opened the topic, here the third.
        assertEquals("banner_3", topic.getIntent().getStringExtra("src"));
        // 21 is topic 2's like count, which shows that this banner opened topic 2.
        AppDriver.runUntil(() -> "21".equals(HomeDriver.text(topic, R.id.btn_like)), 5000);
        assertEquals("the like count of topic 2", "21", HomeDriver.text(topic, R.id.btn_like));

        // Page 1 is the first real banner, which opens goods 101 rather than a topic.
        banners.setCurrentItem(1, false);
        banners.getChildAt(0).performClick();
        Activity goods = HomeDriver.open(CommodityDetailActivity.class).get();
        assertEquals(101, goods.getIntent().getIntExtra("goods_id", 0));
    }

    @Test
    public void aDistrictTheShopNoLongerServesHidesTheHomeContentAndSearch() {
        // District 99 replaces the one freshStart saved; the shop does not serve it, which is what
        // hides the content.
        JlbApp.getInstance().getDistrictHelper().saveSchool(RuntimeEnvironment.getApplication(), 99, "旧校区");
        AppDriver.settle(200);
        Activity main = HomeDriver.main().get();
        // The search icon turns GONE only after the home answer arrives, so the test waits for
        // that.
        AppDriver.runUntil(() -> main.findViewById(R.id.iv_find).getVisibility() == View.GONE, 5000);
        assertEquals(View.GONE, main.findViewById(R.id.iv_find).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.pullRefreshListView).getVisibility());
    }
}
