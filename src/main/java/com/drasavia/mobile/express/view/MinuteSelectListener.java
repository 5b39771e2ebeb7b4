/*
 * Reacts to the minute wheel of TimePicker by recording the selected index and sending a what = 1
 * message to the picker's handler.
 */
package com.drasavia.mobile.express.view;

import android.os.Message;

class MinuteSelectListener implements ScrollerNumberPicker.OnSelectListener {
    final TimePicker picker;
    MinuteSelectListener(TimePicker cityPicker) {
        super();
        picker = cityPicker;
    }
    @Override
    public void onSelected(int id, String text) {
        if (text == null || text.equals(""))
            return;
        // On a changed index, an empty hour text drops the event; otherwise only the clamp below
        // runs, since minutes drive no other wheel.
        if (picker.temCityIndex != id) {
            String selectProvince = picker.hourPicker.getSelectedText();
            if (selectProvince == null || selectProvince.equals("")) {
                return;
            }
            int temp = Integer.valueOf(picker.minutePicker.getListSize());
            if (id > temp) {
                picker.minutePicker.setDefault(temp - 1);
            }
        }
        // Stored in temCityIndex; a repeated id skips the check above but still notifies.
        picker.temCityIndex = id;

        Message message = new Message();
        message.what = 1;
        picker.handler.sendMessage(message);
    }

    @Override
    public void onScrolled(int id, String text) {

    }
}
