/*
 * Follows an order from the cart or a goods page through the order form and the payment screen,
 * checking the screens against the back end's ShopFixtures records. Screens are not opened by
 * hand: a tap records the Intent it started, ShopScreens.started picks that Intent by class, and
 * AppDriver launches it. ShopScreens.dropStarted must come before the tap so that started sees
 * only what the tap started. Payment results are steered by PayTask and WXAPIFactory test hooks,
 * and tearDown resets the WeChat-installed flag.
 */
package com.drasavia.mobile.module.shoppingcart;

import static com.drasavia.mobile.ShopScreens.started;
import static com.drasavia.mobile.ShopScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.ShopScreens;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.module.personalcenter.model.OrderDetailBean;
import com.drasavia.mobile.module.personalcenter.ui.MyOrderActivity;
import com.drasavia.mobile.module.personalcenter.ui.OrderDetailActivity;
import com.drasavia.mobile.module.shoppingcart.ui.OrderPaymentActivity;
import com.drasavia.mobile.module.shoppingcart.ui.OrderPaymentSuccessActivity;
import com.drasavia.mobile.module.shoppingcart.ui.WriteOrderActivity;
import com.drasavia.mobile.utils.UserManager;
import com.drasavia.mobile.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackEndServer;
import server.ShopFixtures;

/**
 * From the cart to a paid order: settling the checked goods, submitting the order form, and the
 * payment screen, where the payment stand-ins leave the order unpaid unless the test's own hook
 * says it was paid.
 */
@RunWith(RobolectricTestRunner.class)
public class SettleAndPayTest {

    /**
     * The logged-in user's sid, read once in setUp and used for every fixture call.
     */
    private String sid;
    /**
     * The id of the address that setUp adds, passed to placeOrder so an order can be made without
     * the form.
     */
    private int addressId;

    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
        JlbApp.getInstance().getDistrictHelper().saveSchool(RuntimeEnvironment.getApplication(), 1, "北辰大学");
        LoggedInUser.logIn("13900002222");
        sid = UserManager.getSid2();
        // The new address is delivery district 1 with way 2; the form test expects the server to
        // pick it as the door address.
        addressId = ShopFixtures.addAddress(sid, 1, 2, "东区3号楼201", "张三", "13900002222");
    }

    @After
    public void tearDown() {
        // Sets the WeChat-installed flag back to false so a later test again sees no app, as the
        // first tap in the WeChat test expects.
        WXAPIFactory.setInstalledForTest(false);
    }

    @Test
    public void checkedCartGoodsAreSettledAndTheSubmittedOrderWaitsForPayment() {
        ShopFixtures.addToCart(sid, 101, 2);
        Activity main = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        main.findViewById(R.id.main_fl_shoppingCart).performClick();
        // Settling is only tapped after the button shows 2 units, so the cart has loaded its
        // goods.
        assertTrue(AppDriver.runUntil(() -> "去结算（2）".equals(text(main, R.id.btn_settlement)), 5000));
        // Clears the Intents recorded so far, so started below returns the form the settle tap
        // opened.
        ShopScreens.dropStarted();

        main.findViewById(R.id.btn_settlement).performClick();
        Activity form = AppDriver.launch(started(WriteOrderActivity.class)).get();
        // The server picked the user's door address; goods 13.00 and freight 3.00.
        assertTrue(AppDriver.runUntil(() -> "张三".equals(text(form, R.id.tv_distributionName)), 5000));
        assertEquals("送货上门", text(form, R.id.tv_distributionType));
        assertEquals("共2件", text(form, R.id.tv_goodsTotalCount));
        // 2 × 6.50 for goods 101 plus 3.00 freight gives 16.00.
        assertEquals("￥16.00", text(form, R.id.tv_payableAmount));
        AppDriver.screenshot(form, "write-order");

        form.findViewById(R.id.btn_submit).performClick();
        Intent payment = started(OrderPaymentActivity.class);
        String orderId = payment.getStringExtra("order_id");
        // The payable amount travels in hundredths: ￥16.00 arrives as 1600.0, just as
        // openPayment's 600 shows as ￥6.00.
        assertEquals(1600.0, payment.getDoubleExtra("payable_amount", 0), 0);
        // Status 1 is what a submitted order has while it waits for payment; the payment tests
        // expect it to stay 1 while unpaid.
        assertEquals(1, ShopFixtures.orderStatus(sid, orderId));
        assertEquals("the ordered goods left the cart", 0, ShopFixtures.cartUnits(sid));
    }

    @Test
    public void buyNowOnTheGoodsPageSettlesOneUnitOfIt() {
        // The goods page is opened by action and class name with goods 203 and the extras it
        // reads.
        Activity goods = AppDriver.launch(new Intent("com.drasavia.mobile.action.COMMODITY_DETAIL")
                .setClassName(RuntimeEnvironment.getApplication(), "com.drasavia.mobile.module.categroy.ui.CommodityDetailActivity")
                .putExtra("goods_id", 203).putExtra("act_id", 0).putExtra("act_type", 1).putExtra("source", "首页")).get();
        // "Buy now" takes a tap once the goods' page is loaded.
        assertTrue(AppDriver.runUntil(() -> "冰红茶".equals(text(goods, R.id.tv_name)), 5000));
        ShopScreens.dropStarted();
        goods.findViewById(R.id.ll_buy).performClick();
        Activity form = AppDriver.launch(started(WriteOrderActivity.class)).get();
        // One unit of 203 at 3.00 plus 3.00 freight gives a payable 6.00.
        assertTrue(AppDriver.runUntil(() -> "￥6.00".equals(text(form, R.id.tv_payableAmount)), 5000));
        assertEquals("冰红茶", text(form, R.id.tv_goodsName));
        assertEquals("1", text(form, R.id.tv_goodsCount));
    }

    @Test
    public void alipayLeavesTheOrderUnpaidAndLeavingGoesToMyOrders() {
        // The order is made straight on the back end, skipping the cart and form.
        String orderId = ShopFixtures.placeOrder(sid, addressId, 203, 1);
        Activity pay = openPayment(orderId, 600);
        assertEquals("￥6.00", text(pay, R.id.tv_payableAmount));

        pay.findViewById(R.id.ll_alipay).performClick();
        String cancelled = pay.getString(R.string.cancelcharger);
        // With no paid hook armed, the Alipay path ends in the cancelled toast; the poll waits
        // because the result arrives asynchronously.
        assertTrue(AppDriver.runUntil(() -> cancelled.equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, ShopFixtures.orderStatus(sid, orderId));

        // Leaving asks first; giving up payment starts the screen named by openPayment's className
        // extra and finishes the payment screen.
        pay.findViewById(R.id.ll_back).performClick();
        ShopScreens.tapInDialog("放弃付款");
        started(MyOrderActivity.class);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aPaymentTheProviderConfirmsShowsTheSuccessScreenWhichOpensTheOrder() {
        String orderId = ShopFixtures.placeOrder(sid, addressId, 203, 1);
        Activity pay = openPayment(orderId, 600);
        // Arms the next PayTask to report success, so only this one tap pays.
        PayTask.setNextPaidForTest();
        pay.findViewById(R.id.ll_alipay).performClick();
        Intent successRequest = started(OrderPaymentSuccessActivity.class);
        assertEquals(orderId, successRequest.getStringExtra("order_id"));

        // The success screen is launched from the very Intent the payment screen started, so it
        // reads the same order_id.
        Activity success = AppDriver.launch(successRequest).get();
        assertEquals("￥6.00", text(success, R.id.tv_payableAmount));
        success.findViewById(R.id.btn_lookOrder).performClick();
        Intent detail = started(OrderDetailActivity.class);
        assertEquals(orderId, ((OrderDetailBean) detail.getSerializableExtra("KEY_ORDER_DETAIL")).id);
    }

    @Test
    public void weChatPayNeedsTheAppAndAFailedPaymentOffersARetry() {
        String orderId = ShopFixtures.placeOrder(sid, addressId, 203, 1);
        Activity pay = openPayment(orderId, 600);
        pay.findViewById(R.id.ll_weixin).performClick();
        AppDriver.settle(300);
        // With no WeChat app the tap only toasts; the 300 ms settle lets the toast show before it
        // is read.
        assertEquals(pay.getString(R.string.wx_has_not_installed), ShadowToast.getTextOfLatestToast());

        WXAPIFactory.setInstalledForTest(true);
        pay.findViewById(R.id.ll_weixin).performClick();
        // The WeChat entry screen is launched so the payment flow runs; the result then reaches
        // the payment screen as a broadcast carrying KEY_PAY_RESULT.
        AppDriver.launch(started(WXPayEntryActivity.class));
        pay.sendBroadcast(new Intent("com.drasavia.pay.weixin.result").putExtra("KEY_PAY_RESULT", "VALUE_PAY_FAILED"));
        ShopScreens.dialogShowing("微信支付失败");
        // A failed WeChat payment changes nothing on the back end: the order still has status 1.
        assertEquals(1, ShopFixtures.orderStatus(sid, orderId));

        // With a paid result armed, the retry leads to the success screen; started fails if it was
        // not started.
        WXAPIFactory.setNextPaidForTest();
        pay.findViewById(R.id.ll_weixin).performClick();
        AppDriver.launch(started(WXPayEntryActivity.class));
        started(OrderPaymentSuccessActivity.class);
    }

    /** The payment screen as the order form opens it after submitting. */
    private static Activity openPayment(String orderId, double payable) {
        // The className extra names the screen the user is sent to on giving up payment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPaymentActivity.class)
                .putExtra("order_id", orderId).putExtra("payable_amount", payable)
                .putExtra("className", "com.drasavia.mobile.module.personalcenter.ui.MyOrderActivity");
        Activity pay = AppDriver.launch(intent).get();
        // Drops the Intents launching may have recorded, so each test's started finds only what
        // its own taps start.
        ShopScreens.dropStarted();
        return pay;
    }
}
