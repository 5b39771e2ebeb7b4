/*
 * Receives location callbacks and only writes log lines through Logger under TAG. The AMapLocation
 * callback, marked @Override, has an empty body, so AMap updates are accepted and dropped. The
 * other four methods follow the Android provider callback shapes and only log.
 */
package com.drasavia.mobile.common.listener;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.drasavia.lib.log.Logger;

public class SimpleLocationChangeListener implements AMapLocationListener {
	/**
	 * Instance field, not static, so every listener carries its own copy of the tag.
	 */
	String TAG = "SimpleLocationChangeListener";

	// 实现onLocationChanged()方法，可以在其中执行某些操作。
	public void onLocationChanged(Location location) {
		Logger.d(TAG, "onLocationChanged run...111");
		// 返回一个参数location，可以从中得到经度和维度等信息
	}

	// 实现onProviderEnabled()方法。如果选定的provider被用户打开的话，该provider可用时该方法将会立即被调用一次。
	public void onProviderEnabled(String provider) {
		Logger.d(TAG, "onProviderEnabled run...");

	}

	// 实现onProviderDisabled()方法。如果选定的provider被用户关闭的话，该provider不可用时该方法将会立即被调用一次。
	public void onProviderDisabled(String provider) {
		Logger.d(TAG, "onProviderDisabled run...");

	}

	// 实现onStatusChanged()方法。当provider的状态在可用、暂时不可用（TEMPORARILY_UNAVAILABLE）和无服务三个状态直接切换时该方法将会立即被调用一次。
	public void onStatusChanged(String provider, int status, Bundle extras) {
		Logger.d(TAG, "onStatusChanged run...");

	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		
	}

}
