/*
 * Stand-in for com.amap.api.services.geocoder.GeocodeAddress of the AMap (Gaode) search SDK: one
 * match of a geocoding query.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public final class GeocodeAddress {
    private String adcode;
    private String building;
    private String city;
    private String formatAddress;
    private LatLonPoint latLonPoint;
    private String level;
    private String neighborhood;
    private String province;
    private String township;

    /**
     * Only the address text and the point are set, so every other getter gives null in this stub;
     * the service fills them in its real matches.
     */
    GeocodeAddress(String formatAddress, LatLonPoint latLonPoint) {
        this.formatAddress = formatAddress;
        this.latLonPoint = latLonPoint;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getBuilding() {
        return building;
    }

    public String getCity() {
        return city;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getLevel() {
        return level;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getProvince() {
        return province;
    }

    public String getTownship() {
        return township;
    }
}
