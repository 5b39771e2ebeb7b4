/*
 * Reacts to the hour wheel of TimePicker: a changed hour resets the minute wheel to its first
 * item, and every non-blank selection then sends a what = 1 message to the picker's handler.
 */
package com.drasavia.mobile.express.view;

import android.os.Message;

class HourSelectListener implements ScrollerNumberPicker.OnSelectListener {
    final TimePicker picker;

    HourSelectListener(TimePicker cityPicker) {
        super();
        picker = cityPicker;
    }

    @Override
    public void onSelected(int id, String text) {
        System.out.println("id-->" + id + "text----->"
                + text);

        if (text == null || text.equals(""))
            return;
        if (picker.tempProvinceIndex != id) {
            System.out.println("endselect");
            // A changed hour is dropped while the minute text is null or empty, which also skips
            // the index update below.
            String selectCouny = picker.minutePicker.getSelectedText();
            if (selectCouny == null || selectCouny.equals("")) {
                return;
            }
            picker.minutePicker.setDefault(0);
            int temp = Integer.valueOf(picker.hourPicker.getListSize());
            if (id > temp) {
                picker.hourPicker.setDefault(temp - 1);
            }
        }
        // The hour index is kept in tempProvinceIndex, so the next event with the same id skips
        // the minute reset.
        picker.tempProvinceIndex = id;

        Message message = new Message();
        message.what = 1;
        picker.handler.sendMessage(message);
    }

    @Override
    public void onScrolled(int id, String text) {

    }
}
