/*
 * Stand-in for com.amap.api.maps.model.LatLng of the AMap (Gaode) map SDK: an immutable point,
 * latitude and longitude in degrees.
 */
package com.amap.api.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Both values are stored as given in this stub, while the SDK's constructor clamps the
     * latitude and wraps the longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
