/*
 * Stand-in for com.amap.api.location.AMapLocationListener of the legacy AMap (Gaode) location SDK:
 * a platform LocationListener that also hears of AMap fixes, which is how the stand-in
 * LocationManagerProxy reports.
 */
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);
}
