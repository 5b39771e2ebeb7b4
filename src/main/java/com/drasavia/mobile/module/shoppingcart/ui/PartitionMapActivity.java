/*
 * Shows one partition on an AMap map next to the user's position and turns the user marker to
 * follow the compass. initUI creates the map view and the orientation sensor, and setupMap adds
 * the flat user marker and installs this activity as the map's location source. When the map calls
 * activate, location updates start; each fix moves the user marker, and the first fix also adds
 * the partition markers. onResume registers the sensor and onPause calls deactivate, which stops
 * both location and sensor updates. The MapView lifecycle calls are forwarded from the matching
 * activity callbacks.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.shoppingcart.model.PartitionInfo;
import com.drasavia.mobile.module.shoppingcart.view.HeaderView;

import java.util.ArrayList;

public class PartitionMapActivity extends BaseActivity implements SensorEventListener, AMapLocationListener, LocationSource {

    private HeaderView header;
    private AMap aMap;
    private MapView mapView;

    private LocationSource.OnLocationChangedListener locationChangedListener;
    private LocationManagerProxy locationManager;

    /**
     * The last fix received; both stay 0 until onLocationChanged stores one.
     */
    double lastLatitude;
    double lastLongitude;

    private SensorManager sensorManager;
    private Sensor compassSensor;

    /**
     * Time of the last applied rotation, used with SENSOR_INTERVAL_MS to throttle onSensorChanged.
     */
    private long lastSensorTime = 0;
    private float currentAngle;

    private final int SENSOR_INTERVAL_MS = 100;

    private Marker userMarker;
    private PartitionInfo partitionInfo;
    /**
     * Set after the first fix so that the partition markers are added only once.
     */
    private boolean partitionMarkersShown;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.activity_partition_map);
        header = (HeaderView) findViewById(R.id.header);
        mapView = (MapView) findViewById(R.id.map);
        // MapView must receive onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        aMap = mapView.getMap();
        setupMap();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The partition extra is required; without it, the header and the text views below cannot
        // be filled.
        partitionInfo = (PartitionInfo) this.getIntent().getSerializableExtra(PartitionActivity.EXTRA_SELECT_PARTITION);
        header.setTitle(partitionInfo.name);
        TextView nameTextView = (TextView) this.findViewById(R.id.tv_name);
        nameTextView.setText(partitionInfo.name);
        TextView addressTextView = (TextView) this.findViewById(R.id.tv_address);
        addressTextView.setText(partitionInfo.address);
    }


    private void setupMap() {
        // Anchored at the icon's centre, so rotating it in onSensorChanged spins it around the
        // user's position.
        userMarker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.userlocation)))
                .anchor(0.5f, 0.5f)
                .setFlat(true));

        // The built-in location layer is drawn with transparent colours and a transparent icon, so
        // only userMarker shows the position, while this activity still feeds the layer fixes as
        // its LocationSource.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));// 设置圆形的填充颜色
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.transparent));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationType(2);

    }

    /**
     * latitude and longitude must be numeric strings, since Double.parseDouble throws on null or
     * malformed text. The second marker uses a transparent icon at the last fix, so it is
     * invisible; both options go to the map in one addMarkers call.
     */
    private void addPartitionMarkers(PartitionInfo partitionInfo) {
        //TODO 是否可以在callback中执行
        double latitude = Double.parseDouble(partitionInfo.latitude);
        double longitude = Double.parseDouble(partitionInfo.longitude);
        
        MarkerOptions markerOption = new MarkerOptions();
        LatLng latlng = new LatLng(latitude, longitude);
        markerOption.setFlat(true).draggable(true).position(latlng)
                .icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coordinate)));
        ArrayList<MarkerOptions> list = new ArrayList<MarkerOptions>();
        list.add(markerOption);

        MarkerOptions currentOption = new MarkerOptions();
        LatLng currentlatlng = new LatLng(lastLatitude, lastLongitude);
        currentOption.setFlat(true).draggable(true).position(currentlatlng)
                .icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.transparent)));
        list.add(currentOption);
        
        aMap.addMarkers(list, true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // The sensor is registered here and unregistered through deactivate in onPause.
        registerSensor();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 此方法已经废弃
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Fixes that arrive after deactivate has cleared the listener are dropped.
        if (locationChangedListener != null && location != null) {
            //改变位置监听指针
            locationChangedListener.onLocationChanged(location);
            userMarker.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
            // The fix is stored before the first addPartitionMarkers call, so the invisible marker
            // sits at the current position rather than at 0,0.
            lastLatitude = location.getLatitude();
            lastLongitude = location.getLongitude();
            if (!partitionMarkersShown) {
                addPartitionMarkers(partitionInfo);
                partitionMarkersShown = true;
            }
        }
    }


    /**
     * 开始监听定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        this.locationChangedListener = listener;
        // A manager is created only once per activation, so a repeated activate just replaces the
        // listener. Updates are requested at most every 60000 ms and 10 m.
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
            locationManager.requestLocationData("lbs", 60000, 10, this);
        }

    }

    /**
     * 停止监听定位
     */
    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
        }
        // Clearing the field lets the next activate build a new manager.
        locationManager = null;
        unregisterSensor();
    }
    
    public void registerSensor() {
        sensorManager.registerListener(this, compassSensor, SensorManager.SENSOR_DELAY_FASTEST);
    }

    public void unregisterSensor() {
        sensorManager.unregisterListener(this, compassSensor);
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        
    }

    /**
     * 当指南针有变化的时候
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events that come less than 100 ms after the last applied rotation are skipped.
        if ((System.currentTimeMillis() - lastSensorTime) >= SENSOR_INTERVAL_MS) {
            switch (event.sensor.getType()) {
            case Sensor.TYPE_ORIENTATION:
                // The display rotation is added so that the heading matches the screen. For
                // example, an azimuth of 350 with rotation 0 gives 350, which is folded to -10;
                // 100 with rotation 180 gives 280, which is folded to -80.
                float angle = (event.values[0] + getDisplayRotation(this)) % 360;
                if (angle > 180) { //TODO bad code here, just hack for display
                    angle = angle - 360;
                } else if (angle < -180) {
                    angle = angle + 360;
                }
                // Changes under 5 degrees are ignored. lastSensorTime is not updated then, so the
                // next event is checked at once.
                if (Math.abs(currentAngle - angle) < 5.0f) {
                    break;
                }
                currentAngle = angle;
                // The marker is turned by the negated heading, so a heading of -10 rotates it by
                // 10.
                if (userMarker != null) {
                    //TODO bad code here, we can't use angle + 360, so minus angel * -1
                    userMarker.setRotateAngle(-1 * currentAngle);
                }
                lastSensorTime = System.currentTimeMillis();
                break;
            }
        }
    }

    /**
     * ROTATION_270 maps to -90, and unknown values give 0. For example, rotation 270 with azimuth
     * 30 gives -60 in onSensorChanged; Java's % keeps the sign, so the value stays -60.
     */
    public static int getDisplayRotation(Context context) {
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        switch (rotation) {
        case Surface.ROTATION_0:
            return 0;
        case Surface.ROTATION_90:
            return 90;
        case Surface.ROTATION_180:
            return 180;
        case Surface.ROTATION_270:
            return -90;
        }
        return 0;
    }


}
