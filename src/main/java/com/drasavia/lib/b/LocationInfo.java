/*
 * Mutable holder for a latitude and longitude pair of doubles. Both are 0.0 until set, and
 * toString prints the two values.
 */
package com.drasavia.lib.b;

public class LocationInfo {

	
	private double latitude;
	private double longitude;
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	@Override
	public String toString() {
		return "LocationInfo [latitude=" + latitude + ", longitude=" + longitude
				+ "]";
	}
	
	
}
