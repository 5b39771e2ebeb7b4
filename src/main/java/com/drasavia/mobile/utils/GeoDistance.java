/*
 * Computes the great-circle distance in meters between two longitude/latitude points with the
 * haversine formula on a sphere of radius 6378137 meters, then rounds the result to four decimals;
 * main prints one sample distance.
 */
package com.drasavia.mobile.utils;

public class GeoDistance {

	private static final double EARTH_RADIUS = 6378137D;

	private static double toRadians(double d) {
		return 3.141592653589793D * d / 180D;
	}

	/**
	 * 
	 * 
	 * @param longitude1
	 *            位置1的经度
	 * @param latitude1
	 *            位置1的纬度
	 * @param longitude2
	 *            位置2的经度
	 * @param latitude2
	 *            位置2的纬度
	 * @return 距离（米）
	 */
	public static double distance(double longitude1, double latitude1, double longitude2, double latitude2) {
		// Each point is passed longitude first, then latitude.
		double lat1Rad = toRadians(latitude1);
		double lat2Rad = toRadians(latitude2);
		double lngDiff = toRadians(longitude1) - toRadians(longitude2);
		double sinLatHalfSq = Math.pow(Math.sin((lat1Rad - lat2Rad) / 2D), 2D);
		double cosLat1 = Math.cos(lat1Rad);
		double cosLat2 = Math.cos(lat2Rad);
		double sinLngHalfSq = Math.pow(Math.sin(lngDiff / 2D), 2D);
		double haversine = sinLatHalfSq + cosLat1 * cosLat2 * sinLngHalfSq;
		// Mathematically the haversine value lies in 0 to 1, so sqrt and asin are defined;
		// halfAngle is half the central angle, hence the factor 2D below.
		double halfAngle = Math.asin(Math.sqrt(haversine));
		double meters = 2D * halfAngle * 6378137D;
		// rounded to four decimal places
		return Math.round(meters * 10000D) / 10000D;
	}

	public static void main(String[] args) {
		double distance = distance(116.492698, 39.984237, 116.491616, 39.984628);
		System.out.println("Distance is:" + distance);
		System.out.println();
	}
}
