/*
 * Wraps the AMap location and geocoding SDK behind a singleton that serves two kinds of request.
 * startLocate registers a LocateListener and, unless a fix is already pending, asks the location
 * manager for one. The reply goes through locationListener to locateFinished, which builds a
 * LocateResult; notifyLocateResult then delivers it to every registered listener and clears the
 * list. startReLocate queues a RelocateListener per address and starts an asynchronous geocode
 * search, whose GeocodeSearchCallback delivers to and removes that address's listeners. Listeners
 * are one-shot in both paths and must register again for the next result.
 */
package com.drasavia.mobile.utils;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.JlbApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationServiceHelper {
	/**
	 * The class-name string also serves as the lock object for getInstance.
	 */
	private static final String TAG = LocationServiceHelper.class.getName();

	private static LocationServiceHelper instance;
	/**
	 * Shared by all callers. It stays null if the SDK could not be obtained, and startLocate then
	 * returns false.
	 */
	private static LocationManagerProxy locationManager;

	/**
	 * True between a started request and locateFinished. It is guarded by locateLock, so
	 * concurrent startLocate calls share one pending fix.
	 */
	private boolean locating;
	private Object locateLock = new Object();

	/**
	 * Guards reLocateListeners. It is package-visible because GeocodeSearchCallback takes it while
	 * delivering results.
	 */
	Object reLocateLock = new Object();

	private LocationServiceHelper() {
	}

	public static LocationServiceHelper getInstance() {
		// The check includes locationManager, so a later call tries again to obtain the SDK after
		// an earlier attempt threw and left it null.
		if (locationManager == null || instance == null) {
			synchronized (TAG) {
				if (instance == null) {
					instance = new LocationServiceHelper();
				}

				try {
					if (locationManager == null) {
						// Uses the application context, so the manager is not tied to an activity.
						locationManager = LocationManagerProxy.getInstance(JlbApp.getInstance());
						locationManager.setGpsEnable(true);
					}
				} catch (Exception e) {
					// The failure is only printed; the instance is still returned with a null
					// manager.
					e.printStackTrace();
				}
			}
		}
		return instance;
	}

	public boolean startLocate(LocateListener locateListener) {
		Logger.debug("lk_test", "LocationServiceHelper.startLocate:: run...");
		synchronized (locateLock) {
			// The listener is registered before any check. It stays queued even when the method
			// returns false for a null manager, and the next completed fix notifies it.
			addLocateListener(locateListener);
			if (locationManager == null) {
				return false;
			} else if (locating) {
				return true;
			} else {
				// Set before requesting, so callers arriving meanwhile join this request instead
				// of starting another.
				locating = true;
				if (locateListener != null) {
					locateListener.onLocateStart();
				}

				try {
					locationManager.requestLocationData("lbs", -1, 15, locationListener);
					locationManager.setGpsEnable(true);
				} catch (Exception e) {
					// On failure the flag is cleared and every queued listener, this one included,
					// gets code 1 with the init-failure message. The list is then emptied.
					locating = false;
					LocateResult<LocateInfo> result = new LocateResult<LocateInfo>();
					result.code = 1;
					result.desc = JlbApp.getInstance().getString(R.string.locate_init_failed);
					notifyLocateResult(result);
					return false;
				}
				return true;
			}
		}

	}

	/**
	 * Only the AMapLocation overload does work. It logs the SDK's error details from the extras
	 * and always passes the location, even null, to locateFinished.
	 */
	private AMapLocationListener locationListener = new AMapLocationListener() {

		@Override
		public void onLocationChanged(AMapLocation location) {
			if (location != null) {
				Bundle locBundle = location.getExtras();
				if (locBundle != null) {
					int errorCode = locBundle.getInt("errorcode");
					String errorMsg = locBundle.getString("errorInfo");
					Logger.info("lk_test", "定位. errorMsg = " + errorMsg + ". errorCode = " + errorCode);
				}
			}
			locateFinished(location);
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
	};

	/**
	 * Listeners waiting on the pending fix; emptied after each notifyLocateResult.
	 * addLocateListener rejects duplicates.
	 */
	private List<LocateListener> locateListeners = new ArrayList<LocateListener>();
	/**
	 * Keyed by the address string. Each list holds the listeners waiting on searches for that
	 * address, and GeocodeSearchCallback removes it when a reply arrives.
	 */
	Map<String, List<RelocateListener>> reLocateListeners = new HashMap<String, List<RelocateListener>>();

	/**
	 * Always returns true, even for an empty address or when starting the search throws.
	 */
	public boolean startReLocate(Context context, final String address, RelocateListener reLocateListener) {
		Logger.debug("lk_test", "LocationServiceHelper.startReLocate:: run... address = " + address);
		synchronized (reLocateLock) {
			// An empty or null address does nothing: no listener is stored and onRelocateStart is
			// not called.
			if (!TextUtils.isEmpty(address)) {
				List<RelocateListener> listeners = reLocateListeners.get(address);
				if (listeners == null) {
					listeners = new ArrayList<LocationServiceHelper.RelocateListener>();
					reLocateListeners.put(address, listeners);
				}

				// onRelocateStart is called before the listener is queued, while the lock is held.
				if (reLocateListener != null) {
					reLocateListener.onRelocateStart();
					listeners.add(reLocateListener);
				}

				// Every call starts a new search, even if one is pending for the same address. The
				// first reply to arrive serves all listeners queued by then.
				GeocodeSearch geocoderSearch = new GeocodeSearch(context);
				geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearchCallback(this, address));
				GeocodeQuery query = new GeocodeQuery(address, null);
				try {
					geocoderSearch.getFromLocationNameAsyn(query);
				} catch (Exception e) {
					// If starting the search throws, the listener stays queued until a later
					// search for the same address completes or reset is called.
					e.printStackTrace();
				}
			}

			return true;
		}
	}

	/**
	 * Adds a non-null listener once; a null or already present listener is only logged. Callers
	 * hold locateLock.
	 */
	private void addLocateListener(LocateListener locateListener) {
		if (locateListener == null) {
			Logger.debug("lk_test", "LocationServiceHelper.addLocateListener:: listener is null...");
		} else if (!locateListeners.contains(locateListener)) {
			Logger.debug("lk_test", "LocationServiceHelper.addLocateListener:: add listener to containers...");
			this.locateListeners.add(locateListener);
		} else {
			Logger.debug("lk_test", "LocationServiceHelper.addLocateListener:: listener has ever been added to containers...");
		}
	}

	/**
	 * 定位完成处理
	 * 
	 * @param location
	 */
	private void locateFinished(AMapLocation location) {
		Logger.debug("jlb_log", "LocationServiceHelper.locateFinished:: run... ["
				+ (location == null || location.getAMapException() == null ? null
						: location.getAMapException().getErrorMessage()) + "]");
		// Runs under locateLock, so clearing the flag and notifying happen as one step with
		// respect to startLocate.
		synchronized (locateLock) {
			locating = false;

			LocateResult<LocateInfo> locateResult = new LocateResult<LocateInfo>();
			// Success requires an exception object. A null location, or one without that object,
			// yields code 2 with the unknown-reason message.
			if (location == null || location.getAMapException() == null) {
				locateResult.code = 2;
				locateResult.desc = JlbApp.getInstance().getString(
						R.string.locate_failed_for_unknown_reason);
				notifyLocateResult(locateResult);
			} else {
				int code = location.getAMapException().getErrorCode();
				// 22, 23 and 30 are CONNECTION_ERROR, CONNECTION_TIMEOUT and HTTP_CONNECTION_ERROR
				// from ErrorCodes, and they are reported as code 3.
				if (22 == code || 23 == code || 30 == code) {
					locateResult.setCode(3);
					locateResult.setDesc(JlbApp.getInstance().getString(R.string.locate_error_network));
				} else if (ErrorCodes.SUCCESS == code) {
					// A success carries exactly one LocateInfo, which notifyLocateResult reads at
					// index 0 when logging.
					List<LocateInfo> locateInfos = new ArrayList<LocateInfo>();
					LocateInfo locateInfo = new LocateInfo();
					locateInfo.setPoint(new LocationPoint(location.getLongitude(), location.getLatitude()));
					locateInfo.setProvince(location.getProvince());
					locateInfo.setCity(location.getCity());
					locateInfo.setCityCode(location.getCityCode());
					locateInfo.setDistrict(location.getDistrict());
					locateInfo.setAdCode(location.getAdCode());
					locateInfo.setStreet(location.getStreet());
					locateInfo.setAddress(location.getAddress());

					locateInfos.add(locateInfo);

					locateResult.setCode(ErrorCodes.SUCCESS);
					locateResult.setDesc(JlbApp.getInstance().getString(R.string.locate_success));
					locateResult.setInfos(locateInfos);

				} else {
					// Any other SDK code becomes code 4 with the GPS error message; the SDK code
					// itself is not kept.
					locateResult.setCode(4);
					locateResult.setDesc(JlbApp.getInstance().getString(R.string.locate_error_gps));
				}
				notifyLocateResult(locateResult);
			}
		}
	}

	/**
	 * Calls each listener in registration order with success or failure, then finish, and finally
	 * clears the list. A listener therefore hears about only one result per registration. Callers
	 * hold locateLock.
	 */
	private void notifyLocateResult(LocateResult<LocateInfo> locateResult) {
		Logger.debug("lk_test", "locate success begin... locates' size = " + locateListeners.size());
		for (int i = 0; (locateListeners != null) && (i < locateListeners.size()); i++) {
			LocateListener locateListener = locateListeners.get(i);
			if (locateListener != null) {
				if (locateResult.getCode() == ErrorCodes.SUCCESS) {
					Logger.debug("lk_test", "locate success...[" + locateResult.getDesc() + "]["
							+ locateResult.getInfos().get(0).getAddress() + "]");
					locateListener.onLocateSuccess(locateResult);
				} else {
					Logger.debug("lk_test", "locate faile...[" + locateResult.getDesc() + "]");
					locateListener.onLocateFailure(locateResult);
				}
        Logger.debug("lk_test", "locate finish1...");
				locateListener.onLocateFinish();
			}
		}
		Logger.debug("lk_test", "locate success for end");
		if (locateListeners != null) {
			locateListeners.clear();
		}

		Logger.debug("lk_test", "locate success end ... locates' size = " + locateListeners.size());
	}

	/**
	 * Numeric SDK codes, compared against in this class and in GeocodeSearchCallback.
	 */
	public class ErrorCodes {
		public static final int SUCCESS = 0;
		public static final int IO_ERROR = 21;
		public static final int CONNECTION_ERROR = 22;
		public static final int CONNECTION_TIMEOUT = 23;
		public static final int INVALID_PARAMS = 24;
		public static final int NULL_POINTER = 25;
		public static final int INVALID_URL = 26;
		public static final int UNKNOWN_HOST = 27;
		public static final int SERVER_CONNECTION_ERROR = 28;
		public static final int PROTOCOL_RESOLVE_ERROR = 29;
		public static final int HTTP_CONNECTION_ERROR = 30;
		public static final int UNKNOWN_ERROR = 31;
		public static final int APPKEY_ERROR = 32;

		/**
		 * Maps a code to a string resource id. 31 and any code not listed fall to the default
		 * unknown-error string; for example, 23 returns locate_error_connection_timeout.
		 */
		public int getErrorStringRes(int errorCode) {
			int errorStringResId = R.string.location_error_unkonw;
			switch (errorCode) {
			case ErrorCodes.UNKNOWN_ERROR:
			default:
				break;
			case ErrorCodes.SUCCESS:
				errorStringResId = R.string.locate_success;
				break;
			case ErrorCodes.APPKEY_ERROR:
				errorStringResId = R.string.location_error_appkey;
				break;
			case ErrorCodes.IO_ERROR:
				errorStringResId = R.string.locate_error_io;
				break;
			case ErrorCodes.CONNECTION_ERROR:
				errorStringResId = R.string.locate_error_connection_error;
				break;
			case ErrorCodes.CONNECTION_TIMEOUT:
				errorStringResId = R.string.locate_error_connection_timeout;
				break;
			case ErrorCodes.INVALID_PARAMS:
				errorStringResId = R.string.locate_error_invalid_params;
				break;
			case ErrorCodes.NULL_POINTER:
				errorStringResId = R.string.location_error_nullpointer;
				break;
			case ErrorCodes.INVALID_URL:
				errorStringResId = R.string.location_error_invalid_url;
				break;
			case ErrorCodes.UNKNOWN_HOST:
				errorStringResId = R.string.location_error_unkonw_host;
				break;
			case ErrorCodes.SERVER_CONNECTION_ERROR:
				errorStringResId = R.string.location_error_server_connection_error;
				break;
			case ErrorCodes.PROTOCOL_RESOLVE_ERROR:
				errorStringResId = R.string.location_error_protocol_resolve_error;
				break;
			case ErrorCodes.HTTP_CONNECTION_ERROR:
				errorStringResId = R.string.location_error_http_connection_error;
				break;
			}

			return errorStringResId;
		}
	}

	/**
	 * Longitude comes first in the constructor, and callers pass the SDK's longitude and then its
	 * latitude.
	 */
	public class LocationPoint {
		private Double longitude;
		private Double latitude;

		public LocationPoint(Double longitude, Double latitude) {
			super();
			this.longitude = longitude;
			this.latitude = latitude;
		}

		public Double getLongitude() {
			return longitude;
		}

		public Double getLatitude() {
			return latitude;
		}

		@Override
		public String toString() {
			return "LocationPoint [longitude=" + longitude + ", latitude=" + latitude + "]";
		}
	}

	/**
	 * Result of a device fix, filled by locateFinished from one AMapLocation.
	 */
	public class LocateInfo extends BaseLocateInfo {
		private String province;
		private String city;
		private String cityCode;

		private String district;
		private String adCode;
		private String street;
		private String address;

		public String getProvince() {
			return province;
		}

		public void setProvince(String province) {
			this.province = province;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public String getCityCode() {
			return cityCode;
		}

		public void setCityCode(String cityCode) {
			this.cityCode = cityCode;
		}

		public String getDistrict() {
			return district;
		}

		public void setDistrict(String district) {
			this.district = district;
		}

		public String getAdCode() {
			return adCode;
		}

		public void setAdCode(String adCode) {
			this.adCode = adCode;
		}

		public String getStreet() {
			return street;
		}

		public void setStreet(String street) {
			this.street = street;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		@Override
		public String toString() {
			return "LocateInfo [point=" + point + ", province=" + province + ", city=" + city + ", cityCode="
					+ cityCode + ", DistrictInfo=" + district + ", adCode=" + adCode + ", street="
					+ street + ", address=" + address + "]";
		}

	}

	/**
	 * One geocode match for a searched address, filled by GeocodeSearchCallback.
	 */
	public class RelocateInfo extends BaseLocateInfo {
		/**
		 * GeocodeSearchCallback does not set it, so it stays null unless a caller sets it.
		 */
		private String originalAddr = null;

		private String adCode;
		private String building;
		private String city;
		private String formatAddress;
		private String level;
		private String neighborhood;
		private String province;
		private String townShip;

		/**
		 * @return the originalAddr
		 */
		public String getOriginalAddr() {
			return originalAddr;
		}

		/**
		 * @param originalAddr
		 *            the originalAddr to set
		 */
		public void setOriginalAddr(String originalAddr) {
			this.originalAddr = originalAddr;
		}

		/**
		 * @return the adCode
		 */
		public String getAdCode() {
			return adCode;
		}

		/**
		 * @param adCode
		 *            the adCode to set
		 */
		public void setAdCode(String adCode) {
			this.adCode = adCode;
		}

		/**
		 * @return the building
		 */
		public String getBuilding() {
			return building;
		}

		/**
		 * @param building
		 *            the building to set
		 */
		public void setBuilding(String building) {
			this.building = building;
		}

		/**
		 * @return the city
		 */
		public String getCity() {
			return city;
		}

		/**
		 * @param city
		 *            the city to set
		 */
		public void setCity(String city) {
			this.city = city;
		}

		/**
		 * @return the formatAddress
		 */
		public String getFormatAddress() {
			return formatAddress;
		}

		/**
		 * @param formatAddress
		 *            the formatAddress to set
		 */
		public void setFormatAddress(String formatAddress) {
			this.formatAddress = formatAddress;
		}

		/**
		 * @return the level
		 */
		public String getLevel() {
			return level;
		}

		/**
		 * @param level
		 *            the level to set
		 */
		public void setLevel(String level) {
			this.level = level;
		}

		/**
		 * @return the neighborhood
		 */
		public String getNeighborhood() {
			return neighborhood;
		}

		/**
		 * @param neighborhood
		 *            the neighborhood to set
		 */
		public void setNeighborhood(String neighborhood) {
			this.neighborhood = neighborhood;
		}

		/**
		 * @return the province
		 */
		public String getProvince() {
			return province;
		}

		/**
		 * @param province
		 *            the province to set
		 */
		public void setProvince(String province) {
			this.province = province;
		}

		/**
		 * @return the townShip
		 */
		public String getTownShip() {
			return townShip;
		}

		/**
		 * @param townShip
		 *            the townShip to set
		 */
		public void setTownShip(String townShip) {
			this.townShip = townShip;
		}

		@Override
		public String toString() {
			return "RelocateInfo [originalAddr=" + originalAddr + ", adCode=" + adCode + ", building="
					+ building + ", city=" + city + ", formatAddress=" + formatAddress + ", level=" + level
					+ ", neighborhood=" + neighborhood + ", province=" + province + ", townShip=" + townShip
					+ "]";
		}
	}

	/**
	 * Holds the coordinate shared by both info types. The point may be null for a geocode match
	 * without coordinates.
	 */
	public class BaseLocateInfo {
		protected LocationPoint point;

		public LocationPoint getPoint() {
			return point;
		}

		public void setPoint(LocationPoint point) {
			this.point = point;
		}
	}

	/**
	 * Outcome of a locate or relocate request; infos is set only on success.
	 */
	public class LocateResult<T> {
		private List<T> infos;
		/**
		 * 0 means success, 1 the location request failed to start, 2 no usable SDK result, 3 a
		 * network error and 4 any other error.
		 */
		private int code;
		private String desc;

		public List<T> getInfos() {
			return infos;
		}

		public void setInfos(List<T> infos) {
			this.infos = infos;
		}

		public int getCode() {
			return code;
		}

		public void setCode(int code) {
			this.code = code;
		}

		public String getDesc() {
			return desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		@Override
		public String toString() {
			return "LocateResult [locateInfos=" + infos + ", code=" + code + ", desc=" + desc + "]";
		}

	}

	/**
	 * Per registration, onLocateStart comes only for the caller that triggers the request. Success
	 * or failure follows, then onLocateFinish.
	 */
	public interface LocateListener {
		public void onLocateStart();

		public void onLocateSuccess(LocateResult<LocateInfo> result);

		public void onLocateFinish();

		public void onLocateFailure(LocateResult<LocateInfo> result);
	}

	/**
	 * onRelocateStart is called when the listener is queued. Later comes one of success or
	 * failure, then onRelocateFinish.
	 */
	public interface RelocateListener {
		public void onRelocateStart();

		public void onRelocateSuccess(LocateResult<RelocateInfo> result);

		public void onRelocateFinish();

		public void onRelocateFailure(LocateResult<RelocateInfo> result);
	}

  /**
   * Drops all waiting listeners, so none receive pending results. The locating flag is left
   * unchanged, so a pending fix still completes and clears it.
   */
  public void reset() {
      reLocateListeners.clear();
      locateListeners.clear();
  }
}
