/*
 * Drives the after-sale screens as a user would, against the test back end. MyOrders sets up a
 * logged-in user with a door address, and each test puts orders into a state through its fixtures.
 * The test then opens the orders screen from a Me tab row and follows taps into the next screen.
 * Each screen a tap starts is caught as an intent with started, then launched with AppDriver, so a
 * test checks both what was asked for and what the new screen shows. Lists are pull-to-refresh
 * lists, and their header rows are taken off before rows are counted.
 */
package com.drasavia.mobile.module.personalcenter;

import static com.drasavia.mobile.ShopScreens.started;
import static com.drasavia.mobile.ShopScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.ShopScreens;
import com.drasavia.mobile.express.ui.receive.ReceiveExpressDetailActivity;
import com.drasavia.mobile.module.personalcenter.ui.ApplyAftersaleActivity;
import com.drasavia.mobile.module.personalcenter.ui.ExchangeOrderDetailActivity;
import com.drasavia.mobile.module.personalcenter.ui.MyOrderActivity;
import com.drasavia.mobile.module.personalcenter.ui.ShowLogisticsInfomationActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ShopFixtures;

/**
 * After the order is paid: tracking its logistics, asking for a return (exchange) of goods of a
 * done order, and the return orders with their detail.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    /**
     * Rebuilt before every test, so each test starts on a reset back end with only the orders it
     * places itself.
     */
    private MyOrders user;

    @Before
    public void setUp() {
        user = MyOrders.loggedIn();
    }

    @Test
    public void aShippedOrdersLogisticsShowItsStepsTheLatestFirst() {
        // Goods 202 taken to status 4 (shipped) is listed on page 3, the to-receive page, where
        // its row carries the logistics button.
        user.order(202, 4);
        Activity orders = MyOrders.openFromMeTab(R.id.rl_myOrder_unreceive).get();
        ShopScreens.row(MyOrders.page(orders, 3), "矿泉水").findViewById(R.id.bt_showLogisticsInformation).performClick();
        Activity logistics = AppDriver.launch(started(ShowLogisticsInfomationActivity.class)).get();
        // The pull-to-refresh wrapper holds the real ListView; rows and counts are read from that
        // inner list.
        ListView steps = ((PullToRefreshListView) logistics.findViewById(R.id.ptrl_logisticsInfomation)).getRefreshableView();
        View latest = ShopScreens.row(steps, "商品已出库，配送员正在送货");
        ShopScreens.row(steps, "订单已提交，等待付款");
        // Data rows are the adapter's count less its header rows: with one header, a count of 4
        // gives the 3 steps asserted.
        assertEquals(3, steps.getAdapter().getCount() - steps.getHeaderViewsCount());
        // The latest step sits right after the headers, so its position equals the header count, 1
        // for one header.
        assertEquals("the latest step comes first", steps.getHeaderViewsCount(), steps.getPositionForView(latest));
    }

    @Test
    public void theLogisticsOfAnOrderPutIntoALockerOpenItsParcel() {
        // The order goes to a new address instead of the user's own and is walked through paid,
        // shipped and delivered by hand, the same calls order(202, 5) makes; the id is kept to
        // match the parcel screen's extra.
        String id = ShopFixtures.placeOrder(user.sid, ShopFixtures.addAddress(user.sid, 1, 1, "102", "张三", MyOrders.PHONE), 202, 1);
        ShopFixtures.paid(id);
        ShopFixtures.shipped(id);
        ShopFixtures.delivered(id);
        Activity orders = MyOrders.openFromMeTab(R.id.rl_myOrder).get();
        ShopScreens.row(MyOrders.page(orders, 0), "矿泉水").findViewById(R.id.bt_showLogisticsInformation).performClick();
        Activity logistics = AppDriver.launch(started(ShowLogisticsInfomationActivity.class)).get();
        ListView steps = ((PullToRefreshListView) logistics.findViewById(R.id.ptrl_logisticsInfomation)).getRefreshableView();
        // Only this step's row has the parcel link inside it.
        View link = ShopScreens.row(steps, "商品已放入快递柜，请及时取件").findViewById(R.id.ll_viewExpressInfo);
        assertEquals("查看快递详情", text(link, R.id.tv_express_name));
        link.performClick();
        // The parcel screen is handed the order id as ORDER_ID.
        Intent parcel = started(ReceiveExpressDetailActivity.class);
        assertEquals(id, parcel.getStringExtra("ORDER_ID"));
        Activity detail = AppDriver.launch(parcel).get();
        // The pickup address appears only after the parcel screen has loaded, so the text is
        // polled for up to 5 seconds.
        assertTrue(AppDriver.runUntil(() -> "北辰大学西区食堂门口 西区快递柜".equals(text(detail, R.id.tv_saveAddrValue)), 5000));
    }

    @Test
    public void aReturnIsAskedForOneGoodsOfADoneOrder() {
        // A done order (status 5) shows its after-sale button on the all-orders page.
        user.order(101, 5);
        Activity orders = MyOrders.openFromMeTab(R.id.rl_myOrder).get();
        ShopScreens.row(MyOrders.page(orders, 0), "原味薯片").findViewById(R.id.bt_applyForAfterSale).performClick();
        Intent request = started(ApplyAftersaleActivity.class);
        Activity apply = AppDriver.launch(request).get();
        // The apply screen lists the order's goods under their shop's name, each with its own
        // apply button.
        ListView shops = ((PullToRefreshListView) apply.findViewById(R.id.ptrl_shopList)).getRefreshableView();
        View goods = ShopScreens.row(shops, "原味薯片");
        assertEquals("自营商城", text(goods, R.id.tv_companyName));
        goods.findViewById(R.id.bt_applyForAfterSale).performClick();
        // Two dialogs come in turn, a confirmation and then a prompt, and each must be tapped
        // through before the next appears.
        ShopScreens.dialogShowing(apply.getString(R.string.confirm_to_apply_for_exchange_goods));
        ShopScreens.tapInDialog("确定");
        ShopScreens.dialogShowing(apply.getString(R.string.apply_exhcnage_goods_prompt));
        ShopScreens.tapInDialog("确定");
        Intent returns = started(MyOrderActivity.class);
        // After the second dialog the orders screen is started again with this KEY_ORDER_TYPE
        // extra, and the apply screen finishes itself.
        assertEquals(260, returns.getIntExtra("KEY_ORDER_TYPE", 0));
        assertTrue(apply.isFinishing());

        // Asked once: the goods' button no longer takes a tap.
        Activity again = AppDriver.launch(request).get();
        // Relaunching the same intent reloads the goods; the test checks that the button has no
        // click listener, not whether it is visible.
        View button = ShopScreens.row(((PullToRefreshListView) again.findViewById(R.id.ptrl_shopList)).getRefreshableView(), "原味薯片")
                .findViewById(R.id.bt_applyForAfterSale);
        assertFalse(button.hasOnClickListeners());
    }

    @Test
    public void theReturnsShortcutListsReturnOrdersAndOneOpensItsDetail() {
        String id = user.order(101, 5);
        // The return is made through the fixture, so this test relies on nothing from the apply
        // screen.
        ShopFixtures.applyReturn(user.sid, id, 101);
        // The returns shortcut opens the orders screen, and its page 4 holds the return orders.
        Activity orders = MyOrders.openFromMeTab(R.id.rl_myOrder_returnOrExchangeGoods).get();
        ListView returns = MyOrders.page(orders, 4);
        View row = ShopScreens.row(returns, "原味薯片");
        assertEquals("退换货审核中", text(row, R.id.tv_orderStatus));
        ShopScreens.tapPullListRow(returns, row);
        Activity detail = AppDriver.launch(started(ExchangeOrderDetailActivity.class)).get();
        assertTrue(AppDriver.runUntil(() -> text(detail, R.id.tv_orderStatus).equals("订单状态：退换货审核中"), 5000));
        // Return order numbers begin with R, while OrdersTest finds the plain order's id at the
        // end of its number.
        assertTrue(text(detail, R.id.tv_orderNumber).startsWith("订单号：R"));
        // Unlike the order detail in OrdersTest, this address is the door address alone, without
        // the school name in front.
        assertEquals("东区3号楼201", text(detail, R.id.tv_addressDetail));
        ShopScreens.row((ListView) detail.findViewById(R.id.slv_goodsList), "原味薯片");
    }
}
