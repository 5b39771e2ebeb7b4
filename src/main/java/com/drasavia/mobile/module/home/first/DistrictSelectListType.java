/*
 * Gson TypeToken subclass that captures the generic type List<DistrictInfo> for parsing a district
 * list.
 */
package com.drasavia.mobile.module.home.first;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.shoppingcart.model.DistrictInfo;

import java.util.List;

class DistrictSelectListType extends TypeToken<List<DistrictInfo>> {
	final DistrictSelectActivity activity;
	DistrictSelectListType(DistrictSelectActivity activity) {
		this.activity = activity;
	}
}
