/*
 * Stand-in for com.amap.api.services.geocoder.GeocodeQuery of the AMap (Gaode) search SDK: an
 * address to geocode, optionally within a city.
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    String getLocationName() {
        return locationName;
    }
}
