/*
 * Stand-in for com.amap.api.location.AMapLocation of the legacy AMap (Gaode) location SDK: a
 * platform Location with the address of the fix and its status (getAMapException(), error code 0
 * on success).
 */
package com.amap.api.location;

import com.amap.api.location.core.AMapLocException;

public class AMapLocation extends android.location.Location {
    private final AMapLocException status;
    String province;
    String city;
    String cityCode;
    String district;
    String adCode;
    String street;
    String address;

    AMapLocation(String provider, AMapLocException status) {
        super(provider);
        this.status = status;
    }

    public AMapLocException getAMapException() {
        return status;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }
}
