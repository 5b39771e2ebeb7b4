/*
 * Cascades a province change down the picker: it stores the province code, refills the city wheel
 * with that province's cities and the county wheel with the first city's counties, and resets the
 * city and area codes to those first entries. Each step reads citycodeUtil's code lists right
 * after the matching name load, so the order of calls matters. The event then reaches CityPicker's
 * handler as a what = 1 message.
 */
package com.drasavia.mobile.express.view;

import android.os.Message;

import com.drasavia.lib.c.Logger;

import java.util.ArrayList;
import java.util.List;

class ProvinceSelectListener implements ScrollerNumberPicker.OnSelectListener {
    final CityPicker picker;
    ProvinceSelectListener(CityPicker cityPicker) {
        super();
        picker = cityPicker;
    }
    @Override
    public void onSelected(int id, String text) {
        System.out.println("id-->" + id + "text----->"
                + text);

        // Blank text ends handling; a repeated index skips the cascade but still notifies.
        if (text == null || text.equals(""))
            return;
        if (picker.tempProvinceIndex != id) {
            System.out.println("endselect");
            // If either lower wheel reports null text the event is dropped without recording the
            // index.
            String selectCity = picker.cityPicker.getSelectedText();
            if (selectCity == null) {
                return;
            }
            String selectCouny = picker.counyPicker.getSelectedText();
            if (selectCouny == null) {
                return;
            }
            picker.province_code_string = picker.citycodeUtil.getProvinceCodes().get(id);
            Logger.debug(CityPicker.TAG, "province_code_string = " + picker.province_code_string);
            // Cities come from city_map under the chosen province code.
            ArrayList<String> data = picker.citycodeUtil.getCityNames(picker.city_map,picker.citycodeUtil.getProvinceCodes().get(id));
            if (data != null && !data.isEmpty()) {
                picker.cityPicker.setData(data);
            }else{
                List<String> list = new ArrayList<String>();
                // A province without cities shows a single space entry on the city wheel.
                list.add(" ");
                picker.cityPicker.setData(list);
            }
            picker.cityPicker.setDefault(0);
            // Read after getCityNames; "" when the province has no cities.
            picker.city_code_string = picker.citycodeUtil.getCityCodes().isEmpty() ? "" : picker.citycodeUtil.getCityCodes().get(0);
            ArrayList<String> cities = picker.citycodeUtil.getCityCodes();
            if(cities != null && cities.size() > 0){
                ArrayList<String> strings = picker.citycodeUtil.getCountyNames(picker.couny_map, cities.get(0));
                picker.counyPicker.setData(strings);
            }else{
                List<String> list = new ArrayList<String>();
                list.add("");
                picker.counyPicker.setData(list);
                // Clearing the county codes makes the next line set area_code_string to "" when
                // there are no cities.
                picker.citycodeUtil.getCountyCodes().clear();
            }
            picker.counyPicker.setDefault(0);
            picker.area_code_string = picker.citycodeUtil.getCountyCodes().isEmpty() ? "" : picker.citycodeUtil.getCountyCodes().get(0);
            // Clamps the province wheel to its last item when id is past the list size.
            int temp = Integer.valueOf(picker.provincePicker.getListSize());
            if (id > temp) {
                picker.provincePicker.setDefault(temp - 1);
            }
        }
        picker.tempProvinceIndex = id;

        Message message = new Message();
        message.what = 1;
        picker.handler.sendMessage(message);
    }

    @Override
    public void onScrolled(int id, String text) {

    }
}
