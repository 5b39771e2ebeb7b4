/*
 * Stand-in for com.amap.api.maps.MapView of the AMap (Gaode) 3D map SDK (whose map is drawn by
 * native code). A plain stand-in that lets the code run: a view that draws no map tiles and holds
 * one AMap, which keeps its markers, its camera and its my-location layer. The camera is kept
 * across onSaveInstanceState / onCreate; onResume activates the location source again when the
 * my-location layer is on, onDestroy deactivates it.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "com.amap.api.maps.MapView.camera";

    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEFEBE4);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            double[] camera = savedInstanceState.getDoubleArray(KEY_CAMERA);
            if (camera != null) {
                getMap().moveCameraTo(camera[0], camera[1], (float) camera[2]);
            }
        }
    }

    public void onResume() {
        getMap().resumeMyLocation();
    }

    /**
     * Empty in this stub; the SDK's MapView pauses the map's rendering here, which is why the app
     * has to forward onPause.
     */
    public void onPause() {
    }

    public void onDestroy() {
        getMap().destroyMyLocation();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDoubleArray(KEY_CAMERA, getMap().cameraState());
    }
}
