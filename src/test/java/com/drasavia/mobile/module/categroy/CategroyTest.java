/*
 * Robolectric tests drive the category tab, the goods page, favourites, the review list and review
 * writing against a back end seeded through ShopFixtures. Before each test HomeDriver.freshStart
 * runs, and the rule makes each test's own requests be answered within that test. Screens fill in
 * from asynchronous answers, so steps poll with AppDriver.runUntil or settle before asserting.
 * Tests that need a buyer log in, add an address and pay an order for goods 101 before opening its
 * pages.
 */
package com.drasavia.mobile.module.categroy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.ShopScreens;
import com.drasavia.mobile.module.categroy.ui.CommodityDetailActivity;
import com.drasavia.mobile.module.categroy.ui.EvaluationActivity;
import com.drasavia.mobile.module.categroy.ui.PushEvaluationActivity;
import com.drasavia.mobile.module.home.HomeDriver;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.module.personalcenter.MeTab;
import com.drasavia.mobile.utils.UserManager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.IntSupplier;

import server.ShopFixtures;

/**
 * The category tab (J12), a goods page (J13) made a favourite (J7), its reviews (J14) and writing
 * one after buying the goods (J15).
 */
@RunWith(RobolectricTestRunner.class)
public class CategroyTest {

    @Before
    public void setUp() {
        HomeDriver.freshStart();
    }

    /** What the test's screens asked for is answered in the test, not in the next one. */
    @Rule
    public final TestRule answered = AppDriver.answersAwaited();

    /**
     * Opens the goods page the way the detail action does, with act_type 1, and waits up to 5000
     * ms for a non-empty name, the sign that the goods answer has arrived. The wait's result is
     * not checked, so a page that never loads shows up as a failed text assertion in the caller.
     */
    private static Activity goodsPage(int goodsId) {
        Activity page = AppDriver.launch(new Intent("com.drasavia.mobile.action.COMMODITY_DETAIL")
                .setClass(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class)
                .putExtra("goods_id", goodsId).putExtra("act_type", 1)).get();
        AppDriver.runUntil(() -> !HomeDriver.text(page, R.id.tv_name).isEmpty(), 5000);
        return page;
    }

    @Test
    public void hotGoodsMoreOpensTheCategoryTabAtHotGoodsAndARowOpensTheGoodsPage() {
        ActivityController<? extends Activity> controller = HomeDriver.main();
        Activity main = controller.get();
        // The hot goods card's "more" starts MainActivity with tab_index 1; handing that intent to
        // the running controller switches the existing main screen's tab instead of building a
        // second one.
        main.findViewById(R.id.card_rexiao).findViewById(R.id.imageview_more).performClick();
        Intent more = HomeDriver.started(MainActivity.class);
        assertEquals(1, more.getIntExtra("tab_index", 0));
        controller.newIntent(more);
        ListView titles = (ListView) main.findViewById(R.id.lv_title);
        ListView goods = (ListView) main.findViewById(R.id.mHeadersListView);
        // Five category titles have to be laid out before row indices mean anything; the extra
        // settle lets the goods list beside them fill in.
        AppDriver.runUntil(() -> titles.getChildCount() == 5, 5000);
        AppDriver.settle(500);
        assertEquals(List.of("新品", "热销", "休闲零食", "酒水饮料", "日用百货"), HomeDriver.rows(titles));
        // Title row 1 is 热销, so only it carries the red marker, while row 0 (新品) has none.
        assertEquals("the hot goods are marked", View.VISIBLE, titles.getChildAt(1).findViewById(R.id.tv_redLine).getVisibility());
        assertEquals(View.GONE, titles.getChildAt(0).findViewById(R.id.tv_redLine).getVisibility());
        List<String> rows = HomeDriver.rows(goods);
        assertTrue(rows.toString(), rows.containsAll(List.of("休闲零食", "香辣牛肉干", "已售210", "好评97%", "¥18.80", "¥22.80")));
        assertTrue("goods being restocked say so", rows.contains("补货中"));

        // Row 4 is 日用百货. Child indices count from the first visible row, so the click position
        // adds getFirstVisiblePosition to i.
        titles.performItemClick(titles.getChildAt(4), 4, 4);
        AppDriver.settle(500);
        assertTrue(HomeDriver.texts(goods).contains("抽纸"));
        for (int i = 0; i < goods.getChildCount(); i++) {
            if (HomeDriver.texts(goods.getChildAt(i)).contains("薄荷牙膏")) {
                goods.performItemClick(goods.getChildAt(i), goods.getFirstVisiblePosition() + i, 0);
            }
        }
        Activity page = HomeDriver.open(CommodityDetailActivity.class).get();
        AppDriver.runUntil(() -> "薄荷牙膏".equals(HomeDriver.text(page, R.id.tv_name)), 5000);
        assertEquals("¥12.90", HomeDriver.text(page, R.id.tv_price));
    }

    /**
     * The cart starts at 2 units of goods 101, and each pass expects the count it left behind: the
     * pass showing 2 pushes the server to 3, then 3 goes to 4, then 4 goes to 5.
     */
    @Test
    public void plusOnGoodsAlreadyInTheCartCountsOnFromTheUsersCount() {
        LoggedInUser.logIn("13812345678");
        ShopFixtures.addToCart(UserManager.getSid2(), 101, 2);
        // The tab opened three times: its list; the list again after the check for updates learns
        // the version; the stored list, current, with the counts the check answers.
        for (int count = 2; count <= 4; count++) {
            Activity main = HomeDriver.main().get();
            main.findViewById(R.id.main_rb_categroy).performClick();
            View row = ShopScreens.row((ListView) main.findViewById(R.id.mHeadersListView), "原味薯片");
            // The lambdas need effectively final copies of the changing loop counter, hence shown
            // and after.
            String shown = String.valueOf(count);
            assertTrue(AppDriver.runUntil(() -> shown.equals(ShopScreens.text(row, R.id.tv_num)), 5000));
            row.findViewById(R.id.iv_plus).performClick();
            int after = count + 1;
            assertTrue(AppDriver.runUntil(() -> ShopFixtures.cartUnits(UserManager.getSid2()) == after, 5000));
        }
    }

    @Test
    public void goodsPageShowsPriceAndReviewSummaryAndItsDetailTabTheSpecification() {
        Activity page = goodsPage(101);
        assertEquals("原味薯片", HomeDriver.text(page, R.id.tv_name));
        assertEquals("香脆可口", HomeDriver.text(page, R.id.tv_des));
        assertEquals("¥6.50", HomeDriver.text(page, R.id.tv_price));
        assertEquals("¥8.00", HomeDriver.text(page, R.id.tv_oldPrice));
        // Goods 101's two seeded reviews include one good one, so it shows 50% and 2 reviewers.
        assertEquals("50%好评", HomeDriver.text(page, R.id.tv_rate));
        assertEquals("2人评价", HomeDriver.text(page, R.id.tv_totalCount));
        assertEquals("收藏", HomeDriver.text(page, R.id.tv_collect));
        AppDriver.screenshot(page, "goods-J13");

        page.findViewById(R.id.ll_name).performClick();
        AppDriver.settle(1000);
        page.findViewById(R.id.rb_specifications).performClick();
        AppDriver.runUntil(() -> HomeDriver.texts(page.findViewById(R.id.tl_specifications)).contains("70g"), 5000);
        // The specification table reads as flattened label/value pairs.
        assertEquals(List.of("品名", "原味薯片", "规格", "70g"), HomeDriver.texts(page.findViewById(R.id.tl_specifications)));
    }

    @Test
    public void aLoggedInUserMakesGoodsAFavouriteAndTheGoodsPageKeepsIt() {
        LoggedInUser.logIn("13812345678");
        Activity page = goodsPage(201);
        page.findViewById(R.id.ll_collect).performClick();
        // The favourite has to be stored on the server before the page is reopened; otherwise the
        // second page could load ahead of it and still show 收藏.
        assertTrue(AppDriver.awaitAnswers(5000));
        Activity again = goodsPage(201);
        assertEquals("已收藏", HomeDriver.text(again, R.id.tv_collect));
    }

    @Test
    public void reviewsAreListedByGradeWithTheirTagsOrText() {
        Activity page = goodsPage(101);
        page.findViewById(R.id.ll_evaluation).performClick();
        Activity reviews = HomeDriver.open(EvaluationActivity.class).get();
        // Each tag shows how many reviews chose it; a tag nobody picked still appears, with (0).
        assertEquals(List.of("味道好(1)", "送货快(1)", "性价比高(0)", "包装完好(1)"),
                HomeDriver.texts(reviews.findViewById(R.id.simpleFlowLayout)));
        ListView all = (ListView) reviews.findViewById(R.id.mViewPager).findViewById(android.R.id.list);
        AppDriver.runUntil(() -> all.getAdapter().getCount() >= 2, 5000);
        List<String> rows = HomeDriver.rows(all);
        assertTrue(rows.toString(), rows.containsAll(List.of("小北", "很脆，一包不够吃", "阿南", "送货快,包装完好")));
    }

    @Test
    public void pullingUpReviewsPastAPageAsksForMoreAndKeepsThoseShown() {
        LoggedInUser.logIn("13812345678");
        // Paying an order for goods 101 makes this user a buyer, which writing reviews requires,
        // as the last test shows.
        int address = ShopFixtures.addAddress(UserManager.getSid2(), 1, 2, "北辰大学5号楼101", "张三", "13812345678");
        ShopFixtures.paid(ShopFixtures.placeOrder(UserManager.getSid2(), address, 101, 1));
        for (int i = 1; i <= 25; i++) {
            ShopFixtures.review(UserManager.getSid2(), 101, "第" + i + "条");
        }
        Activity page = goodsPage(101);
        page.findViewById(R.id.ll_evaluation).performClick();
        Activity reviews = HomeDriver.open(EvaluationActivity.class).get();
        PullToRefreshListView all = (PullToRefreshListView) reviews.findViewById(R.id.mViewPager).findViewById(R.id.mListView);
        ListView list = all.getRefreshableView();
        // The pull-to-refresh list adds header and footer rows to the adapter, so only the rows
        // between them count as reviews.
        IntSupplier shown = () -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
        // 25 new reviews plus the 2 seeded ones make 27; the first page holds 20.
        assertTrue(AppDriver.runUntil(() -> shown.getAsInt() == 20, 5000));
        // Reaching the last row loads page 2; with more than a page, pulling up is open.
        MeTab.pullUp(all);
        // The second page adds the remaining 7 rows, 20 + 7 = 27.
        assertTrue(AppDriver.runUntil(() -> shown.getAsInt() == 27, 5000));
        MeTab.pullUp(all);
        AppDriver.settle(1000);
        // Had page 1 been fetched again, the count would leave 27, at 20 if it replaced the rows
        // or 47 if it were appended.
        assertEquals("the pull asks for a further page, not page 1 again", 27, shown.getAsInt());
    }

    @Test
    public void aBuyerWritesAReviewThatTheGoodsPageThenCounts() {
        LoggedInUser.logIn("13812345678");
        int address = ShopFixtures.addAddress(UserManager.getSid2(), 1, 2, "北辰大学5号楼101", "张三", "13812345678");
        ShopFixtures.paid(ShopFixtures.placeOrder(UserManager.getSid2(), address, 101, 1));

        Activity page = goodsPage(101);
        page.findViewById(R.id.ll_evaluation).performClick();
        Activity reviews = HomeDriver.open(EvaluationActivity.class).get();
        reviews.findViewById(R.id.btn_pushEvaluation).performClick();
        Activity write = HomeDriver.open(PushEvaluationActivity.class).get();
        ViewGroup tags = (ViewGroup) write.findViewById(R.id.simpleFlowLayout);
        // The third tag, 性价比高, is picked for the new review.
        tags.getChildAt(2).performClick();
        ((EditText) write.findViewById(R.id.et_evaluation)).setText("囤货必备");
        write.findViewById(R.id.btn_submit).performClick();
        // The write screen finishes only once the submission is answered.
        assertTrue(AppDriver.runUntil(write::isFinishing, 5000));

        Activity again = goodsPage(101);
        // The new review makes 2 good ones out of 3, which is 66.7% and shows as 67%.
        assertEquals("3人评价", HomeDriver.text(again, R.id.tv_totalCount));
        assertEquals("67%好评", HomeDriver.text(again, R.id.tv_rate));
    }

    @Test
    public void onlyABuyerMayWriteAReview() {
        LoggedInUser.logIn("13812345678");
        Activity page = goodsPage(101);
        page.findViewById(R.id.ll_evaluation).performClick();
        Activity reviews = HomeDriver.open(EvaluationActivity.class).get();
        reviews.findViewById(R.id.btn_pushEvaluation).performClick();
        // With no paid order for these goods, the user gets a toast instead of the write screen,
        // and the button stays visible.
        assertEquals("您还没有过买过此商品,无法评论！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppDriver.nextStarted());
        assertEquals(View.VISIBLE, reviews.findViewById(R.id.btn_pushEvaluation).getVisibility());
    }
}
