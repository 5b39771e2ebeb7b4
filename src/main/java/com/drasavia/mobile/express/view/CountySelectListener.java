/*
 * Records the area code of the chosen county and notifies CityPicker through its handler.
 */
package com.drasavia.mobile.express.view;

import android.os.Message;

class CountySelectListener implements ScrollerNumberPicker.OnSelectListener {
    final CityPicker picker;
    CountySelectListener(CityPicker cityPicker) {
        super();
        picker = cityPicker;
    }
    @Override
    public void onSelected(int id, String text) {
        // Blank text, including the "" entry shown when a city has no counties, ends handling
        // without notifying.
        if (text == null || text.equals(""))
            return;
        if (picker.tempCounyIndex != id) {
            String selectProvince = picker.provincePicker.getSelectedText();
            if (selectProvince == null) {
                return;
            }
            String selectCity = picker.cityPicker.getSelectedText();
            if (selectCity == null) {
                return;
            }
            // The wheel position indexes citycodeUtil's county codes, which the province or city
            // listener loaded when it last filled this wheel.
            picker.area_code_string = picker.citycodeUtil.getCountyCodes().get(id);
            int temp = Integer.valueOf(picker.counyPicker.getListSize());
            if (id > temp) {
                picker.counyPicker.setDefault(temp - 1);
            }
        }
        picker.tempCounyIndex = id;
        // what = 1 is REFRESH_VIEW, so onSelectingChanged(true) fires even when the index did not
        // change.
        Message message = new Message();
        message.what = 1;
        picker.handler.sendMessage(message);
    }

    @Override
    public void onScrolled(int id, String text) {

    }
}
