/*
 * Shared singleton that turns area lists into display names while recording, for each level, the
 * codes in the same order. A province code taken from getProvinceCodes by wheel index is the key
 * getCityNames expects. A city code from getCityCodes is likewise the key for getCountyNames. Each
 * code list is only valid until the next names call for its level.
 */
package com.drasavia.mobile.express.util;

import com.drasavia.mobile.express.entity.Cityinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns the area lists of CityPicker into the names shown on its three wheels, and keeps the area
 * codes of the rows shown last: each get...Names call replaces that level's code list, so row i
 * of a wheel has code get...Codes().get(i).
 */
public class CityCodeUtil {

	private static CityCodeUtil instance;

	private final ArrayList<String> provinceCodes = new ArrayList<String>();
	private final ArrayList<String> cityCodes = new ArrayList<String>();
	private final ArrayList<String> countyCodes = new ArrayList<String>();

	private CityCodeUtil() {
	}

	/**
	 * Lazy creation under the class lock, so concurrent first calls still share one instance and
	 * one set of code lists.
	 */
	public static synchronized CityCodeUtil getInstance() {
		if (instance == null) {
			instance = new CityCodeUtil();
		}
		return instance;
	}

	/**
	 * Returns the live list, not a copy; the next getProvinceNames call clears and refills it for
	 * every holder.
	 */
	public ArrayList<String> getProvinceCodes() {
		return provinceCodes;
	}

	public ArrayList<String> getCityCodes() {
		return cityCodes;
	}

	public ArrayList<String> getCountyCodes() {
		return countyCodes;
	}

	public ArrayList<String> getProvinceNames(List<Cityinfo> provinces) {
		return fill(provinces, provinceCodes);
	}

	/**
	 * The cities of the province with this code, from cityMap (province code to its cities); an
	 * unknown code gives an empty list.
	 */
	public ArrayList<String> getCityNames(HashMap<String, List<Cityinfo>> cityMap, String provinceCode) {
		return fill(cityMap.get(provinceCode), cityCodes);
	}

	/**
	 * The counties of the city with this code, from countyMap (city code to its counties); an
	 * unknown code gives an empty list.
	 */
	public ArrayList<String> getCountyNames(HashMap<String, List<Cityinfo>> countyMap, String cityCode) {
		return fill(countyMap.get(cityCode), countyCodes);
	}

	private static ArrayList<String> fill(List<Cityinfo> areas, ArrayList<String> codes) {
		ArrayList<String> names = new ArrayList<String>();
		// The old codes are cleared even when areas is null, so an unknown parent leaves this
		// level with no codes, matching the empty name list.
		codes.clear();
		if (areas != null) {
			for (Cityinfo area : areas) {
				names.add(area.getName());
				codes.add(area.getCode());
			}
		}
		return names;
	}
}
