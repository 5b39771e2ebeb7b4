/*
 * Reacts to four app broadcasts for MainActivity: district changed, district not valid, shopping
 * cart changed and login status changed. The two district actions send the id and name to each
 * fragment in the activity's fragment manager that implements the matching listener. The cart
 * action updates the badge and syncs with the server. A login re-sends the current district.
 */
package com.drasavia.mobile.module.home.first;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.drasavia.mobile.module.categroy.ui.DistrictRequest;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.common.listener.OnMessageListener;
import com.drasavia.mobile.module.common.listener.OnResultListener;
import com.drasavia.mobile.module.home.helper.HomeDataRefresher;
import com.drasavia.mobile.utils.UserManager;

import java.util.List;

class HomeBroadcastReceiver extends BroadcastReceiver {
	final MainActivity activity;
	HomeBroadcastReceiver(MainActivity activity) {
		this.activity = activity;
	}
	@Override
    public void onReceive(final Context context, final Intent intent) {
		if (intent.getAction().equals("com.drasavia.mobile.action.DITRICT_CHANGED")) {
			// A missing id arrives as -1 and is passed on unchanged.
			int districtId = intent.getIntExtra("id", -1);
			String districtName = intent.getStringExtra("name");
			List<Fragment> fragments = activity.fragmentManager.getFragments();
			for(Fragment fragment : fragments) {
				if (fragment instanceof OnResultListener) {
					((OnResultListener) fragment).onResult(districtId, districtName);
				}
			}
			// Refresh and push registration run only after every listening fragment has seen the
			// new district.
			HomeDataRefresher.refresh(activity);
			UserManager.registerPush(activity);
		} else if (intent.getAction().equals("com.drasavia.mobile.action.DITRICT_NO_VALID")) {
			int districtId = intent.getIntExtra("id", -1);
			String districtName = intent.getStringExtra("name");
			List<Fragment> fragments = activity.fragmentManager.getFragments();
			for(Fragment fragment : fragments) {
				if (fragment instanceof OnMessageListener) {
					((OnMessageListener) fragment).onMessage(districtId, districtName);
				}
			}
		} else if (intent.getAction().equals("com.drasavia.mobile.action.SHOPPING_CART_CHANGE")) {
			//购物车的数量有所变化
			int count = intent.getIntExtra("count", -1);
			// -1 is the default for a missing count, so in that case only the server sync runs.
			if (count > -1) {
				activity.redDotView.setNum(count);
			}
			//进行一次服务器的购物车同步
			activity.syncShoppingCart();
		} else if (intent.getAction().equals("com.drasavia.login.statuschange")) {
			//登录后重新设置当前区域
			if (intent.getIntExtra("KEY_CURRENT_LOGIN_STATUS", 0) == 1) {
				// Only status 1 triggers this; the district sent is the garden id held by the
				// app's district helper.
				DistrictRequest.setDistrict(context, JlbApp.getInstance().getDistrictHelper().getGardenId());
			}
		}
    }
}
