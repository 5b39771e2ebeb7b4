/*
 * Exercises the JS bridge handlers that act outside the page: paying an order, header icons,
 * scanning and contacting support. Each test opens a page container through
 * JsBridgePagesTest.container and drives it with Page, which sends a bridge message and reads the
 * app's javascript answer. Payments need a real unpaid order, so unpaidOrder makes one on the back
 * end through the app's own HTTP helper, posting an address and then an order. Results of screens
 * started for a result are fed back through Robolectric's shadow activity.
 */
package com.drasavia.mobile.support.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.common.model.OperType;
import com.drasavia.mobile.module.common.ui.ShoppingCartEditActiity;
import com.alipay.sdk.app.PayTask;
import com.zbar.lib.ScanActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import server.BackEndServer;

/** What a web page asks the app to do through the JS bridge: pay, header actions, scan, contact. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeActionsTest {

    /**
     * The shop's page base URL, shared with JsBridgePagesTest so the pages match the ones the back
     * end serves.
     */
    private static final String SHOP = JsBridgePagesTest.SHOP;

    private Application app;

    /**
     * Like the other bridge tests, the back end is reset and district 1 saved, then AppDriver
     * settles for 200 ms and the loop drains every started Intent. Tests that call awaitStarted
     * therefore get their own Intent, not one left over from saving the district.
     */
    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
        app = RuntimeEnvironment.getApplication();
        JlbApp.getInstance().getDistrictHelper().saveSchool(app, 1, "北辰大学");
        AppDriver.settle(200);
        while (AppDriver.nextStarted() != null) {
            // drops what saving the district started
        }
    }

    @Test
    public void charge4orderPaysTheOrderWithAlipayAndTellsThePageHowItEnded() throws Exception {
        LoggedInUser.logIn("13500003333");
        Activity host = JsBridgePagesTest.container(SHOP + "order/list").get();
        // Makes a real order because charge4order pays by order_id and the back end must know it.
        String orderId = unpaidOrder(host);
        Page page = new Page(host);
        String pay = "{\"order_id\":\"" + orderId + "\",\"charge_way\":\"alipay\",\"body\":\"原味薯片\"}";

        // The page hears "0" when the user cancels in Alipay and "1" when the payment succeeds;
        // the 10 s wait covers the payment round trip.
        assertEquals("cancelled in Alipay", "0", page.answer(page.send("charge4order", pay), 10000));
        assertEquals(app.getString(R.string.cancelcharger), ShadowToast.getTextOfLatestToast());

        // Only the second send is armed to pay, so the two answers differ.
        PayTask.setNextPaidForTest();
        assertEquals("paid", "1", page.answer(page.send("charge4order", pay), 10000));
        assertEquals(app.getString(R.string.billsucceed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void charge4orderOtherWaysAndBadData() {
        Page page = new Page(JsBridgePagesTest.container(SHOP + "order/list").get());
        // Balance is left to the page: the app answers "-1" at once without paying.
        assertEquals("paid by balance in the page", "-1", page.call("charge4order", "{\"order_id\":\"1\",\"charge_way\":\"balance\"}"));
        // WeChat without its app answers "0" and toasts that the client is missing.
        assertEquals("0", page.call("charge4order", "{\"order_id\":\"1\",\"charge_way\":\"weixin\"}"));
        assertEquals(app.getString(R.string.weixin_client_have_not_been_installed), ShadowToast.getTextOfLatestToast());
        // Clears toasts so the next assertion can't pass on the toast from the WeChat call.
        ShadowToast.reset();
        // Data with no charge_way is rejected with a toast; no answer is awaited.
        page.send("charge4order", "{\"order_id\":\"1\"}");
        assertEquals(app.getString(R.string.create_wx_order_fail_for_illegal_argument), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showRightIconPutsShareOrEditInTheHeader() {
        Activity host = JsBridgePagesTest.container(SHOP + "topic/detail?id=3").get();
        Page page = new Page(host);
        // oper_share makes the header icon open a share chooser whose text holds both the desc and
        // the url.
        page.send("showRightIcon", "{\"oper_type\":\"oper_share\",\"url\":\"" + SHOP + "topic/detail?id=3\",\"desc\":\"开学季\"}");
        host.findViewById(R.id.header_right_iv).performClick();
        Intent chooser = AppDriver.awaitStarted(1000);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("开学季") && text.contains(SHOP + "topic/detail?id=3"));

        // A second showRightIcon replaces the icon's action: oper_edit now starts
        // ShoppingCartEditActiity for a result with an OperType carrying the url.
        page.send("showRightIcon", "{\"oper_type\":\"oper_edit\",\"url\":\"" + SHOP + "cart/edit\"}");
        host.findViewById(R.id.header_right_iv).performClick();
        Intent edit = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(ShoppingCartEditActiity.class.getName(), edit.getComponent().getClassName());
        assertEquals(SHOP + "cart/edit", ((OperType) edit.getSerializableExtra("OPER_TYPE")).url);
    }

    @Test
    public void scanHandsTheScannedCodeToThePage() {
        // The controller is kept, not just the activity, so a result can be returned to the host
        // later.
        ActivityController<? extends Activity> host = JsBridgePagesTest.container(SHOP + "cabinet/bind");
        Page page = new Page(host.get());
        String call = page.send("scan", null);
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(host.get()).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scan request carries requesttype 101 in its extras.
        assertEquals(101, scan.intent.getIntExtra("requesttype", 0));

        // No camera here: the scanner gives up, the page hears nothing.
        AppDriver.returnResult(host, scan.intent, AppDriver.launch(scan.intent).get());
        assertNull(page.answer(call, 300));

        // A successful scan result with a value extra is passed on to the page as the answer to
        // the same call.
        shadowOf(host.get()).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("value", "6901234567892"));
        assertEquals("6901234567892", page.answer(call, 1000));
    }

    @Test
    public void contactCustomAndTelLinks() {
        Activity host = JsBridgePagesTest.container(SHOP + "help").get();
        Page page = new Page(host);
        // For oper_type qq the content goes to the clipboard and a toast says so; for tel a call
        // Intent is started directly.
        page.send("contactCustom", "{\"oper_type\":\"qq\",\"content\":\"800012345\"}");
        assertEquals("800012345", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals(app.getString(R.string.has_copy_qq_to_clipboard), ShadowToast.getTextOfLatestToast());

        page.send("contactCustom", "{\"oper_type\":\"tel\",\"content\":\"4006001001\"}");
        Intent call = AppDriver.awaitStarted(1000);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4006001001", call.getDataString());

        WebView web = ((JsBridgeWebViewActivity) host).getWebView();
        // A tel: link loaded in the page is caught (true means the web view won't load it) and
        // shows a confirming dialog; only its ok button starts the call.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4006001002"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("tel:4006001002", AppDriver.awaitStarted(1000).getDataString());
    }

    /** An unpaid order of the logged-in user, as the shop's order pages make it on the back end. */
    private static String unpaidOrder(Activity host) throws Exception {
        Map<String, String> address = new HashMap<>();
        address.put("district_id", "1");
        address.put("delivery_way", "2");
        address.put("address", "3号楼201");
        address.put("name", "张三");
        address.put("phone", "13500003333");
        int addressId = new JSONObject(post(host, "https://api.shop.example/eten/app/user/address/save", address)).getInt("id");
        Map<String, String> order = new HashMap<>();
        order.put("goods_list", "[{\"goods_id\":101,\"goods_count\":1}]");
        order.put("address_id", String.valueOf(addressId));
        return new JSONObject(post(host, "https://api.shop.example/eten/app/order/submit", order)).getString("order_id");
    }

    /**
     * Posts through the app's HTTP helper and waits up to 10 s for the success callback. The
     * one-slot array lets the anonymous handler hand its content to the waiting lambda. The two
     * error callbacks throw AssertionError, and the final assertTrue, carrying the URL, fails when
     * no answer came. The envelope's body object comes back as a JSON string.
     */
    private static String post(Activity host, String url, Map<String, String> params) throws Exception {
        String[] body = new String[1];
        CommonHttpHelper.postWithHandler(host, 1, url, params, new SimpleHttpResponseHandler1(host) {
            @Override
            public void onSuccess2(int requestCode, String content, int type) {
                body[0] = content;
            }

            @Override
            public void onSuccessWithExtra(int requestCode, String msg, int code, int type) {
                throw new AssertionError(msg);
            }

            @Override
            public void onFailure2(int requestCode, int code, String msg, Throwable t, int type) {
                throw new AssertionError(msg);
            }
        });
        assertTrue(url, AppDriver.runUntil(() -> body[0] != null, 10000));
        return new JSONObject(body[0]).getJSONObject("body").toString();
    }
}
