/*
 * Stand-in for com.amap.api.services.core.LatLonPoint of the AMap (Gaode) search SDK: a point of a
 * geocoding answer. The stand-in GeocodeSearch gives no answers with points.
 */
package com.amap.api.services.core;

public class LatLonPoint {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
