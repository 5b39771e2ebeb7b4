/*
 * Stand-in for com.amap.api.location.LocationManagerProxy of the legacy AMap (Gaode) location SDK
 * (not on Maven Central). A plain stand-in that lets the code run: there is no device position
 * here, so each requestLocationData answers the listener once, on the main thread, with the
 * position the system property "amap.location" gives:
 *   latitude,longitude[|province|city|cityCode|district|adCode|street|address]
 * (error code 0), or, when it is unset or unreadable, with a location whose status says that no
 * fix could be had (error code 31, unknown error). removeUpdates / destroy drop answers not yet
 * given.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.core.AMapLocException;

import java.util.ArrayList;
import java.util.List;

public class LocationManagerProxy {
    public static final String LOCATION_PROPERTY = "amap.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<AMapLocationListener>();

    private LocationManagerProxy() {
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy();
    }

    /**
     * minTime and minDistance are ignored and the listener hears once; in the SDK they set how
     * often updates repeat.
     */
    public void requestLocationData(String provider, long minTime, float minDistance,
            final AMapLocationListener listener) {
        final AMapLocation location = locationFromSetting(provider);
        listeners.add(listener);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.remove(listener)) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void removeUpdates(AMapLocationListener listener) {
        while (listeners.remove(listener)) {
            // drop every pending answer to this listener
        }
    }

    public void destroy() {
        listeners.clear();
    }

    /**
     * Empty here; in the SDK this lets GPS take part in positioning.
     */
    public void setGpsEnable(boolean enable) {
    }

    private static AMapLocation locationFromSetting(String provider) {
        String setting = System.getProperty(LOCATION_PROPERTY);
        if (setting != null) {
            String[] parts = setting.split("\\|", -1);
            String[] point = parts[0].split(",");
            try {
                AMapLocation location = new AMapLocation(provider, new AMapLocException(0, "success"));
                location.setLatitude(Double.parseDouble(point[0].trim()));
                location.setLongitude(Double.parseDouble(point[1].trim()));
                location.setTime(System.currentTimeMillis());
                location.province = part(parts, 1);
                location.city = part(parts, 2);
                location.cityCode = part(parts, 3);
                location.district = part(parts, 4);
                location.adCode = part(parts, 5);
                location.street = part(parts, 6);
                location.address = part(parts, 7);
                return location;
            } catch (RuntimeException e) {
                // unreadable setting: no fix
            }
        }
        return new AMapLocation(provider, new AMapLocException(31, "未知的错误"));
    }

    private static String part(String[] parts, int index) {
        return index < parts.length ? parts[index] : "";
    }
}
