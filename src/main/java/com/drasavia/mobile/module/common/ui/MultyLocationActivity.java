/*
 * Shows a map centred on the user's position and, once the first fix arrives, a pin for the
 * logistics point passed as the "logisinfo" extra. The activity is its own LocationSource: the map
 * calls activate, which starts network location requests, and each AMapLocation fix is passed to
 * the map and moves a custom user marker. onPause calls deactivate, which stops location updates
 * and the compass. The orientation sensor, registered in onResume, rotates that marker, throttled
 * by time and angle. MapView lifecycle calls are forwarded from the matching activity callbacks.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.drasavia.lib.util.ImageLoader;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.Logis;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.ArrayList;
import java.util.List;

public class MultyLocationActivity extends BaseActivity implements SensorEventListener,
        View.OnClickListener,AMapLocationListener, LocationSource
        {
    private SensorManager sensorManager;
    private Sensor compassSensor;
    /**
     * Time of the last applied marker rotation; with minSensorInterval (100 ms) it limits
     * rotations to about ten per second.
     */
    private long lastSensorTime = 0;
    private final int minSensorInterval = 100;
    /**
     * Last heading applied to the marker, kept in the range -180 to 180 degrees.
     */
    private float lastHeading;
    private MapView mapView;
    private AMap aMap;
    Logis logis;

    private  LocationManagerProxy locationManager;
    private OnLocationChangedListener locationListener;
    private Marker myLocationMarker;
    /**
     * Latest fix from onLocationChanged; showLogisMarkers places the invisible marker here.
     */
    double latitude;
    double longitude;
    private Marker  selectedMarker;
    /**
     * Ensures the logistics markers are added only for the first fix that arrives while logis is
     * set.
     */
    private boolean logisMarkersShown;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.activity_multy_location);
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title,
                R.string.express_address);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
        mapView = (MapView) findViewById(R.id.map);
        // The MapView has to receive onCreate before getMap and the other map calls below.
        mapView.onCreate(savedInstanceState);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Uses the orientation sensor type; its values[0] is read as the azimuth in
        // onSensorChanged.
        compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        aMap = mapView.getMap();
        setupMyLocation();
        findViewById(R.id.fl_mylocation).setOnClickListener(new LocationRefreshListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        logis = (Logis) intent.getSerializableExtra("logisinfo");
        // The name and address labels are filled only when the extra is present; without it no
        // logistics marker is ever shown.
        if (logis != null) {
            ((TextView) findViewById(R.id.tv_name)).setText(logis.getName());
            ((TextView) findViewById(R.id.tv_address)).setText(logis.getAddress());
        }
    }
    /**
     *显示物流信息图标
     */
    void showLogisMarkers(Logis logis){
        // Coordinates are kept as strings on Logis, and Double.parseDouble throws if either one is
        // null or not numeric.
        double lat = Double.parseDouble(logis.getLatitude());
        double lon = Double.parseDouble(logis.getLongitude());
        MarkerOptions logisMarkerOption = new MarkerOptions();
        LatLng logisLatLng = new LatLng(lat, lon);
        logisMarkerOption.setFlat(true)
        .draggable(true)
        .position(logisLatLng)
        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.coordinate)));
        List<MarkerOptions> markeroptions = new ArrayList<MarkerOptions>();
        markeroptions.add(logisMarkerOption);
        // 当前位置的透明标记
        MarkerOptions markerOption = new MarkerOptions();
        LatLng latlng = new LatLng(latitude, longitude);
        markerOption.setFlat(true)
                .draggable(true)
                .position(latlng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.transparent)));
        markeroptions.add(markerOption);
        // The true flag asks the map to fit its camera to every marker in the list, keeping both
        // the logistics pin and the user's position in frame.
        aMap.addMarkers(markeroptions,true);
    }
    /**
     *
     * 设置地图样式
     */
    private void setupMyLocation(){
        // The custom marker is anchored at its centre so setRotateAngle turns it in place;
        // onLocationChanged moves it with each fix.
        myLocationMarker = aMap.addMarker(new MarkerOptions().
                icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.userlocation))).
                anchor(0.5f, 0.5f).setFlat(true));
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The built-in location circle and dot are made transparent so only the custom marker
        // shows the user's position.
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));//设置圆形的边框颜色
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));//设置圆形的填充颜色
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.transparent));//设置小蓝点的图标
        UiSettings uiSettings = aMap.getUiSettings();
        aMap.setMyLocationStyle(myLocationStyle);
        // Makes the map call activate and deactivate on this activity to start and stop location
        // updates.
        aMap.setLocationSource(this);// 设置定位监听
        uiSettings.setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        // Follow mode keeps the camera moving with each location update.
        aMap.setMyLocationType(AMap.LOCATION_TYPE_MAP_FOLLOW);
        uiSettings.setZoomControlsEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        registerCompass();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops location updates and the compass while the screen is paused.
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
     * The plain Location overloads are left empty; fixes arrive through the AMapLocation overload.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String s) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

            /**
             * 定位回调
             */
            @Override
            public void onLocationChanged(AMapLocation aLocation) {
                // Once deactivate has cleared locationListener, later fixes are ignored.
                if (locationListener != null && aLocation != null) {
                    locationListener.onLocationChanged(aLocation);// 显示系统小蓝点
                    myLocationMarker.setPosition(new LatLng(aLocation.getLatitude(), aLocation.getLongitude()));
                    // The coordinates are stored before showLogisMarkers runs so the invisible
                    // marker uses this fix.
                    latitude= aLocation.getLatitude();
                    longitude=aLocation.getLongitude();
                    if (logis != null && !logisMarkersShown) {
                        showLogisMarkers(logis);
                        logisMarkersShown = true;
                    }
                }
            }

            /**
             * 激活定位
             */
            @Override
            public void activate(OnLocationChangedListener listener) {
                locationListener = listener;
                // Requests start only when no manager exists, so repeated activate calls do not
                // register twice. The request uses the network provider every 60 s or every 10 m.
                if (locationManager == null) {
                    locationManager = LocationManagerProxy.getInstance(this);
                    // 网络定位，间隔60秒，距离10米
                    locationManager.requestLocationData(
                            "lbs", 60*1000, 10,this);
                }
            }

            /**
             * 停止定位
             */
            @Override
            public void deactivate() {
                locationListener = null;
                if (locationManager != null) {
                    // Updates are removed before the proxy is destroyed. The field is then nulled
                    // so the next activate builds a new proxy.
                    locationManager.removeUpdates(this);
                    locationManager.destroy();
                }
                locationManager = null;
                unregisterCompass();
            }
            public void registerCompass()
            {
                // Registered at the fastest rate; onSensorChanged drops events that arrive too
                // close together.
                sensorManager.registerListener(this,compassSensor,SensorManager.SENSOR_DELAY_FASTEST);
            }

            public void unregisterCompass()
            {
                sensorManager.unregisterListener(this, compassSensor);
            }
            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {

            }

            @Override
                 public void onSensorChanged(SensorEvent event) {
                // Events within 100 ms of the last applied rotation are dropped.
                if (System.currentTimeMillis() - lastSensorTime < minSensorInterval)
                    return;

                switch (event.sensor.getType()) {

                    case Sensor.TYPE_ORIENTATION:
                        float heading = event.values[0];
                        // The display rotation is added and the sum is folded into -180 to 180.
                        // For example, 350 at rotation 0 becomes -10; 10 at rotation -90 gives
                        // -80, since Java's remainder keeps the sign.
                        heading = (heading + getDisplayRotation(this)) % 360;
                        if (heading > 180)
                            heading -= 360;
                        else if (heading < -180)
                            heading += 360;
                        // Changes under 5 degrees are skipped without updating lastSensorTime, so
                        // the next event is not throttled.
                        if (Math.abs(lastHeading - heading) < 5.0f)
                            break;
                        lastHeading = heading;
                        if (myLocationMarker != null)
                            myLocationMarker.setRotateAngle(-lastHeading);
                        lastSensorTime = System.currentTimeMillis();
                        break;
                    default:
                        break;
                }
            }
            /**
             * Maps the display's surface rotation to degrees added to the heading: 0, 90, 180, and
             * -90 for 270.
             */
            public static int getDisplayRotation(Context context) {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                switch (wm.getDefaultDisplay().getRotation()) {
                    case Surface.ROTATION_0:
                        return 0;
                    case Surface.ROTATION_90:
                        return 90;
                    case Surface.ROTATION_180:
                        return 180;
                    case Surface.ROTATION_270:
                        return -90;
                    default:
                        return 0;

                }
            }
            @Override
            public void onClick(View arg0) {
                switch (arg0.getId()) {
                    case R.id.header_left_iv:
                        finish();
                        break;
                }
            }
        /**
         * Fills an info-window view for a marker. The badge image is loaded from logis's image
         * URL, or hidden when there is none. The title falls back to empty text, and the snippet
         * is set only when the marker has one, leaving the layout's text otherwise.
         */
        public void fillInfoWindow(Marker marker, View view) {
        {
        ImageView imageView = (ImageView) view.findViewById(R.id.badge);
        if (null!=logis&&!TextUtils.isEmpty(logis.getImg())) {
            ImageLoader.displayImage(this, logis.getImg(), imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        if (title != null) {
            titleUi.setText(title);
        } else {
            titleUi.setText("");
        }
        String snippet = marker.getSnippet();
        TextView snippetUi = ((TextView) view.findViewById(R.id.snippet));
        if (snippet != null)
            snippetUi.setText(snippet);
    }
}
}
