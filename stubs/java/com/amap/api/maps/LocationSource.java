/*
 * Stand-in for com.amap.api.maps.LocationSource of the AMap (Gaode) map SDK: the source of the
 * map's own position. The map activates it when its my-location layer is on and deactivates it
 * when that is turned off or the map is destroyed; the source reports fixes to the listener.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
