/*
 * Gson model for a home module entry with description, jump URL, logo URL and name. parse turns a
 * JSON string into an HttpResult holding a list of these, using the generic type captured by
 * HomeModuleResultType.
 */
package com.drasavia.mobile.module.home.first;

import com.google.gson.Gson;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.io.Serializable;
import java.util.List;

public class HomeModuleEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	public String desc;
	public String jump_url;
	public String logo_url;
	public String name;
	@Override
	public String toString() {
		return "HomeBanner [desc=" + desc + ", jump_url=" + jump_url + ", logo_url="
				+ logo_url + ", name=" + name + "]";
	}

	public static HttpResult<List<HomeModuleEntity>> parse(final String json) {
		return new Gson().fromJson(json, new HomeModuleResultType().getType());
	}
}
