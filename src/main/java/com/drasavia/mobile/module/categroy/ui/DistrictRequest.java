/*
 * Tells the server the user's current district by sending the given id as district_id. It logs
 * first, shows no progress indicator, and uses a reply callback that ignores the result.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.content.Context;
import android.util.Log;

import com.drasavia.mobile.library.net.RequestBuilder;

public class DistrictRequest {
	private static final String logTag = DistrictRequest.class.getSimpleName();
	public static void setDistrict(Context context,int id){
		Log.i(logTag, "### 通知服务端:改变了当前商圈");
		String url = "http://api.shop.example/eten/app/user/district/set";
 		RequestBuilder.create(context).setUrl(url).addParam("district_id", id)
		.setProgressEnabled(false).setHandler(new DistrictSetCallback(String.class)).execute();
	}
}
