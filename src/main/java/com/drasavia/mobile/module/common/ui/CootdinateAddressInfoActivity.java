/*
 * Shows one or more addresses as markers on an AMap map and lets the map show the device location.
 * initUI creates the MapView and registers this activity with the map as location source, info
 * window adapter and click listener. initData then adds a marker for each address passed in. The
 * fields marker and latLng hold the most recently added marker and its position, and the click and
 * bounce handlers react only to that marker.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.drasavia.lib.util.ImageLoader;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.Logis;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上显示地址信息
 */
public class CootdinateAddressInfoActivity extends BaseActivity
		implements
		View.OnClickListener,
		AMapLocationListener,
		AMap.InfoWindowAdapter,
		AMap.OnInfoWindowClickListener,
		AMap.OnMarkerClickListener,
		LocationSource {

	private AMap aMap;
	private MapView mapView;
	private Marker marker;
	private LocationSource.OnLocationChangedListener mListener;
	private LocationManagerProxy mAMapLocationManager;
	private Logis logis;
	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_LOGIS_INFO = "logisinfo";
	public static final String EXTRA_LOGIS_INFOS = "logisinfos";

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_coordinate_jlbaddress_info);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.jlb_address);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);

		mapView = (MapView) findViewById(R.id.map);
		mapView.onCreate(savedInstanceState);// 此方法必须重写
		initMap();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		// The title extra is a string resource id; 0 means it is absent and keeps the address
		// title set in initUI.
		int titleRes = intent.getIntExtra(EXTRA_TITLE, 0);
		if (titleRes != 0) {
			HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, titleRes);
		}

		// The single extra wins: the list is read only when no single Logis was passed. Only the
		// single case stores logis in the field, which fillInfoWindow later reads for the badge
		// image.
		logis = (Logis) intent.getSerializableExtra(EXTRA_LOGIS_INFO);
		if (logis != null) {
			addLogisMarker(logis);
		} else {
			@SuppressWarnings("unchecked")
			List<Logis> logisInfos = (List<Logis>) intent.getSerializableExtra(EXTRA_LOGIS_INFOS);
			if (logisInfos != null) {
				// The loop variable shadows the logis field, so the field stays null and every
				// info window in this case hides its badge.
				for (Logis logis : logisInfos) {
					addLogisMarker(logis);
				}
			}
		}
	}

	private void addLogisMarker(Logis logis) {
		// Coordinates arrive as strings, and Double.parseDouble throws on null or non-numeric
		// text, which would abort initData.
		double latitued = Double.parseDouble(logis.getLatitude());
		double longitude = Double.parseDouble(logis.getLongitude());

		MarkerOptions mo = new MarkerOptions();

		// Stored in the field for startBounce, which measures the drop from this position.
		latLng = new LatLng(latitued, longitude);

		mo.setFlat(true).draggable(true).position(latLng).title(logis.getName())
				.snippet(logis.getAddress())
				.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
						getResources(), R.drawable.coordinate)));

		List<MarkerOptions> mos = new ArrayList<MarkerOptions>();
		mos.add(mo);
		// Each call replaces marker, so with a list only the last marker added is recognised by
		// the click handlers.
		marker = aMap.addMarkers(mos, true).get(0);
		marker.showInfoWindow();
	}

	/**
	 * 初始化AMap对象
	 */
	private void initMap() {
		if (aMap == null) {
			aMap = mapView.getMap();
			configureMap();
		}
	}

	private void configureMap() {
		MyLocationStyle myStyle = new MyLocationStyle();
		myStyle.strokeColor(Color.YELLOW).strokeWidth(5f)
				.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));
		aMap.setMyLocationStyle(myStyle);
		aMap.setLocationSource(this);
		aMap.setInfoWindowAdapter(this);
		aMap.setOnMarkerClickListener(this);
		aMap.setOnInfoWindowClickListener(this);

		aMap.getUiSettings().setCompassEnabled(true);
		aMap.getUiSettings().setMyLocationButtonEnabled(true);
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		// Stops and destroys the location manager while the screen is hidden; activate builds a
		// new one on the next request.
		deactivate();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	/**
	 * 对marker标注点点击响应事件
	 */
	@Override
	public boolean onMarkerClick(final Marker marker) {
		// Only the tracked marker bounces, and returning false leaves the map's default click
		// handling in place.
		if (marker.equals(this.marker)) {
			if (aMap != null) {
				startBounce(marker);
			}
		}
		return false;
	}

	LatLng latLng;

	protected LatLonPoint latLonPoint = null;

	public void startBounce(Marker marker) {
		final BounceInterpolator mInterpolator = new BounceInterpolator();
		final long start = SystemClock.uptimeMillis();
		final Handler handler = new Handler();
		Projection proj = aMap.getProjection();
		// The marker position is projected to screen pixels, raised 100 px and converted back,
		// giving the map point 100 px above the marker at the current zoom. A marker drawn at
		// (540, 900) gets a start point of (540, 800).
		Point startPoint = proj.toScreenLocation(latLng);
		startPoint.offset(0, -100);
		final LatLng startLatLng = proj.fromScreenLocation(startPoint);
		// The runnable gets the start time, interpolator, raised start point and handler, and is
		// posted once here.
		Runnable run = new MarkerMoveAnimation(this, start, mInterpolator, startLatLng, marker, handler);
		handler.post(run);
	}

	@Override
	public View getInfoContents(Marker marker) {
		// getInfoWindow always returns a view, so the map uses that layout and this callback
		// supplies nothing.
		return null;
	}

	/**
	 * 监听自定义infowindow窗口的infocontents事件回调
	 */
	@Override
	public View getInfoWindow(final Marker marker) {
		View view = getLayoutInflater().inflate(R.layout.custom_mapinfo_window, null);
		view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		fillInfoWindow(marker, view);
		return view;
	}

	/**
	 * 监听自定义infowindow窗口的infowindow事件回调
	 */
	public void fillInfoWindow(final Marker marker, View view) {
		ImageView ivBadge = (ImageView) view.findViewById(R.id.badge);
		// The badge comes from the logis field, not from the marker. It shows only in the
		// single-address case, and only when an image URL is set.
		if (logis != null && !TextUtils.isEmpty(logis.getImg())) {
			ImageLoader.displayImage(mContext, logis.getImg(), ivBadge);
		} else {
			ivBadge.setVisibility(View.GONE);
		}

		String title = marker.getTitle();
		TextView titleUi = ((TextView) view.findViewById(R.id.title));

		// A null title is shown as empty text; a null snippet leaves the snippet view as the
		// layout defines it.
		if (title != null) {
			titleUi.setText(title);
		} else {
			titleUi.setText("");
		}
		String snippet = marker.getSnippet();
		TextView snippetUi = ((TextView) view.findViewById(R.id.snippet));
		if (snippet != null) {
			snippetUi.setText(snippet);
		}
	}

	/**
	 * 监听点击infowindow窗口事件回调
	 */
	@Override
	public void onInfoWindowClick(Marker marker) {
		if (marker.equals(this.marker)) {
			if (aMap != null) {
				Toast.makeText(this, marker.getSnippet(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * 激活定位
	 */
	@Override
	public void activate(LocationSource.OnLocationChangedListener listener) {
		mListener = listener;
		// A manager is created only when none exists, so repeated activation does not register a
		// second request; the listener is still replaced each time.
		if (mAMapLocationManager == null) {
			mAMapLocationManager = LocationManagerProxy.getInstance(this);
			// 参数依次为：定位provider、时间间隔（毫秒）、距离间隔（米）、定位监听者
			mAMapLocationManager.requestLocationData("lbs", 60 * 1000L,
					10, this);
		}
	}

	/**
	 * 停止定位
	 */
	@Override
	public void deactivate() {
		mListener = null;
		// removeUpdates comes before destroy, and the field is cleared so the next activate starts
		// a new manager.
		if (mAMapLocationManager != null) {
			mAMapLocationManager.removeUpdates(this);
			mAMapLocationManager.destroy();
		}
		mAMapLocationManager = null;
	}

	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	/**
	 * 定位成功后回调函数
	 */
	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		if (mListener != null && amapLocation != null) {
			// Only fixes whose error code is 0 are forwarded; mListener is null after deactivate,
			// so late callbacks are dropped.
			if (amapLocation != null && amapLocation.getAMapException().getErrorCode() == 0) {
				mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.header_left_iv) {
			finish();
			return;
		}
	}
}
