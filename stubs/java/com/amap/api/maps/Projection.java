/*
 * Stand-in for com.amap.api.maps.Projection of the AMap (Gaode) map SDK: converts between map
 * coordinates and pixels of the map view, with the Web Mercator projection of the map's camera
 * (the camera target at the centre of the view, 256 * 2^zoom pixels around the world).
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public class Projection {
    private final double centerX;
    private final double centerY;
    private final double worldSize;
    private final int halfWidth;
    private final int halfHeight;

    Projection(LatLng target, float zoom, int width, int height) {
        centerX = mercatorX(target.longitude);
        centerY = mercatorY(target.latitude);
        worldSize = 256 * Math.pow(2, zoom);
        halfWidth = width / 2;
        halfHeight = height / 2;
    }

    public Point toScreenLocation(LatLng latLng) {
        int x = (int) Math.round(halfWidth + (mercatorX(latLng.longitude) - centerX) * worldSize);
        int y = (int) Math.round(halfHeight + (mercatorY(latLng.latitude) - centerY) * worldSize);
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        double mx = centerX + (point.x - halfWidth) / worldSize;
        double my = centerY + (point.y - halfHeight) / worldSize;
        double longitude = mx * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(latitude, longitude);
    }

    static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
