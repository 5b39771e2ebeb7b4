/*
 * Stand-in for com.amap.api.maps.AMap of the AMap (Gaode) 3D map SDK. A plain stand-in that lets
 * the code run: the map of a MapView, which keeps its markers and its camera (target and zoom;
 * addMarkers(..., true) centres it on the markers and zooms to fit them). Turning the my-location
 * layer on activates the LocationSource; each fix it reports becomes the map's location, and the
 * camera moves there. A marker's showInfoWindow() puts the InfoWindowAdapter's view (or a plain
 * title/snippet view) at the top of the map view; tapping it calls the OnInfoWindowClickListener.
 * No tiles or marker icons are drawn.
 */
package com.amap.api.maps;

import android.location.Location;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final int LOCATION_TYPE_MAP_FOLLOW = 2;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final float MAX_ZOOM = 19f;

    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<Marker>();
    private final UiSettings uiSettings = new UiSettings();
    // the SDK's initial camera: Beijing, zoom 10
    private LatLng cameraTarget = new LatLng(39.90923, 116.397428);
    private float cameraZoom = 10f;

    private LocationSource locationSource;
    private boolean myLocationEnabled;
    /**
     * Style and type are only stored here: no location layer is drawn, and every fix moves the
     * camera, whereas in the SDK the type decides whether the camera moves once or follows.
     */
    private MyLocationStyle myLocationStyle;
    private int myLocationType = 1;
    private Location myLocation;

    /**
     * Stored but never called, since nothing here reports marker taps; the SDK calls it when a
     * marker is tapped.
     */
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private View infoWindow;

    private final LocationSource.OnLocationChangedListener locationChangedListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (location == null) {
                        return;
                    }
                    myLocation = location;
                    cameraTarget = new LatLng(location.getLatitude(), location.getLongitude());
                }
            };

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public ArrayList<Marker> addMarkers(List<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<Marker>();
        for (MarkerOptions option : options) {
            added.add(addMarker(option));
        }
        if (moveToCenter && !added.isEmpty()) {
            fitCamera(added);
        }
        return added;
    }

    public Projection getProjection() {
        return new Projection(cameraTarget, cameraZoom, mapView.getWidth(), mapView.getHeight());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(locationChangedListener);
            } else {
                locationSource.deactivate();
            }
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** Called by Marker.showInfoWindow() (the SDK reaches it through its internal delegate). */
    public void showInfoWindow(final Marker marker) {
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (view == null) {
            TextView text = new TextView(mapView.getContext());
            text.setBackgroundColor(0xFFFFFFFF);
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            view = text;
        }
        if (infoWindow != null) {
            mapView.removeView(infoWindow);
        }
        infoWindow = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInfoWindowClickListener != null) {
                    onInfoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
        mapView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    void resumeMyLocation() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.activate(locationChangedListener);
        }
    }

    void destroyMyLocation() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
    }

    void moveCameraTo(double latitude, double longitude, float zoom) {
        cameraTarget = new LatLng(latitude, longitude);
        cameraZoom = zoom;
    }

    double[] cameraState() {
        return new double[] { cameraTarget.latitude, cameraTarget.longitude, cameraZoom };
    }

    private void fitCamera(List<Marker> fit) {
        double minX = 1, maxX = 0, minY = 1, maxY = 0;
        for (Marker marker : fit) {
            LatLng p = marker.getPosition();
            if (p == null) {
                continue;
            }
            minX = Math.min(minX, Projection.mercatorX(p.longitude));
            maxX = Math.max(maxX, Projection.mercatorX(p.longitude));
            minY = Math.min(minY, Projection.mercatorY(p.latitude));
            maxY = Math.max(maxY, Projection.mercatorY(p.latitude));
        }
        if (minX > maxX) {
            return;
        }
        double centerX = (minX + maxX) / 2;
        double centerY = (minY + maxY) / 2;
        double longitude = centerX * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * centerY))));
        cameraTarget = new LatLng(latitude, longitude);
        double span = Math.max(maxX - minX, maxY - minY);
        int size = Math.min(mapView.getWidth(), mapView.getHeight());
        if (span > 0 && size > 0) {
            cameraZoom = (float) Math.min(MAX_ZOOM, Math.log(size * 0.8 / (span * 256)) / Math.log(2));
        }
    }
}
