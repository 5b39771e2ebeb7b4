/*
 * Builds the order tests' world. The constructor resets the back end, saves district 1, logs PHONE
 * in and gives that user one door address. order then places orders and moves them forward through
 * ShopFixtures under that session. openFromMeTab reaches the orders screen through a Me tab row,
 * and page switches its ViewPager and returns the chosen page's list.
 */
package com.drasavia.mobile.module.personalcenter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.ShopScreens;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.personalcenter.ui.MyOrderActivity;
import com.drasavia.mobile.utils.UserManager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.BackEndServer;
import server.ShopFixtures;

/**
 * The order tests' user: logged in with a door address and orders in given states; and the "my
 * orders" screen as the Me tab opens it, with the list of each of its pages.
 */
final class MyOrders {

    static final String PHONE = "13900005555";

    /**
     * The session id read after login; every fixture call acts for this user through it.
     */
    final String sid;
    /**
     * Every order placed by order goes to this address, whose text shows in order and return
     * details.
     */
    final int addressId;

    private MyOrders() {
        BackEndServer.start();
        BackEndServer.reset();
        JlbApp.getInstance().getDistrictHelper().saveSchool(RuntimeEnvironment.getApplication(), 1, "北辰大学");
        LoggedInUser.logIn(PHONE);
        sid = UserManager.getSid2();
        addressId = ShopFixtures.addAddress(sid, 1, 2, "东区3号楼201", "张三", PHONE);
    }

    static MyOrders loggedIn() {
        return new MyOrders();
    }

    /** An order of one unit of the goods, taken to status 1 (unpaid), 3 (paid), 4 (shipped) or 5 (done). */
    String order(int goodsId, int status) {
        // One unit of the goods, sent to the user's door address.
        String id = ShopFixtures.placeOrder(sid, addressId, goodsId, 1);
        // The steps add up: status 4 runs paid then shipped, status 5 also delivered, and any
        // status under 3 leaves the order as placed.
        if (status >= 3) {
            ShopFixtures.paid(id);
        }
        if (status >= 4) {
            ShopFixtures.shipped(id);
        }
        if (status >= 5) {
            ShopFixtures.delivered(id);
        }
        return id;
    }

    /** The Me tab's row (rl_myOrder or a status shortcut) tapped: the orders screen it opens. */
    static ActivityController<? extends Activity> openFromMeTab(int row) {
        // Launches a new main screen on every call, then taps the row on it.
        MeTab.open().get().findViewById(row).performClick();
        return AppDriver.launch(ShopScreens.started(MyOrderActivity.class));
    }

    /** The list of the page (0 all, 1 to pay, 2 to ship, 3 to receive, 4 returns), shown. */
    static ListView page(Activity orders, int page) {
        ViewPager pager = (ViewPager) orders.findViewById(R.id.vp_collectList);
        if (pager.getCurrentItem() != page) {
            // false skips the page animation; the settle lets the page's fragment be created and
            // start loading.
            pager.setCurrentItem(page, false);
            AppDriver.settle(300);
        }
        Fragment fragment = ((FragmentActivity) orders).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_collectList + ":" + page);
        return ((PullToRefreshListView) fragment.getView().findViewById(R.id.ptrl_orderList)).getRefreshableView();
    }
}
