/*
 * Robolectric tests launch the app's sending screens straight from intents as the logged-in user,
 * against a backend server that setUp starts and resets before each test. Server data is seeded
 * through SendingFixtures with the user's sid. Each tap that starts a screen is followed with
 * started(...) and AppDriver.launch, and results travel back through AppDriver.returnResult or
 * Robolectric's shadow calls. setUp sets the position and geocode answers through the amap system
 * properties before logging in, and tearDown waits for pending server answers before clearing
 * them. Private helpers fill the address forms, pick an area or a company, and find a pager's page
 * by its fragment tag.
 */
package com.drasavia.mobile.express.ui.send;

import static com.drasavia.mobile.ShopScreens.row;
import static com.drasavia.mobile.ShopScreens.started;
import static com.drasavia.mobile.ShopScreens.tapPullListRow;
import static com.drasavia.mobile.ShopScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.ShopScreens;
import com.drasavia.mobile.express.ui.addr.AddExpressInfoActivity;
import com.drasavia.mobile.express.ui.addr.AreaSelectorActivity;
import com.drasavia.mobile.express.ui.addr.ExpressAddrListActivity;
import com.drasavia.mobile.library.view.JlbSpinner;
import com.drasavia.mobile.module.common.model.AddressInfo;
import com.drasavia.mobile.module.common.ui.AddressInfoActivity;
import com.drasavia.mobile.module.common.ui.AddressListActivity;
import com.drasavia.mobile.module.common.ui.SenderAddressInfo;
import com.drasavia.mobile.module.personalcenter.ui.ChangeBringManInfo;
import com.drasavia.mobile.utils.UserManager;
import com.zbar.lib.ScanActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackEndServer;
import server.SendingFixtures;

/**
 * Sending a parcel, on screens that nothing in this version opens (started by intent): the
 * logistics centres near the user and booking a courier from one, the bookings and their detail,
 * calling a courier, the standard pickup and site send forms, the sent list with binding a tracking
 * number, the sender and receiver addresses, and the courier applicant form. The user stands at
 * 北辰大学 (the location stand-in), whose addresses geocode to a point beside it; the stand-in's
 * sending-data.json has two centres within 10 km of it and one in Shanghai.
 */
@RunWith(RobolectricTestRunner.class)
public class SendParcelTest {

    /**
     * setUp logs in as this account before every test; its sid is used to seed the server data.
     */
    private static final String PHONE = "13900005555";
    /** Where addresses near 北辰大学 geocode to. */
    private static final double LAT = 30.2745;
    /**
     * Used both as the geocode answer set in setUp and as the coordinates of every address seeded
     * through SendingFixtures, so seeded and typed addresses land on the same point.
     */
    private static final double LNG = 120.1560;

    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
        // A position followed by |-separated place fields; the last field is the text the send
        // screen shows as its location detail.
        System.setProperty("amap.location", "30.2741,120.1551|浙江省|杭州市|0571|西湖区|330106|天目山路|北辰大学西门");
        // The geocode answer is a "lat,lng" pair built from the two constants.
        System.setProperty("amap.geocode", LAT + "," + LNG);
        LoggedInUser.logIn(PHONE);
    }

    @After
    public void tearDown() {
        // Waits up to 10 s for answers still pending before the properties are cleared.
        AppDriver.awaitAnswers(10000);
        System.clearProperty("amap.location");
        System.clearProperty("amap.geocode");
    }

    @Test
    public void nearbyCentresAreListedAndACourierIsBookedFromOne() {
        ActivityController<? extends Activity> send = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), SendExpressActivity.class));
        ListView centres = (ListView) send.get().findViewById(R.id.xlv_logisticsCentreList);
        // Waits for at least three laid-out children before counting the adapter.
        assertTrue(AppDriver.runUntil(() -> centres.getChildCount() >= 3, 5000));
        assertEquals("北辰大学西门", text(send.get(), R.id.tv_locationDetail));
        // Taking the list's header and footer from the adapter count leaves the two centres within
        // 10 km; the third centre is not listed.
        assertEquals("none farther than 10 km (besides the list's header and footer)", 2, centres.getAdapter().getCount() - 2);
        tapPullListRow(centres, row(centres, "北辰大学物流中心"));
        // The booking form is launched from the intent the send screen started; its request code
        // is read from Robolectric's record of the for-result start and kept so the result can be
        // handed back by hand below.
        ActivityController<? extends Activity> book = AppDriver.launch(started(ExpressBookActivity.class));
        int requestCode = shadowOf(send.get()).getNextStartedActivityForResult().requestCode;
        // Each call returns to the booking form through newIntent, so the same form instance
        // receives both addresses.
        addAddressFromBookingForm(book, R.id.rl_chooseSenderAddress, "张寄", "13900006666", "北辰大学东区3号楼");
        addAddressFromBookingForm(book, R.id.rl_chooseReceiverAddress, "李收", "13900007777", "文三路100号");
        assertEquals("张寄", text(book.get(), R.id.tv_senderName));
        // The receiver's area is the picker's first area, which pickArea always takes.
        assertEquals("北京市北京市东城区", text(book.get(), R.id.tv_receiverAddressArea));

        book.get().findViewById(R.id.btn_submit).performClick();
        // Submitting finishes the form once the booking is accepted.
        assertTrue(AppDriver.runUntil(book.get()::isFinishing, 5000));
        // the result goes back by request code: the form's later return to the booking screen
        // (the same screen, started for no result) hides the first request from Robolectric
        send.pause().stop();
        shadowOf(send.get()).callOnActivityResult(requestCode, shadowOf(book.get()).getResultCode(), null);
        send.restart().start().resume();
        ListView bookings = (ListView) send.get().findViewById(R.id.lv_bookList);
        // Waits for the bookings adapter count to reach 3.
        assertTrue(AppDriver.runUntil(() -> bookings.getAdapter() != null && bookings.getAdapter().getCount() == 3, 5000));
        // row throws unless a booking to the new receiver is listed.
        row(bookings, "收件人：李收");
    }

    @Test
    public void myBookingsAreListedAndOneShowsItsStatusAndAddresses() {
        String sid = UserManager.getSid2();
        // The booking is made directly on the server from a seeded sender address and a seeded
        // receiver address; its first log event is then given a fixed time.
        int booking = SendingFixtures.book(sid, SendingFixtures.addAddress(sid, 1, "张寄", "13900006666", "北辰大学东区3号楼", LAT, LNG),
                SendingFixtures.addAddress(sid, 2, "李收", "13900007777", "文三路100号", LAT, LNG), LAT, LNG);
        SendingFixtures.logFirstEventAt(sid, booking, "2026-03-05 12:30:00");
        Activity send = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), SendExpressActivity.class)).get();
        // rb1 switches the send screen to its bookings tab.
        send.findViewById(R.id.rb1).performClick();
        ListView bookings = (ListView) send.findViewById(R.id.lv_bookList);
        tapPullListRow(bookings, row(bookings, "收件人：李收"));
        Activity detail = AppDriver.launch(started(ExpressOrderDetailActivity.class)).get();
        ListView log = (ListView) detail.findViewById(R.id.xlv_expressOrderStatus);
        View event = row(log, "预约已提交，等待北辰大学物流中心确认");
        // The log row splits the event time into a dotted day and an hour:minute part; an event at
        // 12:30 must stay 12:30 and not turn into 00:30.
        assertEquals("2026.03.05", text(event, R.id.tv_expressOrderTimeDay));
        assertEquals("a 24-hour time: noon stays noon", "12:30", text(event, R.id.tv_expressOrderTimeHour));
        // The order info tab loads its addresses from the server, hence the wait.
        detail.findViewById(R.id.rb_expressOrderInfo).performClick();
        assertTrue(AppDriver.runUntil(() -> "姓名：张寄".equals(text(detail, R.id.tv_senderName)), 5000));
        assertEquals("地址：北京市北京市东城区 文三路100号", text(detail, R.id.tv_receiverAddress));
        // A booking that has not been sent yet hides the courier and fee block.
        assertEquals("not sent yet: no courier or fee", View.GONE, detail.findViewById(R.id.ll_expressInfo).getVisibility());
    }

    @Test
    public void aNearbyCentreIsCalledToBookByPhone() {
        Activity phone = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), ExpressBookByPhoneActivity.class)).get();
        ListView centres = (ListView) phone.findViewById(R.id.xlv_logisList);
        View centre = row(centres, "文三路物流中心");
        assertEquals("0571-88880101", text(centre, R.id.tv_logisPhone));
        assertEquals("服务时间：09:00:00-18:00:00", text(centre, R.id.tv_logisServiceTime));
        // Tapping the phone icon asks for confirmation first; only after 确定 is an ACTION_CALL
        // intent started, with tel: and the centre's number as its data.
        centre.findViewById(R.id.iv_logisPhoneIcon).performClick();
        ShopScreens.tapInDialog("确定");
        Intent call = AppDriver.awaitStarted(2000);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0571-88880101", call.getDataString());
    }

    @Test
    public void aStandardPickupIsBookedForTomorrowFromThePickedAddress() {
        String sid = UserManager.getSid2();
        // The seeded sender address gives the address list a row to pick.
        SendingFixtures.addAddress(sid, 1, "张寄", "13900006666", "北辰大学东区3号楼", LAT, LNG);
        ActivityController<? extends Activity> send = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), CopyOfSendExpressActivity.class));
        View form = page(send.get(), 0);
        // The standard form's defaults have loaded once the service phone text appears.
        assertTrue(AppDriver.runUntil(() -> "0571-88880001".equals(text(form, R.id.tv_phonenume)), 5000));
        // Choosing tomorrow first makes the later reset to today observable.
        form.findViewById(R.id.rb_day1).performClick();
        form.findViewById(R.id.ll_send_info).performClick();
        Intent pick = started(ExpressAddrListActivity.class);
        Activity addresses = AppDriver.launch(pick).get();
        ListView rows = (ListView) addresses.findViewById(R.id.listview);
        // This address list has no header, so the tapped row's position is 0.
        rows.performItemClick(row(rows, "张寄  13900006666"), 0, 0);
        // returnResult hands the address list's result back to the send screen that started it.
        AppDriver.returnResult(send, pick, addresses);
        assertEquals("张寄 13900006666北辰大学东区3号楼", text(form, R.id.tv_addrinfo));
        // the defaults load again for the geocoded address, which sets the day back to today
        assertTrue(AppDriver.runUntil(() -> ((RadioButton) form.findViewById(R.id.rb_day0)).isChecked(), 5000));
        // Tomorrow is picked again after the reset to today.
        form.findViewById(R.id.rb_day1).performClick();
        // Position 2 of the spinner's list is the company asserted.
        pickCompany(form, 2, "圆通速递");
        ((EditText) form.findViewById(R.id.et_type_of_package)).setText("文件");

        form.findViewById(R.id.btn_submit).performClick();
        // Submitting asks for confirmation; after 确定 the sent list screen is started.
        ShopScreens.tapInDialog("确定");
        Activity sent = AppDriver.launch(started(SendedExpressSerachActivity.class)).get();
        View standard = page(sent, 0);
        View booked = row((ListView) standard.findViewById(R.id.xListView), "圆通速递");
        // The booked pickup window comes from the form's defaults: the earliest time and the
        // latest time.
        assertEquals("08:00:00", text(booked, R.id.tv_frist_time));
        assertEquals("20:00:00", text(booked, R.id.tv_latests_time));
    }

    @Test
    public void theSecondTabSendsAParcelThroughASiteFromTheDefaultAddresses() {
        String sid = UserManager.getSid2();
        SendingFixtures.addAddress(sid, 1, "张寄", "13900006666", "北辰大学东区3号楼", LAT, LNG);
        ActivityController<? extends Activity> send = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), CopyOfSendExpressActivity.class));
        send.get().findViewById(R.id.rb1).performClick();
        // rb1 turns the pager to page 1, the site send form.
        assertEquals(1, ((ViewPager) send.get().findViewById(R.id.jlb_main_vp)).getCurrentItem());
        View form = page(send.get(), 1);
        // The sender default shows the name and phone, then the street on a second line.
        assertTrue(AppDriver.runUntil(() -> "张寄 13900006666\n北辰大学东区3号楼".equals(text(form, R.id.tv_addrfrom)), 5000));
        form.findViewById(R.id.btn_submit).performClick();
        // With no receiver address, submitting stops at a toast.
        assertEquals("收件地址不能为空", ShadowToast.getTextOfLatestToast());
        SendingFixtures.addAddress(sid, 2, "李收", "13900007777", "文三路100号", LAT, LNG);
        // the form loads its default addresses again when the screen comes back
        send.pause().stop().restart().start().resume();
        // After the reload, the seeded receiver becomes the form's receiver default.
        assertTrue(AppDriver.runUntil(() -> "李收 13900007777\n文三路100号".equals(text(form, R.id.tv_addrto)), 5000));
        pickCompany(form, 1, "中通快递");
        ((EditText) form.findViewById(R.id.et_kg_package)).setText("2.5");

        form.findViewById(R.id.btn_submit).performClick();
        ShopScreens.tapInDialog("确定");
        Intent search = started(SendedExpressSerachActivity.class);
        Activity sent = AppDriver.launch(search).get();
        // Page 1 of the sent list holds site sends, and the row shows the weight typed as 2.5.
        View booked = row((ListView) page(sent, 1).findViewById(R.id.xListView), "中通快递");
        assertEquals("2.5", text(booked, R.id.tv_kg));
    }

    @Test
    public void aSentPickupGetsItsTrackingNumberByScanning() {
        String sid = UserManager.getSid2();
        // reservePickup seeds a sent pickup and returns the serial used to find its row.
        String serial = SendingFixtures.reservePickup(sid, SendingFixtures.addAddress(sid, 1, "张寄", "13900006666", "北辰大学东区3号楼", LAT, LNG),
                "1", LAT, LNG);
        ActivityController<? extends Activity> sent = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), SendedExpressSerachActivity.class));
        ListView list = (ListView) page(sent.get(), 0).findViewById(R.id.xListView);
        tapPullListRow(list, row(list, serial));
        Intent open = started(SendExpressSerachDetailsActivity.class);
        ActivityController<? extends Activity> detail = AppDriver.launch(open);
        // The detail shows the company of the reserved pickup.
        assertEquals("顺丰速运", text(detail.get(), R.id.tv_expresscompanys));
        detail.get().findViewById(R.id.bt_scan).performClick();
        Intent scan = started(ScanActivity.class);
        // what the camera reads off the courier's label
        shadowOf(detail.get()).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("value", "SF8800123456"));
        // Binding goes to the server; the bound number appears once it answers, and the button
        // then offers a rescan.
        assertTrue(AppDriver.runUntil(() -> "SF8800123456".equals(text(detail.get(), R.id.tv_bondnum)), 5000));
        assertEquals("重新扫描", text(detail.get(), R.id.bt_scan));

        detail.get().findViewById(R.id.header_left_iv).performClick();
        // Back finishes the detail, and returnResult hands its result to the sent list, which then
        // loads its first page again.
        AppDriver.returnResult(sent, open, detail.get());
        // the list loads its first page again
        assertTrue(AppDriver.awaitAnswers(10000));
        tapPullListRow(list, row(list, serial));
        // A fresh detail shows the bound number as loaded from the server.
        Activity again = AppDriver.launch(started(SendExpressSerachDetailsActivity.class)).get();
        assertEquals("bound once for all", "SF8800123456", text(again, R.id.tv_bondnum));
    }

    @Test
    public void theFeeStandardOpensOnceTheSendFormsDefaultsLoad() {
        Activity send = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), CopyOfSendExpressActivity.class)).get();
        View form = page(send, 0);
        // The service hours on the send form show that its defaults have loaded; only then is the
        // fee standard opened.
        assertTrue(AppDriver.runUntil(() -> "08:00-20:00".equals(text(form, R.id.tv_standard_yy)), 5000));
        form.findViewById(R.id.ll_standard).performClick();
        Activity standard = AppDriver.launch(started(ExpressStandardInfo.class)).get();
        assertEquals("标准寄件", text(standard, R.id.header_middle_title));
        assertTrue(text(standard, R.id.tv_info).startsWith("首重1公斤内10元"));
    }

    @Test
    public void receiverAddressesAreAddedEditedMadeDefaultAndDeleted() {
        // TYPE_SENDTO opens the list for receiver addresses, which sit on pager page 1.
        ActivityController<? extends Activity> list = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), ExpressAddrListActivity.class)
                .putExtra(ExpressAddrListActivity.REQUESTTYPE, ExpressAddrListActivity.TYPE_SENDTO));
        View page = page(list.get(), 1);
        // An empty receiver list shows the no-address view first.
        assertTrue(AppDriver.runUntil(() -> page.findViewById(R.id.rl_noAddress).getVisibility() == View.VISIBLE, 5000));
        list.get().findViewById(R.id.header_right_iv).performClick();
        Intent add = started(AddExpressInfoActivity.class);
        ActivityController<? extends Activity> form = AppDriver.launch(add);
        // An empty name is refused with a toast and the form stays open, so the same form is
        // filled again.
        fillSendingAddress(form, "", "13900007777", "文三路100号");
        assertEquals("请输入有效的姓名", ShadowToast.getTextOfLatestToast());
        fillSendingAddress(form, "李收", "13900007777", "文三路100号");
        // The second fill saves and the form finishes; returnResult then makes the list show the
        // new row.
        assertTrue(AppDriver.runUntil(form.get()::isFinishing, 5000));
        AppDriver.returnResult(list, add, form.get());
        ListView rows = (ListView) page.findViewById(R.id.listview);
        row(rows, "李收  13900007777");
        // addFromHeader repeats the add steps for a second receiver.
        addFromHeader(list, "王收", "13900008888", "文二路200号");
        View wang = row(rows, "王收  13900008888");
        // The first receiver added is checked as the default; the second is not.
        assertTrue("the first one is the default", ((RadioButton) row(rows, "李收  13900007777").findViewById(R.id.ib_setting)).isChecked());
        SendingFixtures.addAddress(UserManager.getSid2(), 1, "张寄", "13900006666", "北辰大学东区3号楼", LAT, LNG);
        // The sender picker lists only the seeded sender address, not the two receivers added
        // above.
        ActivityController<? extends Activity> picker = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), SenderAddressInfo.class));
        ListView senders = (ListView) picker.get().findViewById(R.id.listview);
        assertTrue("the sending address picker lists the sender only", AppDriver.runUntil(() -> senders.getAdapter() != null && senders.getAdapter().getCount() == 1, 5000));
        row(senders, "张寄  13900006666");
        // Adding from the picker's header uses the same form and shows the new sender in the
        // picker.
        addFromHeader(picker, "何寄件", "13512340077", "西湖区文一西路5号");
        row(senders, "何寄件  13512340077");

        // Tapping the second receiver's address block makes it the default, which a toast
        // confirms.
        wang.findViewById(R.id.ll_address).performClick();
        assertTrue(AppDriver.runUntil(() -> "设置默认成功！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Editing the first receiver changes only its street; saving finishes the form with a
        // success toast, and once the list's reload is answered, the row shows the area followed
        // by the new street.
        row(rows, "李收  13900007777").findViewById(R.id.iv_edit).performClick();
        Intent edit = started(AddExpressInfoActivity.class);
        form = AppDriver.launch(edit);
        ((EditText) form.get().findViewById(R.id.et_address)).setText("文三路102号");
        form.get().findViewById(R.id.ll_header_right_ll).performClick();
        assertTrue(AppDriver.runUntil(form.get()::isFinishing, 5000));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        AppDriver.returnResult(list, edit, form.get());
        assertTrue(AppDriver.awaitAnswers(10000));
        assertEquals("北京市北京市东城区文三路102号", text(row(rows, "李收  13900007777"), R.id.tv_addresss));

        // Deleting the current default asks for confirmation and then leaves one row.
        row(rows, "王收  13900008888").findViewById(R.id.iv_delete).performClick();
        ShopScreens.tapInDialog("确定");
        assertTrue(AppDriver.runUntil(() -> rows.getAdapter().getCount() == 1, 5000));
        // The list is destroyed and relaunched from its own intent, so the default it shows comes
        // from the server; the remaining receiver is now checked.
        list.pause().stop().destroy();
        ListView reopened = (ListView) page(AppDriver.launch(list.getIntent()).get(), 1).findViewById(R.id.listview);
        assertTrue("the default's successor", ((RadioButton) row(reopened, "李收  13900007777").findViewById(R.id.ib_setting)).isChecked());
    }

    @Test
    public void bookingAddressesAreEditedDeletedAndPicked() {
        String sid = UserManager.getSid2();
        // Three sender addresses are seeded, and the first one's id is passed as the address in
        // use.
        String first = SendingFixtures.addAddress(sid, 1, "张寄", "13900006666", "北辰大学东区3号楼", LAT, LNG);
        SendingFixtures.addAddress(sid, 1, "赵寄", "13900009999", "北辰大学西区8号楼", LAT, LNG);
        SendingFixtures.addAddress(sid, 1, "孙寄", "13900003333", "北辰大学南区1号楼", LAT, LNG);
        ActivityController<? extends Activity> list = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class)
                .putExtra(AddressListActivity.ADDRESS_TYPE, 1).putExtra(AddressListActivity.KEY_ADDRESS_ID, first));
        ListView rows = (ListView) list.get().findViewById(R.id.xlv_addressList);
        // The address whose id was passed is marked with the default icon.
        assertEquals("the one in use is marked", View.VISIBLE, row(rows, "张寄").findViewById(R.id.iv_iconDefaultAddress).getVisibility());
        row(rows, "赵寄").findViewById(R.id.iv_edit).performClick();
        Intent edit = started(AddressInfoActivity.class);
        ActivityController<? extends Activity> form = AppDriver.launch(edit);
        ((EditText) form.get().findViewById(R.id.et_address)).setText("北辰大学西区9号楼");
        // Saving the edited street finishes the form, and the list shows the new street after the
        // result returns.
        form.get().findViewById(R.id.ll_header_right_ll).performClick();
        assertTrue(AppDriver.runUntil(form.get()::isFinishing, 5000));
        assertEquals("寄件地址修改成功", ShadowToast.getTextOfLatestToast());
        AppDriver.returnResult(list, edit, form.get());
        assertTrue(AppDriver.runUntil(() -> "北辰大学西区9号楼".equals(text(row(rows, "赵寄"), R.id.tv_addresss)), 5000));
        row(rows, "孙寄").findViewById(R.id.iv_edit).performClick();
        Intent delete = started(AddressInfoActivity.class);
        Activity sun = AppDriver.launch(delete).get();
        // Deleting from the edit form finishes it with a toast.
        sun.findViewById(R.id.bt_deleteAddress).performClick();
        assertTrue(AppDriver.runUntil(sun::isFinishing, 5000));
        assertTrue(AppDriver.awaitAnswers(5000));
        assertEquals("寄件地址已删除", ShadowToast.getTextOfLatestToast());
        // The server counts one save call in all, the earlier edit, so the delete added none.
        assertEquals("a delete from the form saves nothing after it", 1, BackEndServer.calls("/eten/app/user/address/save"));
        AppDriver.returnResult(list, delete, sun);
        assertTrue(AppDriver.awaitAnswers(5000));

        View zhang = row(rows, "张寄");
        // The long-press listener is called directly with the row's adapter position; confirming
        // then deletes that address.
        rows.getOnItemLongClickListener().onItemLongClick(rows, zhang, rows.getPositionForView(zhang), 0);
        ShopScreens.tapInDialog("确定");
        assertTrue(AppDriver.runUntil(() -> "寄件地址已删除".equals(ShadowToast.getTextOfLatestToast()), 5000));
        View zhao = row(rows, "赵寄");
        // Tapping a row picks it: the list finishes, and its result carries the picked address as
        // a serializable extra under KEY_ADDRESS_DETAIL.
        tapPullListRow(rows, zhao);
        assertTrue(list.get().isFinishing());
        AddressInfo picked = (AddressInfo) shadowOf(list.get()).getResultIntent().getSerializableExtra(AddressListActivity.KEY_ADDRESS_DETAIL);
        assertEquals("北辰大学西区9号楼", picked.getAddress());
        // Of the three addresses, one was deleted from the form and one by long press, which
        // leaves one.
        assertEquals("one left (besides the list's header and footer)", 1, rows.getAdapter().getCount() - 2);
    }

    @Test
    public void courierApplicantInfoIsCheckedAndSubmitted() {
        Activity form = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), ChangeBringManInfo.class)).get();
        ((TextView) form.findViewById(R.id.et_name)).setText("王小明");
        ((EditText) form.findViewById(R.id.et_area)).setText("北辰大学");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13700005555");
        ((EditText) form.findViewById(R.id.et_friend)).setText("王友");
        // Every field except the friend's phone is filled, so submitting stops at a toast.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("好友手机号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_friend_phone)).setText("13900008888");
        form.findViewById(R.id.btn_submit).performClick();
        // The second submit succeeds; the success toast and the closing of the progress dialog
        // both come with the answer.
        assertTrue(AppDriver.runUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue("the progress closes with the answer", AppDriver.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
        // The server keeps the application under the user's sid, and the area text is stored under
        // area_code.
        Map<String, Object> kept = SendingFixtures.courierApplication(UserManager.getSid2());
        assertEquals("王小明", kept.get("name"));
        assertEquals("北辰大学", kept.get("area_code"));
        assertEquals("13700005555", kept.get("phone"));
        assertEquals("王友", kept.get("liaisons_name"));
        assertEquals("13900008888", kept.get("liaisons_phone"));
    }

    /** Opens the send form's company spinner and taps the company at this position. */
    private static void pickCompany(View form, int position, String company) {
        // JlbSpinner.dialog is read as a static field after the click opens it; performItemClick
        // gets a null view and picks by position alone.
        form.findViewById(R.id.sp_company).performClick();
        ((ListView) JlbSpinner.dialog.findViewById(R.id.formcustomspinner_list)).performItemClick(null, position, 0);
        assertEquals(company, text(form, R.id.tv_select_company));
    }

    /** The view of the page at this position of the screen's pager. */
    private static View page(Activity activity, int position) {
        // FragmentPagerAdapter tags its fragments "android:switcher:" followed by the pager id and
        // the position; a page that has not been created yet gives a null fragment, and getView
        // then throws NullPointerException.
        return ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.jlb_main_vp + ":" + position).getView();
    }

    /** Types the sending address form's fields, picks the first area and taps finish. */
    private static void fillSendingAddress(ActivityController<? extends Activity> form, String name, String phone, String street) {
        ((EditText) form.get().findViewById(R.id.et_name)).setText(name);
        ((EditText) form.get().findViewById(R.id.et_phones)).setText(phone);
        ((EditText) form.get().findViewById(R.id.et_address)).setText(street);
        // The area is picked after the text fields, so every field is set before finish is tapped.
        pickArea(form);
        form.get().findViewById(R.id.ll_header_right_ll).performClick();
    }

    /** Taps the list's header add, saves the filled form and hands its result back to the list. */
    private static void addFromHeader(ActivityController<? extends Activity> list, String name, String phone, String street) {
        list.get().findViewById(R.id.header_right_iv).performClick();
        Intent add = started(AddExpressInfoActivity.class);
        ActivityController<? extends Activity> form = AppDriver.launch(add);
        fillSendingAddress(form, name, phone, street);
        // Waits for the saved form to finish before its result goes back to the list.
        assertTrue(AppDriver.runUntil(form.get()::isFinishing, 5000));
        AppDriver.returnResult(list, add, form.get());
    }

    /** Opens the area picker from the form and takes its first area (北京市北京市东城区). */
    private static void pickArea(ActivityController<? extends Activity> form) {
        form.get().findViewById(R.id.tv_area).performClick();
        Intent pick = started(AreaSelectorActivity.class);
        Activity area = AppDriver.launch(pick).get();
        // bt_select accepts the picker's initial choice, the first area.
        area.findViewById(R.id.bt_select).performClick();
        AppDriver.returnResult(form, pick, area);
    }

    /**
     * On the booking form, taps the sender or receiver row, adds an address on the list that opens
     * (area picked, address geocoded), and is back on the form with it.
     */
    private static void addAddressFromBookingForm(ActivityController<? extends Activity> book, int rowId, String name, String phone, String street) {
        book.get().findViewById(rowId).performClick();
        Activity list = AppDriver.launch(started(AddressListActivity.class)).get();
        // The list's header action opens an empty address form.
        list.findViewById(R.id.ll_header_right_ll).performClick();
        ActivityController<? extends Activity> form = AppDriver.launch(started(AddressInfoActivity.class));
        ((EditText) form.get().findViewById(R.id.et_name)).setText(name);
        ((EditText) form.get().findViewById(R.id.et_phones)).setText(phone);
        ((EditText) form.get().findViewById(R.id.et_address)).setText(street);
        pickArea(form);
        form.get().findViewById(R.id.ll_header_right_ll).performClick();
        // Saving makes the app start the booking screen again; that intent is delivered to the
        // existing booking form through newIntent, and settle gives the form time to take the
        // address.
        Intent back = started(ExpressBookActivity.class);
        book.newIntent(back);
        AppDriver.settle(300);
    }
}
