/*
 * Captures the generic type List<Cityinfo> for Gson, which CityPicker passes to fromJson to parse
 * the area asset into Cityinfo objects.
 */
package com.drasavia.mobile.express.view;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.express.entity.Cityinfo;

import java.util.List;

class CityInfoListType extends TypeToken<List<Cityinfo>> {
    final CityPicker picker;
    CityInfoListType(CityPicker cityPicker) {
        super();
        picker = cityPicker;
    }
}
