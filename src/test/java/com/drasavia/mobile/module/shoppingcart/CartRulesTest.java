/*
 * Robolectric tests of the shopping cart and the order form against BackEndServer. Carts, stock,
 * addresses and other buyers' orders are shaped on the server through ShopFixtures before the app
 * reads them. setUp starts and resets the server and saves district 1 as the school. Each test
 * then logs in with LoggedInUser and opens the cart tab through openCart. Checks read rows by
 * goods name through ShopScreens and compare ShopFixtures.cartUnits with the screen, so a count
 * that must not be stored is checked both on the server and on screen.
 */
package com.drasavia.mobile.module.shoppingcart;

import static com.drasavia.mobile.ShopScreens.started;
import static com.drasavia.mobile.ShopScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.ShopScreens;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.common.view.DistrictNoValidView;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.module.shoppingcart.ui.WriteOrderActivity;
import com.drasavia.mobile.utils.UserManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackEndServer;
import server.ShopFixtures;

/**
 * The rules the cart and the order rest on: goods out of stock or short of it, a count raised past
 * the stock, goods put in before logging in, stock that runs out between settling and submitting,
 * an order with no address, and a district the shop does not serve.
 */
@RunWith(RobolectricTestRunner.class)
public class CartRulesTest {

    private static final String PHONE = "13900006666";

    @Before
    public void setUp() {
        // Reset follows start so each test begins from the fixtures' own data, not from what an
        // earlier test left on the server.
        BackEndServer.start();
        BackEndServer.reset();
        // District 1 is the served school every test assumes; the district test overrides it with
        // 99 after login.
        JlbApp.getInstance().getDistrictHelper().saveSchool(RuntimeEnvironment.getApplication(), 1, "北辰大学");
    }

    /** What the test's screens asked for is answered in the test, not in the next one. */
    @Rule
    public final TestRule answered = AppDriver.answersAwaited();

    @Test
    public void goodsOutOfStockOrShortOfItAreShownSoAndLeftOutOfTheTotal() {
        LoggedInUser.logIn(PHONE);
        // The cart holds 1 of goods 201 and 3 of goods 302; othersBuy then takes 20 of 201 and 1
        // of 302, so 201 shows as out of stock and 302 as short of the three in the cart.
        ShopFixtures.addToCart(UserManager.getSid2(), 201, 1);
        ShopFixtures.addToCart(UserManager.getSid2(), 302, 3);
        ShopFixtures.othersBuy(201, 20);
        ShopFixtures.othersBuy(302, 1);
        Activity main = openCart();
        ListView rows = (ListView) main.findViewById(R.id.lv_goods);
        View none = ShopScreens.row(rows, "鲜榨橙汁");
        assertEquals("无库存", text(none, R.id.tv_hint));
        // The out-of-stock row's check box is disabled, so it cannot be selected for payment.
        assertFalse("its box can't be ticked", none.findViewById(R.id.ckb_checked).isEnabled());
        assertEquals("库存不足", text(ShopScreens.row(rows, "薄荷牙膏"), R.id.tv_payableAmount));
        // Neither row counts toward the total, so it stays at ￥0.00.
        assertEquals("合计：￥0.00", text(main, R.id.tv_totalCost));

        // With nothing selectable, settling shows this dialog instead of starting the order form.
        main.findViewById(R.id.btn_settlement).performClick();
        ShopScreens.dialogShowing("你还没有选择商品哦~");
    }

    @Test
    public void raisingACountPastTheStockInEditModeShowsTheShortage() {
        LoggedInUser.logIn(PHONE);
        ShopFixtures.addToCart(UserManager.getSid2(), 302, 3);
        Activity main = openCart();
        // tv_right switches the cart to edit mode; settle(500) lets the switch finish before the
        // row is looked up.
        main.findViewById(R.id.tv_right).performClick();
        AppDriver.settle(500);
        ShopScreens.row((ListView) main.findViewById(R.id.lv_goods), "薄荷牙膏").findViewById(R.id.ll_add).performClick();
        ShopScreens.dialogShowing("以下商品库存不足");
        ShopScreens.dialogShowing("薄荷牙膏");
        // cartUnits sums the server-side cart, which still holds the original 3.
        assertEquals("nothing is stored in edit mode", 3, ShopFixtures.cartUnits(UserManager.getSid2()));
    }

    @Test
    public void aCountRaisedPastTheStockShowsTheShortageAndIsNotStored() {
        LoggedInUser.logIn(PHONE);
        ShopFixtures.addToCart(UserManager.getSid2(), 302, 3);
        Activity main = openCart();
        // Outside edit mode the raise is sent and refused: the row shows the shortage, while both
        // the shown count and the server keep 3.
        ShopScreens.row((ListView) main.findViewById(R.id.lv_goods), "薄荷牙膏").findViewById(R.id.ll_add).performClick();
        assertTrue(AppDriver.runUntil(() -> "库存不足".equals(text(ShopScreens.row((ListView) main.findViewById(R.id.lv_goods), "薄荷牙膏"),
                R.id.tv_payableAmount)), 5000));
        assertEquals("the count kept", "3", text(ShopScreens.row((ListView) main.findViewById(R.id.lv_goods), "薄荷牙膏"), R.id.tv_goodsCount));
        assertEquals(3, ShopFixtures.cartUnits(UserManager.getSid2()));
    }

    @Test
    public void goodsPutInTheCartBeforeLoggingInAreInTheUsersCartAfter() {
        // The guest cart is keyed by the device id because no user is logged in yet.
        ShopFixtures.addToGuestCart(UserManager.getDeviceId(RuntimeEnvironment.getApplication()), 201, 2);
        LoggedInUser.logIn(PHONE);
        // Logging in sends the guest cart's transfer; its answer is what the user's cart waits for.
        assertTrue(AppDriver.runUntil(() -> ShopFixtures.cartUnits(UserManager.getSid2()) == 2, 5000));
        Activity main = openCart();
        ShopScreens.row((ListView) main.findViewById(R.id.lv_goods), "鲜榨橙汁");
        // The settlement button counts units, not rows: one row of two gives 去结算（2）.
        assertEquals("去结算（2）", text(main, R.id.btn_settlement));
    }

    @Test
    public void stockThatRunsOutBeforeSubmittingIsShownAndTheGoodsCanBeTakenOut() {
        LoggedInUser.logIn(PHONE);
        // The address is needed so the later failure comes from stock, not from a missing address
        // as in the next test.
        int address = ShopFixtures.addAddress(UserManager.getSid2(), 1, 2, "东区3号楼201", "张三", PHONE);
        ShopFixtures.addToCart(UserManager.getSid2(), 302, 3);
        Activity main = openCart();
        // A settlement count of 3 shows the cart has loaded before the button is pressed.
        assertTrue(AppDriver.runUntil(() -> "去结算（3）".equals(text(main, R.id.btn_settlement)), 5000));
        // Earlier intents are dropped so started below finds the order form's intent.
        ShopScreens.dropStarted();
        main.findViewById(R.id.btn_settlement).performClick();
        Activity form = AppDriver.launch(started(WriteOrderActivity.class)).get();
        // Waits for the form's settlement request first, so the form holds the stock as it was
        // before the next line.
        assertTrue("the form's settlement", AppDriver.awaitAnswers(10000));
        // Another order takes one unit of 302, so the three on the form can no longer all be
        // supplied at submit time.
        ShopFixtures.placeOrder(UserManager.getSid2(), address, 302, 1);

        form.findViewById(R.id.btn_submit).performClick();
        ShopScreens.dialogShowing("薄荷牙膏");
        ShopScreens.tapInDialog("确定");
        // Confirming returns to MainActivity with tab_index 2, the cart; if the extra were
        // missing, getIntExtra's default of 0 would fail the check.
        Intent back = started(MainActivity.class);
        assertEquals("back to the cart", 2, back.getIntExtra("tab_index", 0));
        assertTrue(form.isFinishing());
        // Cart units fall to 0, which shows the goods were taken out on the server.
        assertEquals(0, ShopFixtures.cartUnits(UserManager.getSid2()));
    }

    @Test
    public void anOrderWithoutAnAddressAsksForOneInsteadOfBeingSubmitted() {
        LoggedInUser.logIn(PHONE);
        ShopFixtures.addToCart(UserManager.getSid2(), 101, 1);
        Activity main = openCart();
        assertTrue(AppDriver.runUntil(() -> "去结算（1）".equals(text(main, R.id.btn_settlement)), 5000));
        ShopScreens.dropStarted();
        main.findViewById(R.id.btn_settlement).performClick();
        Activity form = AppDriver.launch(started(WriteOrderActivity.class)).get();
        assertTrue("the form's settlement", AppDriver.awaitAnswers(10000));
        // The address picker is shown because this user has no address.
        assertTrue(form.findViewById(R.id.ll_selectDistributionAddress).isShown());
        form.findViewById(R.id.btn_submit).performClick();
        AppDriver.settle(500);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // No screen follows the toast, and the cart keeps its single unit.
        assertNull("no screen follows", AppDriver.nextStarted());
        assertEquals(1, ShopFixtures.cartUnits(UserManager.getSid2()));
    }

    @Test
    public void aDistrictTheShopDoesNotServeShowsItsPromptInsteadOfTheCart() {
        LoggedInUser.logIn(PHONE);
        ShopFixtures.addToCart(UserManager.getSid2(), 101, 1);
        // The saved district changes after login and before the cart opens, so the cart loads for
        // district 99.
        JlbApp.getInstance().getDistrictHelper().saveSchool(RuntimeEnvironment.getApplication(), 99, "远方学院");
        Activity main = openCart();
        assertTrue(AppDriver.runUntil(() -> districtPromptShown(main), 5000));
        assertFalse(main.findViewById(R.id.ll_goods).isShown());
    }

    /** Whether the cart's content shows the "district not valid" prompt. */
    private static boolean districtPromptShown(Activity main) {
        // Walks up from the scroll view to the window's content frame, R.id.content, because the
        // prompt is looked for among that frame's direct children.
        View content = main.findViewById(R.id.sl_myScrollView);
        while (content.getId() != R.id.content) {
            content = (View) content.getParent();
        }
        // Only the first DistrictNoValidView found counts, and its isShown is returned; false
        // means no such view is attached.
        for (int i = 0; i < ((ViewGroup) content).getChildCount(); i++) {
            if (((ViewGroup) content).getChildAt(i) instanceof DistrictNoValidView) {
                return ((ViewGroup) content).getChildAt(i).isShown();
            }
        }
        return false;
    }

    private static Activity openCart() {
        // Each call launches a fresh MainActivity and taps the cart tab, then settles 500 ms so
        // the tab's first load can begin before rows are read.
        Activity main = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        main.findViewById(R.id.main_fl_shoppingCart).performClick();
        AppDriver.settle(500);
        return main;
    }
}
