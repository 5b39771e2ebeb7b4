/*
 * Stand-in for com.amap.api.services.geocoder.RegeocodeResult of the AMap (Gaode) search SDK: the
 * answer of a reverse-geocoding query, only named as a listener parameter here.
 */
package com.amap.api.services.geocoder;

/**
 * Empty in this stub; the SDK's result carries the found address.
 */
public class RegeocodeResult {
}
