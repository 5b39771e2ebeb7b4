/*
 * Moves a map marker smoothly from a fixed start position toward the activity's latLng. It
 * reschedules itself on the given Handler about every 16 ms until the interpolated fraction
 * reaches 1. Each frame blends the start and target coordinates by that fraction. startTime must
 * share the SystemClock.uptimeMillis time base with the frames.
 */
package com.drasavia.mobile.module.common.ui;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

class MarkerMoveAnimation implements Runnable {
	
	final CootdinateAddressInfoActivity activity;
	
	final long startTime;
	
	final Interpolator interpolator;
	
	final LatLng startPosition;
	
	final Marker marker;
	
	final Handler handler;
	
	MarkerMoveAnimation(CootdinateAddressInfoActivity cootdinateAddressInfoActivity, long startTime,
			Interpolator interpolator, LatLng startLatLng,
			Marker mMarker, Handler handler) {
		this.activity = cootdinateAddressInfoActivity;
		this.startTime = startTime;
		this.interpolator = interpolator;
		this.startPosition = startLatLng;
		this.marker = mMarker;
		this.handler = handler;
	}

	@Override
	public void run() {
		// elapsed is measured against uptimeMillis, so passing a startTime from another clock
		// would skew the fraction.
		long elapsed = SystemClock.uptimeMillis() - startTime;
		// 1.5 s animation from the start position to the activity's position
		float t = interpolator.getInterpolation((float) elapsed
				/ 1500.0F);
		// This is a linear blend: with t at 0.5, the marker sits halfway between the start and the
		// target. The target is read on every frame, so a change to activity.latLng while the
		// animation runs redirects the marker.
		double lng = t * activity.latLng.longitude + (1 - t)
				* startPosition.longitude;
		double lat = t * activity.latLng.latitude + (1 - t)
				* startPosition.latitude;
		marker.setPosition(new LatLng(lat, lng));
		// The animation stops only when the interpolator returns at least 1.0, which for a linear
		// interpolator happens once 1500 ms have elapsed.
		if (t < 1.0) {
			handler.postDelayed(this, 16);
		}
	}
}
