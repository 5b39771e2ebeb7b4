/*
 * Holds one home-page module entry (description, jump link, logo link, name) and turns a JSON
 * response into an HttpResult that carries a list of these entries.
 */
package com.drasavia.mobile.home.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.common.entity.HttpResult;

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
        return "HomeBanner [desc=" + desc + ", jump_url=" + jump_url + ", logo_url=" + logo_url + ", name=" + name + "]";
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic type, so Gson builds
     * HomeModuleEntity objects inside the list.
     */
    public static HttpResult<List<HomeModuleEntity>> parse(String jsonString) {
        return new Gson().fromJson(jsonString, new TypeToken<HttpResult<List<HomeModuleEntity>>>() {
        }.getType());
    }
}
