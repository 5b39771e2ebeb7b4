/*
 * Implements AMapLocationListener so it can be registered for location updates. The four callbacks
 * for Location, status and provider events each write one debug line under tag, while the
 * AMapLocation callback has an empty body.
 */
package com.drasavia.mobile.module.common.listener;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.drasavia.lib.c.Logger;

public class LocationChangeLogListener implements AMapLocationListener {
	/**
	 * Package-private and not final, so code in the same package can change the log tag.
	 */
	String tag = "SimpleLocationChangeListener";
	

	@Override
	public void onLocationChanged(Location location) {
		Logger.debug(tag, "onLocationChanged run...111");
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		Logger.debug(tag, "onStatusChanged run...");
	}

	@Override
	public void onProviderEnabled(String provider) {
		Logger.debug(tag, "onProviderEnabled run...");

	}

	@Override
	public void onProviderDisabled(String provider) {
		Logger.debug(tag, "onProviderDisabled run...");
	}

	/**
	 * Empty body, so AMapLocation results reaching this listener are neither logged nor kept.
	 */
	@Override
	public void onLocationChanged(AMapLocation arg0) {
		
	}
}
