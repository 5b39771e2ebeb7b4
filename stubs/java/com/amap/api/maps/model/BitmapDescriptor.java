/*
 * Stand-in for com.amap.api.maps.model.BitmapDescriptor of the AMap (Gaode) map SDK: the image of
 * a marker or of the my-location dot, as a bitmap or a drawable resource id. The stand-in map draws
 * neither; it only keeps it.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
