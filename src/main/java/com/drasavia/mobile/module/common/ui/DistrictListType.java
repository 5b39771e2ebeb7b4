/*
 * Gson type token for a list of DistrictInfoBean, used by SchoolListResponseHandler to parse the
 * district body.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.DistrictInfoBean;

import java.util.ArrayList;

class DistrictListType extends
		TypeToken<ArrayList<DistrictInfoBean>> {
	final SchoolListResponseHandler handler;
	
	DistrictListType(SchoolListResponseHandler aHandler){
		handler=aHandler;
	}
}
