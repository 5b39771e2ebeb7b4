/*
 * Loads the city list for the city-changing screen. Request 20 arrives either through onSuccess2
 * or through onSuccessWithExtra, and both paths parse the same HttpResult list shape. A list is
 * accepted only when the result code is 0 and the body is non-empty. An accepted list replaces the
 * activity's cityList and is shown through a new CityInfoAdapteer. An empty, null or non-zero
 * reply leaves the current list and adapter untouched.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.adapter.CityInfoAdapteer;
import com.drasavia.mobile.module.common.model.CityInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.util.ArrayList;

class ChangeCityResponseHandler extends SimpleHttpResponseHandler1 {
	
	final ChangeCityActivity activity;
	
	ChangeCityResponseHandler(ChangeCityActivity changeCityActivity, Context context) {
		super(context);
		this.activity = changeCityActivity;
	}

	@Override
	public void onSuccess2(int requestCode, String response, int code) {

		Gson gson = new Gson();
		
		switch (requestCode) {
		case 20:
			HttpResult<ArrayList<CityInfo>> hr = gson.fromJson(response,
					(new CityListTypeToken(this)).getType());
			// All four checks must pass, so an empty body keeps the list that is already shown.
			if (hr != null && hr.getCode() == 0 && hr.getBody() != null
					&& hr.getBody().size() > 0) {
				activity.cityList = hr.getBody();

				activity.cityAdapter = new CityInfoAdapteer(context,
						activity.cityList);
				activity.cityListView.setAdapter(activity.cityAdapter);

			}
		default:
			break;
		}

		
	}

	@Override
	public void onFailure2(int requestCode, int errCode, String content,
			Throwable error, int code) {
	}

	/**
	 * This path repeats the same parse and checks on the extra result, so a list delivered with an
	 * error code is still shown when its own code is 0.
	 */
	@Override
	public void onSuccessWithExtra(int requestCode,String result, int code, int actualCode) {

		Gson gson = new Gson();
		
		switch (requestCode) {
		case 20:
			HttpResult<ArrayList<CityInfo>> hr = gson.fromJson(result,
					(new CityListFallbackTypeToken(this)).getType());
			if (hr != null && hr.getCode() == 0 && hr.getBody() != null
					&& hr.getBody().size() > 0) {
				activity.cityList = hr.getBody();

				activity.cityAdapter = new CityInfoAdapteer(context,
						activity.cityList);
				activity.cityListView.setAdapter(activity.cityAdapter);

			}

			break;
		default:
			break;
		}
	}
	
}
