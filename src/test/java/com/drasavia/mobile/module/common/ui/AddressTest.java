/*
 * Robolectric tests that drive the app's address screens against a local back end. Each test
 * starts and resets the back end, saves district 1, logs the phone in, then seeds addresses or
 * cart items through fixtures keyed by the session id from UserManager. A screen is reached by
 * clicking, taking the intent the click started from ShopScreens.started, and launching it with
 * AppDriver. Results go back through AppDriver.returnResult, which needs the caller's controller,
 * the request intent and the finishing activity. Data loaded from the back end is awaited with
 * runUntil and a 5 s timeout rather than asserted at once.
 */
package com.drasavia.mobile.module.common.ui;

import static com.drasavia.mobile.ShopScreens.started;
import static com.drasavia.mobile.ShopScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.ShopScreens;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.module.personalcenter.MeTab;
import com.drasavia.mobile.module.shoppingcart.ui.PartitionActivity;
import com.drasavia.mobile.module.shoppingcart.ui.PartitionMapActivity;
import com.drasavia.mobile.module.shoppingcart.ui.WriteOrderActivity;
import com.drasavia.mobile.utils.UserManager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.BackEndServer;
import server.ShopFixtures;

/**
 * Delivery addresses as the user keeps them: picking one for an order, adding one to the door or
 * at a district's pickup locker (partition), editing and deleting one.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * The logged-in phone. The add form is expected to prefill it, and the first seeded address
     * uses it, so the second address's different number shows when the choice switches.
     */
    private static final String PHONE = "13900003333";

    @Before
    public void setUp() {
        BackEndServer.start();
        // Reset follows start so each test sees the back end's initial data, not addresses or cart
        // items an earlier test added.
        BackEndServer.reset();
        // District 1 is saved before login. Address rows show this name in front of the detail,
        // e.g. 北辰大学 + 西区5号楼102 gives 北辰大学西区5号楼102.
        JlbApp.getInstance().getDistrictHelper().saveSchool(RuntimeEnvironment.getApplication(), 1, "北辰大学");
        LoggedInUser.logIn(PHONE);
    }

    @Test
    public void theOrderFormOpensTheAddressListAndThePickedAddressIsUsed() {
        // Two addresses in district 1. The first, 张三, is the one the order form shows before
        // anything is picked.
        ShopFixtures.addAddress(UserManager.getSid2(), 1, 2, "东区3号楼201", "张三", PHONE);
        ShopFixtures.addAddress(UserManager.getSid2(), 1, 2, "西区5号楼102", "李四", "13900004444");
        // One of item 101 in the cart, so the settle button's label carries the count 1 once the
        // cart has loaded.
        ShopFixtures.addToCart(UserManager.getSid2(), 101, 1);
        Activity main = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        main.findViewById(R.id.main_fl_shoppingCart).performClick();
        assertTrue(AppDriver.runUntil(() -> "去结算（1）".equals(text(main, R.id.btn_settlement)), 5000));
        // Drops the intents started so far, so the started() call below sees only the one the
        // settle click starts.
        ShopScreens.dropStarted();
        main.findViewById(R.id.btn_settlement).performClick();
        ActivityController<? extends Activity> form = AppDriver.launch(started(WriteOrderActivity.class));
        assertTrue(AppDriver.runUntil(() -> "张三".equals(text(form.get(), R.id.tv_distributionName)), 5000));

        form.get().findViewById(R.id.ll_selectGetAdd).performClick();
        // The request is kept because returnResult needs it to route the list's answer back to the
        // order form.
        Intent request = started(AddressManagerActivity.class);
        Activity list = AppDriver.launch(request).get();
        ListView rows = addressRows(list);
        View li = ShopScreens.row(rows, "李四");
        assertEquals("北辰大学西区5号楼102", text(li, R.id.tv_address));
        assertEquals("the address in use is flagged", View.VISIBLE,
                ShopScreens.row(rows, "张三").findViewById(R.id.view_defaultAddressFlag).getVisibility());
        // Tapping a row picks that address, and the list finishes itself, as the next assertion
        // checks.
        ShopScreens.tapPullListRow(rows, li);
        assertTrue(list.isFinishing());

        // The form updates the receiver after the result arrives, so the new name is awaited
        // rather than read at once.
        AppDriver.returnResult(form, request, list);
        assertTrue(AppDriver.runUntil(() -> "李四".equals(text(form.get(), R.id.tv_distributionName)), 5000));
        assertEquals("13900004444", text(form.get(), R.id.tv_distributionPhone));
    }

    @Test
    public void aDoorAddressIsAddedInAChosenDistrict() {
        ActivityController<? extends Activity> manager = openAddressManager();
        manager.get().findViewById(R.id.bt_addNewAddress).performClick();
        Intent request = started(AddOrModifyAddressActivity.class);
        Activity form = AppDriver.launch(request).get();
        // The phone is prefilled, so only the district, detail and name are filled in before
        // saving.
        assertEquals("the user's phone is filled in", PHONE, text(form, R.id.et_receiverPhone));
        chooseDistrict(form, "北辰大学");
        type(form, R.id.et_receiverDetailAddress, "东区3号楼201");
        type(form, R.id.et_receiverName, "张三");
        // The header's right panel saves. Finishing is awaited because the save waits on the back
        // end.
        form.findViewById(R.id.ll_rightPanellib).performClick();
        assertTrue(AppDriver.runUntil(form::isFinishing, 5000));
        assertEquals(form.getString(R.string.add_address_success), ShadowToast.getTextOfLatestToast());

        // Once the result is back, the manager's list shows the new row with the district name in
        // front of the detail and door delivery as its way.
        AppDriver.returnResult(manager, request, form);
        View row = ShopScreens.row(addressRows(manager.get()), "张三");
        assertEquals("北辰大学东区3号楼201", text(row, R.id.tv_address));
        assertEquals("送货上门", text(row, R.id.tv_deliveryWay));
    }

    @Test
    public void aPickupAddressTakesThePartitionChosenFromTheDistrictsLockers() {
        ActivityController<? extends Activity> manager = openAddressManager();
        manager.get().findViewById(R.id.bt_addNewAddress).performClick();
        Intent formRequest = started(AddOrModifyAddressActivity.class);
        // The controller is kept, not only the activity, because the partition list's result must
        // be returned to it.
        ActivityController<? extends Activity> formController = AppDriver.launch(formRequest);
        Activity form = formController.get();
        chooseDistrict(form, "北辰大学");
        // Selects the pickup delivery way before the locker chooser is opened.
        ShopScreens.find(form.findViewById(R.id.tsw_deliveryWay), "到柜自取").performClick();
        // Clears earlier intents so started(PartitionActivity) sees the one the chooser click
        // starts.
        ShopScreens.dropStarted();
        form.findViewById(R.id.rl_chooseReceiverLogistics).performClick();
        Intent request = started(PartitionActivity.class);
        ActivityController<? extends Activity> partitions = AppDriver.launch(request);
        ListView rows = (ListView) partitions.get().findViewById(R.id.lv_partition);
        View west = ShopScreens.row(rows, "西区快递柜");
        assertEquals("西区食堂门口", text(west, R.id.tv_distributionAddress));

        // Its place on the map, then back to the list.
        west.findViewById(R.id.ll_location).performClick();
        Activity map = AppDriver.launch(started(PartitionMapActivity.class)).get();
        assertEquals("西区快递柜", text(map, R.id.tv_name));
        assertEquals("西区食堂门口", text(map, R.id.tv_address));
        // Finishing the map returns to the partition list without a result, and the row view found
        // above is still used for the pick.
        map.finish();

        // performItemClick needs the row's position, taken from the view itself so the list's
        // order does not matter.
        rows.performItemClick(west, rows.getPositionForView(west), 0);
        assertTrue(partitions.get().isFinishing());
        AppDriver.returnResult(formController, request, partitions.get());
        // The chosen locker's address fills the form, so a pickup address needs only a receiver
        // name before saving.
        assertEquals("西区食堂门口", text(form, R.id.tv_receiverLogiticsAddress));

        type(form, R.id.et_receiverName, "王五");
        form.findViewById(R.id.ll_rightPanellib).performClick();
        assertTrue(AppDriver.runUntil(form::isFinishing, 5000));
        AppDriver.returnResult(manager, formRequest, form);
        View row = ShopScreens.row(addressRows(manager.get()), "王五");
        assertEquals("西区食堂门口", text(row, R.id.tv_address));
        // A pickup row shows the locker's address, with no district name in front as door rows
        // have.
        assertEquals("到柜自取", text(row, R.id.tv_deliveryWay));
    }

    @Test
    public void anAddressIsEditedThenDeleted() {
        ShopFixtures.addAddress(UserManager.getSid2(), 1, 2, "东区3号楼201", "张三", PHONE);
        ActivityController<? extends Activity> manager = openAddressManager();
        ShopScreens.row(addressRows(manager.get()), "张三").findViewById(R.id.iv_edit).performClick();
        Intent request = started(AddOrModifyAddressActivity.class);
        Activity form = AppDriver.launch(request).get();
        // The form loads the stored address asynchronously, and the detail field filling in marks
        // it as loaded.
        assertTrue(AppDriver.runUntil(() -> "东区3号楼201".equals(text(form, R.id.et_receiverDetailAddress)), 5000));
        assertEquals("北辰大学", text(form, R.id.tv_schoolName));
        type(form, R.id.et_receiverName, "张小三");
        form.findViewById(R.id.ll_rightPanellib).performClick();
        assertTrue(AppDriver.runUntil(form::isFinishing, 5000));
        AppDriver.returnResult(manager, request, form);
        // Finding the row by the new name confirms the edit was saved. Its edit icon opens the
        // form again for the delete.
        ShopScreens.row(addressRows(manager.get()), "张小三").findViewById(R.id.iv_edit).performClick();

        // A new request for the second form, since the first has already been answered.
        request = started(AddOrModifyAddressActivity.class);
        Activity again = AppDriver.launch(request).get();
        // The delete button is awaited until shown, because the form fills in asynchronously.
        assertTrue(AppDriver.runUntil(() -> again.findViewById(R.id.bt_deleteAddress).isShown(), 5000));
        again.findViewById(R.id.bt_deleteAddress).performClick();
        // Deleting asks for confirmation first, and tapping 确定 in that dialog confirms it.
        ShopScreens.dialogShowing(again.getString(R.string.are_you_sure_to_delete_current_address));
        ShopScreens.tapInDialog("确定");
        assertTrue(AppDriver.runUntil(again::isFinishing, 5000));
        assertEquals(again.getString(R.string.delete_address_success), ShadowToast.getTextOfLatestToast());
        AppDriver.returnResult(manager, request, again);
        // With its only address gone, the manager shows its refresh prompt. The null check covers
        // the prompt view not being there yet.
        assertTrue("the empty list's prompt", AppDriver.runUntil(() -> manager.get().findViewById(R.id.rl_refreshAddressList) != null
                && manager.get().findViewById(R.id.rl_refreshAddressList).isShown(), 5000));
    }

    /** Me tab, the profile, its address manager (view only). */
    private static ActivityController<? extends Activity> openAddressManager() {
        // Opens the Me tab, then the profile, then the address manager from the profile.
        MeTab.open().get().findViewById(R.id.rl_userInfo).performClick();
        Activity profile = AppDriver.launch(started(MyDeatilsActivity.class)).get();
        profile.findViewById(R.id.rl_addressManager).performClick();
        Intent request = started(AddressManagerActivity.class);
        // The profile starts the manager with KEY_ENTRANCE_CODE 512. Because 0 is the default read
        // here, a missing extra fails this check.
        assertEquals(512, request.getIntExtra("KEY_ENTRANCE_CODE", 0));
        return AppDriver.launch(request);
    }

    private static ListView addressRows(Activity manager) {
        // The rows live in the pull-to-refresh wrapper's inner ListView, which is what
        // ShopScreens.row searches.
        return ((PullToRefreshListView) manager.findViewById(R.id.ptrl_addressList)).getRefreshableView();
    }

    /** Opens the district drawer and taps the district. */
    private static void chooseDistrict(Activity form, String name) {
        form.findViewById(R.id.rl_chooseSchool).performClick();
        // Runs 1000 ms of frames so the drawer's district list is laid out before its rows are
        // searched.
        ShopScreens.showFrames(form, 1000);
        ListView districts = ((PullToRefreshListView) form.findViewById(R.id.ptrl_schoolList)).getRefreshableView();
        View row = ShopScreens.row(districts, name);
        ShopScreens.tapPullListRow(districts, row);
        // The chosen name appearing in the form confirms the drawer applied the pick.
        assertEquals(name, text(form, R.id.tv_schoolName));
    }

    /**
     * Sets the text directly on the EditText, sending no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
