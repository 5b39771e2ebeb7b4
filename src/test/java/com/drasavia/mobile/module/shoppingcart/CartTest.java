/*
 * Drives the main screen's category and cart tabs and compares what the screens show with the cart
 * that ShopFixtures keeps on the back end. Each test starts from setUp's fresh back end, saved
 * district and logged-in user. Taps are followed by AppDriver.runUntil polls because each change
 * shows only once the server's answer is handled. The prices asserted fit goods 101 at 6.50 a unit
 * and goods 203 at 3.00 a unit.
 */
package com.drasavia.mobile.module.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.ShopScreens;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.utils.UserManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackEndServer;
import server.ShopFixtures;

/**
 * The cart as a user meets it: putting goods in from the category list, then on the main
 * screen's cart tab its goods and totals, changing a count, deleting goods, and the recommended
 * goods under it.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * Runs before every test: the back end is started and reset so that carts from an earlier test
     * don't carry over. District 1 is then saved and the user logged in, so the cart belongs to
     * this user's sid.
     */
    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
        JlbApp.getInstance().getDistrictHelper().saveSchool(RuntimeEnvironment.getApplication(), 1, "北辰大学");
        LoggedInUser.logIn("13900001111");
    }

    /** What the test's screens asked for is answered in the test, not in the next one. */
    @Rule
    public final TestRule answered = AppDriver.answersAwaited();

    @Test
    public void plusOnACategoryRowPutsTheGoodsInTheCartAndCountsUp() {
        // The category list is filled after launch; the plus icon is found on the row whose name
        // matches.
        Activity main = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        main.findViewById(R.id.main_rb_categroy).performClick();
        ListView goods = (ListView) main.findViewById(R.id.mHeadersListView);
        // The row is looked up by goods name, not by position, because the list's order comes from
        // the server.
        View plus = ShopScreens.row(goods, "原味薯片").findViewById(R.id.iv_plus);
        assertTrue("the goods can be put in the cart", plus.isShown());
        plus.performClick();
        // The row counts up once the add is answered; the next tap counts on from there.
        assertTrue(AppDriver.runUntil(() -> "1".equals(text(ShopScreens.row(goods, "原味薯片"), R.id.tv_num)), 5000));
        // Checks the back end agrees with the badge, so a count shown but never sent would fail
        // here.
        assertEquals(1, ShopFixtures.cartUnits(UserManager.getSid2()));
        ShopScreens.row(goods, "原味薯片").findViewById(R.id.iv_plus).performClick();
        assertTrue(AppDriver.runUntil(() -> "2".equals(text(ShopScreens.row(goods, "原味薯片"), R.id.tv_num)), 5000));
        assertEquals(2, ShopFixtures.cartUnits(UserManager.getSid2()));
    }

    @Test
    public void cartShowsItsGoodsAndTotalAndTheUserChangesACountAndDeletesGoods() {
        // Two goods go in before the screen opens, so the cart's first request already returns
        // them: 101 once and 203 twice.
        ShopFixtures.addToCart(UserManager.getSid2(), 101, 1);
        ShopFixtures.addToCart(UserManager.getSid2(), 203, 2);
        Activity main = openCartTab();
        ListView rows = (ListView) main.findViewById(R.id.lv_goods);
        assertTrue(AppDriver.runUntil(() -> rows.getChildCount() == 2, 5000));
        assertEquals("原味薯片", text(rows.getChildAt(0), R.id.tv_goodsName));
        // 12.50 = 6.50 for one unit of 101 plus 2 × 3.00 for goods 203; the button counts units, 1
        // + 2 = 3.
        assertEquals("合计：￥12.50", text(main, R.id.tv_totalCost));
        assertEquals("去结算（3）", text(main, R.id.btn_settlement));

        // Adding on the first row takes it to 2 units, so the total grows by its unit price: 12.50
        // + 6.50 = 19.00, and the button shows 4 units.
        rows.getChildAt(0).findViewById(R.id.ll_add).performClick();
        assertTrue(AppDriver.runUntil(() -> "去结算（4）".equals(text(main, R.id.btn_settlement)), 5000));
        assertEquals("2", text(rows.getChildAt(0), R.id.tv_goodsCount));
        assertEquals("合计：￥19.00", text(main, R.id.tv_totalCost));
        assertEquals(4, ShopFixtures.cartUnits(UserManager.getSid2()));
        AppDriver.screenshot(main, "cart-tab");

        // A long press asks before deleting the goods.
        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(1), 1, rows.getItemIdAtPosition(1));
        ShopScreens.dialogShowing("确定要删除此件商品么？");
        ShopScreens.tapInDialog("是");
        assertTrue(AppDriver.runUntil(() -> rows.getChildCount() == 1, 5000));
        // Deleting the row of goods 203 removes both of its units: 4 − 2 = 2 units left, and 2 ×
        // 6.50 = 13.00.
        assertEquals(2, ShopFixtures.cartUnits(UserManager.getSid2()));
        assertEquals("合计：￥13.00", text(main, R.id.tv_totalCost));
    }

    @Test
    public void recommendedGoodsShowUnderTheCartUntilTheUserHidesThemForGood() {
        // Goods 202 in the cart is expected to be missing from the grid of recommendations.
        ShopFixtures.addToCart(UserManager.getSid2(), 202, 1);
        Activity main = openCartTab();
        GridView grid = (GridView) main.findViewById(R.id.gv_interest);
        assertTrue(AppDriver.runUntil(() -> grid.getChildCount() == 2, 5000));
        // Recommended goods already in the cart are left out.
        assertEquals("香辣牛肉干", text(grid.getChildAt(0), R.id.tv_goodsName));
        assertEquals("薄荷牙膏", text(grid.getChildAt(1), R.id.tv_goodsName));

        // Tapping hide and confirming hides the recommendation block at once.
        main.findViewById(R.id.tv_foreverHide).performClick();
        ShopScreens.tapInDialog("确定");
        assertTrue(AppDriver.runUntil(() -> !main.findViewById(R.id.ll_interest).isShown(), 5000));

        // Shown again, the cart asks the server anew: it remembers.
        main.findViewById(R.id.main_rb_home).performClick();
        main.findViewById(R.id.main_fl_shoppingCart).performClick();
        // Waits until every request the re-shown cart made is answered, so the visibility checked
        // next comes from the server's reply.
        assertTrue(AppDriver.awaitAnswers(10000));
        assertEquals(View.GONE, main.findViewById(R.id.ll_interest).getVisibility());
    }

    /**
     * Launches the main screen on its cart tab; the 300 ms settle lets the tab switch run before
     * callers look up its views.
     */
    private static Activity openCartTab() {
        Activity main = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        main.findViewById(R.id.main_fl_shoppingCart).performClick();
        AppDriver.settle(300);
        return main;
    }

    /**
     * Both overloads pass straight to ShopScreens.text, one looking under a view and one in a
     * whole screen.
     */
    private static String text(View parent, int id) {
        return ShopScreens.text(parent, id);
    }

    private static String text(Activity activity, int id) {
        return ShopScreens.text(activity, id);
    }
}
