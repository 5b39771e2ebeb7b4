/*
 * TypeToken subclass whose getType() returns the MeCoupons type, which CouponResponseHandler
 * passes to Gson when it decodes a page body.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.personalcenter.model.MeCoupons;

class CouponListTypeToken extends TypeToken<MeCoupons>{
	final CouponResponseHandler owner;
	CouponListTypeToken(CouponResponseHandler owner) {
		super();
		this.owner = owner;
	}
}
