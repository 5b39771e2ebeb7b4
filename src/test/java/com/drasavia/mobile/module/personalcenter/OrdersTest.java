/*
 * Tests the my-orders screen end to end. Orders placed through MyOrders in chosen states are
 * listed by page, opened and acted on. Each result is checked on the screen, in toasts and
 * dialogs, and, for a cancel, in the back end's own status. The screens load over the test back
 * end, so counts and texts that follow a request are polled with AppDriver.runUntil.
 */
package com.drasavia.mobile.module.personalcenter;

import static com.drasavia.mobile.ShopScreens.started;
import static com.drasavia.mobile.ShopScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.ShopScreens;
import com.drasavia.mobile.module.personalcenter.ui.OrderDetailActivity;
import com.drasavia.mobile.module.shoppingcart.ui.OrderPaymentActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ShopFixtures;

/**
 * "My orders" from the Me tab: the orders by status, an order's detail, and what the user does to
 * an order there: cancel, delete, pay, remind the seller to ship.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Made fresh before each test, on a reset back end.
     */
    private MyOrders user;

    @Before
    public void setUp() {
        user = MyOrders.loggedIn();
    }

    /** What the test's screens asked for is answered in the test, not in the next one. */
    @Rule
    public final TestRule answered = AppDriver.answersAwaited();

    @Test
    public void theUnpaidShortcutOpensTheUnpaidOrdersAndAllOrdersListsEveryOne() {
        // Goods 101 unpaid, 203 paid and 202 shipped: one order for each of pages 1, 2 and 3, and
        // all three on page 0.
        user.order(101, 1);
        user.order(203, 3);
        user.order(202, 4);
        Activity orders = MyOrders.openFromMeTab(R.id.rl_myOrder_unpay).get();
        ListView unpaid = MyOrders.page(orders, 1);
        View row = ShopScreens.row(unpaid, "原味薯片");
        assertEquals("待付款", text(row, R.id.tv_orderStatus));
        assertEquals("订单金额：￥9.50", text(row, R.id.tv_orderPriceHolder));
        assertEquals(View.VISIBLE, row.findViewById(R.id.bt_payForOrder).getVisibility());
        // Only the unpaid order is counted once the header rows are taken off the adapter's count.
        assertEquals(1, unpaid.getAdapter().getCount() - unpaid.getHeaderViewsCount());

        ListView all = MyOrders.page(orders, 0);
        // The all page loads when it is first shown, so its count is polled until all three orders
        // appear.
        assertTrue(AppDriver.runUntil(() -> all.getAdapter().getCount() - all.getHeaderViewsCount() == 3, 5000));
        assertEquals("待收货", text(ShopScreens.row(all, "矿泉水"), R.id.tv_orderStatus));
        // The paid order (status 3) is the one the to-ship page lists.
        assertEquals("待发货", text(ShopScreens.row(MyOrders.page(orders, 2), "冰红茶"), R.id.tv_orderStatus));
        AppDriver.screenshot(orders, "my-orders");
    }

    @Test
    public void anOrderRowOpensItsDetail() {
        // The id is kept because the detail's order number must end with it.
        String id = user.order(202, 4);
        Activity orders = MyOrders.openFromMeTab(R.id.rl_myOrder).get();
        ListView all = MyOrders.page(orders, 0);
        ShopScreens.tapPullListRow(all, ShopScreens.row(all, "矿泉水"));
        Activity detail = AppDriver.launch(started(OrderDetailActivity.class)).get();
        assertTrue(AppDriver.runUntil(() -> text(detail, R.id.tv_orderStatus).equals("订单状态：待收货"), 5000));
        assertTrue(text(detail, R.id.tv_orderNumber).endsWith(id));
        // The name and phone given to the address fixture, joined by four spaces.
        assertEquals("张三    " + MyOrders.PHONE, text(detail, R.id.tv_receiverInfo));
        // The district saved at start-up, followed by the door address from MyOrders.
        assertEquals("北辰大学东区3号楼201", text(detail, R.id.tv_addressDetail));
        ShopScreens.row((ListView) detail.findViewById(R.id.slv_goodsList), "矿泉水");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bt_showLogisticsInformation).getVisibility());
        // A shipped order offers logistics but no cancel.
        assertEquals(View.GONE, detail.findViewById(R.id.bt_cancelOrder).getVisibility());
    }

    @Test
    public void anUnpaidOrderIsCancelledFromTheList() {
        String id = user.order(101, 1);
        Activity orders = MyOrders.openFromMeTab(R.id.rl_myOrder_unpay).get();
        ListView unpaid = MyOrders.page(orders, 1);
        ShopScreens.row(unpaid, "原味薯片").findViewById(R.id.bt_cancelOrder).performClick();
        // The row's cancel asks first, and tapInDialog confirms it.
        ShopScreens.dialogShowing(orders.getString(R.string.confirm_to_cancel_order));
        ShopScreens.tapInDialog("确定");
        assertTrue(AppDriver.runUntil(() -> orders.getString(R.string.cancel_order_success).equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Read from the back end, not the screen: after the cancel the order's status there is 6.
        assertEquals(6, ShopFixtures.orderStatus(user.sid, id));
        assertTrue("the list is reloaded without it", AppDriver.runUntil(() -> unpaid.getAdapter().getCount() - unpaid.getHeaderViewsCount() == 0, 5000));
    }

    @Test
    public void aCancelledOrderIsDeletedFromItsDetailAndLeavesTheList() {
        user.order(101, 1);
        // The controller is kept, not just its activity, because returnResult below needs it.
        ActivityController<? extends Activity> orders = MyOrders.openFromMeTab(R.id.rl_myOrder);
        ListView all = MyOrders.page(orders.get(), 0);
        ShopScreens.tapPullListRow(all, ShopScreens.row(all, "原味薯片"));
        // The request intent is also kept for returnResult below.
        Intent request = started(OrderDetailActivity.class);
        Activity detail = AppDriver.launch(request).get();
        // Its buttons take a tap once the order is loaded.
        assertTrue(AppDriver.runUntil(() -> text(detail, R.id.tv_orderStatus).equals("订单状态：待付款"), 5000));
        detail.findViewById(R.id.bt_cancelOrder).performClick();
        // Unlike the list, the detail's cancel is confirmed without checking the dialog's text.
        ShopScreens.tapInDialog("确定");
        assertTrue(AppDriver.runUntil(() -> text(detail, R.id.tv_orderStatus).equals("订单状态：已取消"), 5000));

        detail.findViewById(R.id.bt_deleteOrder).performClick();
        ShopScreens.dialogShowing(detail.getString(R.string.confirm_to_delete_order));
        ShopScreens.tapInDialog("确定");
        // The detail finishes itself once the delete is answered, so its finishing state is
        // polled.
        assertTrue(AppDriver.runUntil(detail::isFinishing, 5000));
        assertEquals(detail.getString(R.string.delete_order_success), ShadowToast.getTextOfLatestToast());
        // The list fragment started the detail; the result goes back to it.
        AppDriver.returnResult(orders, request, detail);
        // The list drops the deleted order only after the result has been delivered to it.
        assertTrue(AppDriver.runUntil(() -> all.getAdapter().getCount() - all.getHeaderViewsCount() == 0, 5000));
    }

    @Test
    public void payOnAnUnpaidOrderOpensThePaymentWithWhatIsDue() {
        String id = user.order(101, 1);
        Activity orders = MyOrders.openFromMeTab(R.id.rl_myOrder_unpay).get();
        ShopScreens.row(MyOrders.page(orders, 1), "原味薯片").findViewById(R.id.bt_payForOrder).performClick();
        Intent payment = started(OrderPaymentActivity.class);
        // The payment screen is handed the order id as order_id.
        assertEquals(id, payment.getStringExtra("order_id"));
        Activity pay = AppDriver.launch(payment).get();
        // The same ￥9.50 that the unpaid list shows as the amount for one unit of goods 101.
        assertEquals("￥9.50", text(pay, R.id.tv_payableAmount));
        // Opened from the order list, the payment screen gets no className extra.
        assertNull("no screen to return to", pay.getIntent().getStringExtra("className"));
    }

    @Test
    public void remindingTheSellerToShipIsConfirmedOnTheSpot() {
        user.order(203, 3);
        Activity orders = MyOrders.openFromMeTab(R.id.rl_myOrder_undeliver).get();
        View row = ShopScreens.row(MyOrders.page(orders, 2), "冰红茶");
        // A paid but unshipped order can still be cancelled from its row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.bt_cancelOrder).getVisibility());
        row.findViewById(R.id.bt_remindForDeliveringGoods).performClick();
        // The success dialog is checked right after the tap, with no wait.
        ShopScreens.dialogShowing(orders.getString(R.string.send_delivery_notification_success));
    }
}
