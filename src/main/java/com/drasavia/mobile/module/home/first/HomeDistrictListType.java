/*
 * Gson TypeToken subclass capturing List<DistrictInfo>, for reading a district list on the home
 * fragment.
 */
package com.drasavia.mobile.module.home.first;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.shoppingcart.model.DistrictInfo;

import java.util.List;

class HomeDistrictListType extends TypeToken<List<DistrictInfo>> {
	final HomeFragment fragment;
	HomeDistrictListType(HomeFragment fragment) {
		this.fragment = fragment;
	}
}
