/*
 * Robolectric tests for the account, recharge, statement and coupon screens reached from the Me
 * tab. setUp opens the tab anew for each test and keeps its controller in main. openRecharge is
 * the shared way in: it drains intents already started, launches the account screen, taps top-up
 * and waits for the balance text. Payment outcomes are set through the SDK test hooks
 * (PayTask.setNextPaidForTest, WXAPIFactory.setNextPaidForTest and setInstalledForTest), and
 * BackEndServer.rechargePaid reports whether the provider's notice arrived. tearDown resets the
 * WeChat installed flag so one test's setting does not reach the next.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import static com.drasavia.mobile.module.personalcenter.MeTab.started;
import static com.drasavia.mobile.module.personalcenter.MeTab.text;
import static com.drasavia.mobile.module.personalcenter.MeTab.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.module.personalcenter.MeTab;
import com.drasavia.mobile.utils.UserManager;
import com.drasavia.mobile.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.uppay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.BackEndServer;

/**
 * The user's account as reached from the Me tab: the account screen, recharging (the payment
 * services answer unpaid unless the test's own hook makes one pay, and the provider's notice reaches
 * the back end), the statement and the coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private static final String PHONE = "13812345678";

    /**
     * Controller of the Me tab opened in setUp; tests click its rows, and openRecharge uses its
     * activity as the context for the account screen intent.
     */
    private ActivityController<? extends Activity> main;

    @Before
    public void setUp() {
        MeTab.freshStart(PHONE);
        main = MeTab.open();
    }

    @After
    public void tearDown() {
        // The unpaid test expects WeChat, the default method, to be missing, so the flag one test
        // sets to true is put back here.
        WXAPIFactory.setInstalledForTest(false);
    }

    @Test
    public void myAccountShowsBalanceAndCouponsAndLeadsOn() {
        main.get().findViewById(R.id.rl_myAccount).performClick();
        // The account screen repeats the dashboard's figures: a balance of 0.00元 and 2 coupons.
        Activity account = AppDriver.launch(started(MeMyAccountActivity.class)).get();
        assertEquals("0.00元", text(account, R.id.tv_accountBalanceRemind));
        assertEquals("2", text(account, R.id.tv_coupon_account_remind));
        // links and screens are parallel arrays: a click on links[i] must start screens[i],
        // compared by class name, with each start awaited up to 3000 ms.
        int[] links = {R.id.rl_accountQuery, R.id.rl_account_topup, R.id.rl_myDiscountCoupon};
        Class<?>[] screens = {AccountenquiryActivity.class, RechargeActivity.class, CouponActivity.class};
        for (int i = 0; i < links.length; i++) {
            account.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), AppDriver.awaitStarted(3000).getComponent().getClassName());
        }
    }

    @Test
    public void alipayRechargeArrivesAndTheConfirmScreenShowsTheNewBalance() {
        RechargeActivity recharge = openRecharge();
        // re_10 chooses ten, which later shows as 10.00 on the confirm screen and as 1000 from
        // UserManager.getBalance (10.00 written without its decimal point).
        recharge.findViewById(R.id.re_10).performClick();
        recharge.findViewById(R.id.ll_chinabank_other_alipay).performClick();
        // The hook is set before the confirm click; without it Alipay answers cancelled, as the
        // unpaid test shows.
        PayTask.setNextPaidForTest();
        recharge.findViewById(R.id.btn_confirm).performClick();

        // It opens the confirm screen and goes back to the main screen (started last).
        assertEquals(MainActivity.class.getName(), AppDriver.awaitStarted(10000).getComponent().getClassName());
        // The confirm screen's intent is picked out with started after MainActivity was awaited,
        // and the recharge screen must be finishing.
        Intent confirm = started(RechargeConfirmActivity.class);
        assertTrue(recharge.isFinishing());
        assertTrue("Alipay's notice reaches the back end", BackEndServer.rechargePaid());

        // The test launches the confirm intent itself to check what that screen shows.
        Activity result = AppDriver.launch(confirm).get();
        // The success panel becomes visible only after the confirm screen gets its answer, so it
        // is polled for up to 10 seconds.
        assertTrue(AppDriver.runUntil(() -> result.findViewById(R.id.ll_recharge_success).getVisibility() == View.VISIBLE, 10000));
        assertEquals("10.00", text(result, R.id.tv_account_coin));
        assertEquals("1000", UserManager.getBalance());
    }

    @Test
    public void weChatAnswersCancelledUnlessPaidAndThePaidRechargeArrives() {
        // With WeChat marked installed, the default method goes to WeChat, and its answer comes
        // back through WXPayEntryActivity.
        WXAPIFactory.setInstalledForTest(true);
        RechargeActivity recharge = openRecharge();
        recharge.findViewById(R.id.re_10).performClick();
        recharge.findViewById(R.id.btn_confirm).performClick();
        Activity answer = AppDriver.launch(started(WXPayEntryActivity.class)).get();
        // Without the paid hook the entry activity finishes at once, answering unpaid.
        assertTrue(answer.isFinishing());
        // settle(300) gives any follow-up launch time to be queued before nextStarted is checked
        // for null.
        AppDriver.settle(300);
        assertNull("a cancelled payment opens no confirm screen", AppDriver.nextStarted());

        // Set between the two confirm clicks so that only the second payment is paid.
        WXAPIFactory.setNextPaidForTest();
        recharge.findViewById(R.id.btn_confirm).performClick();
        AppDriver.launch(started(WXPayEntryActivity.class));
        Intent confirm = started(RechargeConfirmActivity.class);
        // The confirm screen learns of the payment through the pay_result extra.
        assertEquals("VALUE_PAY_SUCCESS", confirm.getStringExtra("pay_result"));
        assertTrue("WeChat's notice reaches the back end", BackEndServer.rechargePaid());
        Activity result = AppDriver.launch(confirm).get();
        assertTrue(AppDriver.runUntil(() -> result.findViewById(R.id.ll_recharge_success).getVisibility() == View.VISIBLE, 10000));
        assertEquals("10.00", text(result, R.id.tv_account_coin));
    }

    @Test
    public void unpaidOrRefusedRechargesLeaveTheBalanceAlone() {
        RechargeActivity recharge = openRecharge();
        // An amount of 11 digits typed in 其他金额 gets the limit message on confirm, as 2000 does.
        type(recharge, R.id.et_amount, "10000000000");
        recharge.findViewById(R.id.btn_confirm).performClick();
        // 1000 is the single-recharge limit in the toast; both the 11-digit amount and 2000 exceed
        // it.
        assertEquals("单次充值金额不能超过1000元", ShadowToast.getTextOfLatestToast());
        // Reset so the 2000 check reads its own toast, not the one left by the first amount.
        ShadowToast.reset();
        type(recharge, R.id.et_amount, "2000");
        recharge.findViewById(R.id.btn_confirm).performClick();
        assertEquals("单次充值金额不能超过1000元", ShadowToast.getTextOfLatestToast());
        // 20 is within the limit, so it reaches the payment step, where the missing WeChat stops
        // it.
        type(recharge, R.id.et_amount, "20");
        recharge.findViewById(R.id.btn_confirm).performClick();
        assertEquals("WeChat, the default, is not installed", "您还没有安装微信", ShadowToast.getTextOfLatestToast());

        // Switching to bank card makes confirm start UnionPay's PayActivity instead.
        recharge.findViewById(R.id.ll_chinabank_other_bankcard).performClick();
        recharge.findViewById(R.id.btn_confirm).performClick();
        Intent unionpay = AppDriver.awaitStarted(5000);
        assertEquals(PayActivity.class.getName(), unionpay.getComponent().getClassName());
        Activity plugin = AppDriver.launch(unionpay).get();
        // Robolectric does not pass the plugin's result back by itself, so it is handed to the
        // recharge screen with receiveResult; the result the plugin set reads as a cancelled
        // recharge.
        shadowOf(recharge).receiveResult(unionpay, shadowOf(plugin).getResultCode(), shadowOf(plugin).getResultIntent());
        assertEquals("已取消充值", ShadowToast.getTextOfLatestToast());

        // A new recharge screen, with no paid hook set, tries Alipay.
        RechargeActivity again = openRecharge();
        again.findViewById(R.id.ll_chinabank_other_alipay).performClick();
        ShadowToast.reset();
        again.findViewById(R.id.btn_confirm).performClick();
        // Alipay's answer arrives later, so the toast is polled; the next line is the real check.
        AppDriver.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("Alipay answers cancelled", "已取消充值", ShadowToast.getTextOfLatestToast());
        // A fresh recharge screen still shows 0.00元 after the three failed tries.
        assertEquals("0.00元", text(openRecharge(), R.id.tv_accountBalance));
    }

    @Test
    public void statementShowsTheBalanceAndEachRecharge() {
        RechargeActivity recharge = openRecharge();
        // re_2 chooses two, which the statement shows as 2.00元 and as a row of +￥2.00.
        recharge.findViewById(R.id.re_2).performClick();
        recharge.findViewById(R.id.ll_chinabank_other_alipay).performClick();
        PayTask.setNextPaidForTest();
        recharge.findViewById(R.id.btn_confirm).performClick();
        // The main and confirm screens are taken but not opened; the test needs only the paid
        // recharge to exist before opening the statement.
        started(MainActivity.class);
        started(RechargeConfirmActivity.class);
        BackEndServer.rechargePaid();

        main.get().findViewById(R.id.ll_balance).performClick();
        AccountenquiryActivity statement = (AccountenquiryActivity) AppDriver.launch(started(AccountenquiryActivity.class)).get();
        ListView rows = statement.listView.getRefreshableView();
        // Rows exist only after the statement's request answers; the adapter is null before that.
        assertTrue(AppDriver.runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0, 10000));
        assertEquals("2.00元", text(statement, R.id.tv_accountBalance));
        View row = rowView(rows.getAdapter(), rows);
        assertEquals("支付宝 充值", ((TextView) row.findViewById(R.id.tv_account_system_rewards)).getText().toString());
        assertEquals("+￥2.00", ((TextView) row.findViewById(R.id.tv_account_frist)).getText().toString());
        // The statement's recharge button leads back to RechargeActivity.
        statement.findViewById(R.id.bt_toDoRecharge).performClick();
        started(RechargeActivity.class);
    }

    @Test
    public void couponsListsTheUsersCouponsWithTheirRules() {
        main.get().findViewById(R.id.ll_myDiscountCoupon).performClick();
        CouponActivity coupons = (CouponActivity) AppDriver.launch(started(CouponActivity.class)).get();
        // coupons.coupons is filled by the list request; two is what this user holds.
        assertTrue(AppDriver.runUntil(() -> coupons.coupons.size() == 2, 10000));
        ListView rows = coupons.couponListView.getRefreshableView();
        // Adapter positions count the list's header views, so the first coupon sits at
        // getHeaderViewsCount() and the second one after it.
        View first = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertEquals("新人立减券", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("立减5.0元", ((TextView) first.findViewById(R.id.tv_amount)).getText().toString());
        View second = rows.getAdapter().getView(rows.getHeaderViewsCount() + 1, null, rows);
        // The second coupon shows a spend threshold, 满50.0减10.0, where the first shows a flat
        // 立减5.0元.
        assertEquals("满50.0减10.0", ((TextView) second.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.tv_status).getVisibility());
    }

    /** The recharge screen as reached from My account, with the balance loaded. */
    private RechargeActivity openRecharge() {
        // Drains every intent already started so the started(RechargeActivity) below finds the one
        // from this click; nextStarted does the taking, so the loop needs no body.
        while (AppDriver.nextStarted() != null) {
            // what earlier steps started
        }
        // The account screen is launched directly, with the tab's activity as context, instead of
        // being reached by clicking the tab's row.
        Activity account = AppDriver.launch(new Intent(main.get(), MeMyAccountActivity.class)).get();
        account.findViewById(R.id.rl_account_topup).performClick();
        RechargeActivity recharge = (RechargeActivity) AppDriver.launch(started(RechargeActivity.class)).get();
        // The balance text ends in 元 only once it has loaded; the wait's result is not asserted,
        // so callers that care check the text themselves.
        AppDriver.runUntil(() -> text(recharge, R.id.tv_accountBalance).endsWith("元"), 10000);
        return recharge;
    }

    private static View rowView(ListAdapter adapter, ListView rows) {
        // Builds the first data row's view from the list's own adapter, skipping header views the
        // same way the coupon test does.
        return adapter.getView(rows.getHeaderViewsCount(), null, rows);
    }
}
