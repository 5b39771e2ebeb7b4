/*
 * A Gson TypeToken subclass that captures HttpResult<Banners>, like HomeBannerListTypeToken; it
 * stores the home activity without using it.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.Banners;
import com.drasavia.mobile.module.common.model.HttpResult;

class HomeBannersTypeToken extends TypeToken<HttpResult<Banners>> {
	
	final HomeActivity activity;
	
	HomeBannersTypeToken(HomeActivity homeActivity) {
		this.activity = homeActivity;
	}
	
}
