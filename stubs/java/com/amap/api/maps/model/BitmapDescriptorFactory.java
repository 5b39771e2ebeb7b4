/*
 * Stand-in for com.amap.api.maps.model.BitmapDescriptorFactory of the AMap (Gaode) map SDK: makes
 * BitmapDescriptors from a bitmap or a drawable resource id.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap, 0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }
}
