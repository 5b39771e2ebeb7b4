/*
 * Asks the location manager for one coarse fix and reports it to the caller's Handler.
 * requestLocation picks the best enabled provider. With no provider, or when permission is
 * refused, it posts the "location off" message at once; otherwise the listener posts the fix when
 * it arrives. There is no timeout, so a provider that never reports sends nothing.
 */
package com.drasavia.lib.util;

import android.app.Activity;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import com.drasavia.mobile.module.common.model.SimpleLocationInfo;

/**
 * One location fix from the device's location providers, delivered as a message to a Handler.
 * The message has the given what; obj is a SimpleLocationInfo with the fix, or, when no provider
 * is enabled (location switched off or not permitted), obj is null and arg1 is -1.
 */
public final class LocationHelper {

	private LocationHelper() {
	}

	public static void requestLocation(Activity activity, final Handler handler, final int what) {
		LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		String provider = null;
		if (manager != null) {
			Criteria criteria = new Criteria();
			// Coarse accuracy lets a network provider qualify, not only GPS.
			criteria.setAccuracy(Criteria.ACCURACY_COARSE);
			// true limits the choice to enabled providers; null means no provider is enabled.
			provider = manager.getBestProvider(criteria, true);
		}
		if (provider == null) {
			sendLocationOff(handler, what);
			return;
		}
		try {
			// The listener is called once and then dropped, and passing the handler's looper runs
			// the callback on the handler's thread.
			manager.requestSingleUpdate(provider, new LocationListener() {
				@Override
				public void onLocationChanged(Location location) {
					SimpleLocationInfo info = new SimpleLocationInfo();
					info.setLatitude(location.getLatitude());
					info.setLongitude(location.getLongitude());
					handler.obtainMessage(what, info).sendToTarget();
				}

				@Override
				public void onStatusChanged(String provider, int status, Bundle extras) {
				}

				@Override
				public void onProviderEnabled(String provider) {
				}

				@Override
				public void onProviderDisabled(String provider) {
				}
			}, handler.getLooper());
		} catch (SecurityException e) {
			// Thrown when the app lacks location permission, and reported the same way as location
			// switched off.
			sendLocationOff(handler, what);
		}
	}

	private static void sendLocationOff(Handler handler, int what) {
		// This overload sets arg1 and arg2 and leaves obj null, which gives the -1 marker.
		handler.obtainMessage(what, -1, 0).sendToTarget();
	}
}
