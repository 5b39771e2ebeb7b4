/*
 * Receives the result of one forward geocode search that LocationServiceHelper.startReLocate
 * started for a single address. Under the helper's reLocateLock it removes every listener queued
 * for that address. It builds a separate LocateResult for each listener, then calls success or
 * failure, followed by finish. Reverse-geocode results are ignored.
 */
package com.drasavia.mobile.utils;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.utils.LocationServiceHelper.ErrorCodes;
import com.drasavia.mobile.utils.LocationServiceHelper.LocateResult;
import com.drasavia.mobile.utils.LocationServiceHelper.RelocateInfo;
import com.drasavia.mobile.utils.LocationServiceHelper.RelocateListener;

import java.util.ArrayList;
import java.util.List;

class GeocodeSearchCallback implements GeocodeSearch.OnGeocodeSearchListener {
	final LocationServiceHelper locationHelper;
	final String address;

	GeocodeSearchCallback(LocationServiceHelper locationHelper, String address) {
		this.locationHelper = locationHelper;
		this.address = address;
	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

	}

	@Override
	public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
		// startReLocate holds the same lock while adding listeners. A listener is therefore either
		// in the list removed here or in a new list for the next search.
		synchronized (locationHelper.reLocateLock) {
			Logger.debug("lk_test", "LocationServiceHelper.startReLocate.onGeocodeSearched:: run...~");
			// Removing the entry makes delivery one-shot per address. If two searches ran for the
			// same address, the first reply notifies all queued listeners and the second finds
			// null and does nothing.
			List<RelocateListener> listeners = locationHelper.reLocateListeners.remove(this.address);
			for (int i = 0; listeners != null && (i < listeners.size()); i++) {

				// LocateResult and RelocateInfo are inner classes, so they are created through the
				// helper instance. A fresh result is built per listener, so listeners never share
				// one object.
				LocateResult<RelocateInfo> locateResult = locationHelper.new LocateResult<RelocateInfo>();
				List<RelocateInfo> infos = new ArrayList<RelocateInfo>();
				if (ErrorCodes.SUCCESS == rCode && geocodeResult != null
						&& geocodeResult.getGeocodeAddressList() != null) {
					for (int j = 0; j < geocodeResult.getGeocodeAddressList().size(); j++) {
						GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(j);
						RelocateInfo relocateInfo = locationHelper.new RelocateInfo();
						relocateInfo.setAdCode(geocodeAddress.getAdcode());
						relocateInfo.setBuilding(geocodeAddress.getBuilding());
						relocateInfo.setCity(geocodeAddress.getCity());
						relocateInfo.setFormatAddress(geocodeAddress.getFormatAddress());
						// A match without a coordinate keeps a null point instead of failing the
						// whole result.
						if (geocodeAddress.getLatLonPoint() != null) {
							relocateInfo.setPoint(locationHelper.new LocationPoint(geocodeAddress
									.getLatLonPoint().getLongitude(), geocodeAddress.getLatLonPoint()
									.getLatitude()));
						} else {
							relocateInfo.setPoint(null);
						}

						relocateInfo.setLevel(geocodeAddress.getLevel());
						relocateInfo.setNeighborhood(geocodeAddress.getNeighborhood());
						relocateInfo.setProvince(geocodeAddress.getProvince());
						relocateInfo.setTownShip(geocodeAddress.getTownship());
						infos.add(relocateInfo);
					}

					locateResult.setCode(ErrorCodes.SUCCESS);
					locateResult.setDesc(JlbApp.getInstance().getString(R.string.relocate_success));
					locateResult.setInfos(infos);
				} else if (ErrorCodes.CONNECTION_ERROR == rCode || ErrorCodes.CONNECTION_TIMEOUT == rCode
						|| ErrorCodes.HTTP_CONNECTION_ERROR == rCode) {
					locateResult.setCode(3);
					locateResult.setDesc(JlbApp.getInstance().getString(
							R.string.locate_error_network));
				} else {
					locateResult.setCode(4);
					locateResult.setDesc(JlbApp.getInstance().getString(
							R.string.relocate_error_gps));
				}

				// Code 0 is set only on the success branch above.
				if (locateResult.getCode() == 0) {
					listeners.get(i).onRelocateSuccess(locateResult);
				} else {
					listeners.get(i).onRelocateFailure(locateResult);
				}
				listeners.get(i).onRelocateFinish();
			}
			if (listeners != null) {
				listeners.clear();
			}
		}
	}

}
