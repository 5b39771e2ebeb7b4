/*
 * Handles a new city wheel selection: it records the city code, reloads the county wheel for that
 * city and resets the area code to its first county, then notifies CityPicker through its handler.
 */
package com.drasavia.mobile.express.view;

import android.os.Message;

import java.util.ArrayList;
import java.util.List;

class CitySelectListener implements ScrollerNumberPicker.OnSelectListener {
    final CityPicker picker;
    CitySelectListener(CityPicker cityPicker) {
        super();
        picker = cityPicker;
    }
    @Override
    public void onSelected(int id, String text) {
        // Blank text ends handling without recording the index or notifying.
        if (text == null || text.equals(""))
            return;
        // Only a changed index reloads the counties; a repeated index still sends the notification
        // below.
        if (picker.temCityIndex != id) {
            String selectProvince = picker.provincePicker.getSelectedText();
            if (selectProvince == null) {
                return;
            }

            String selectCouny = picker.counyPicker.getSelectedText();
            if (selectCouny == null) {
                return;
            }
            // The wheel position is used directly as an index into citycodeUtil's city codes,
            // which line up with the names on the wheel.
            picker.city_code_string = picker.citycodeUtil.getCityCodes().get(id);
            ArrayList<String> strings = picker.citycodeUtil.getCityCodes();
            if(strings != null && strings.size()> 0){
                picker.counyPicker.setData(picker.citycodeUtil
                        .getCountyNames(picker.couny_map,
                                picker.citycodeUtil.getCityCodes()
                                        .get(id)));
            }else{
                // With no city codes the county wheel shows one empty entry, which the blank check
                // in CountySelectListener ignores.
                List<String> list = new ArrayList<String>();
                list.add("");
                picker.counyPicker.setData(list);
            }
            picker.counyPicker.setDefault(0);

            // Falls back to "" when the city has no counties, so getArea_code_string then returns
            // the city code.
            picker.area_code_string = picker.citycodeUtil.getCountyCodes().isEmpty() ? "" : picker.citycodeUtil.getCountyCodes().get(0);

            // Clamps the wheel to its last item when id is past the list size.
            int temp = Integer.valueOf(picker.cityPicker.getListSize());
            if (id > temp) {
                picker.cityPicker.setDefault(temp - 1);
            }
        }
        picker.temCityIndex = id;

        // what = 1 matches CityPicker's REFRESH_VIEW, so the handler calls
        // onSelectingChanged(true).
        Message message = new Message();
        message.what = 1;
        picker.handler.sendMessage(message);
    }

    @Override
    public void onScrolled(int id, String text) {

    }
}
