/*
 * Stand-in for com.amap.api.maps.model.MyLocationStyle of the AMap (Gaode) map SDK: the fluent
 * description of the my-location dot (icon, accuracy circle colours and stroke width). The
 * stand-in map draws no dot; it only keeps the style.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
    private BitmapDescriptor myLocationIcon;
    private int radiusFillColor;
    private int strokeColor;
    private float strokeWidth = 1f;

    public MyLocationStyle() {
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }
}
