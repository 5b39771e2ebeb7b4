/*
 * Stand-in for com.amap.api.maps.model.Marker of the AMap (Gaode) map SDK: a marker kept by the
 * map, made from MarkerOptions; its position and rotation can be changed, and showInfoWindow()
 * asks the map to show its info window.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap map;
    private LatLng position;
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private float rotateAngle;

    /** Made by AMap.addMarker (the SDK makes it through its internal delegate). */
    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }
}
