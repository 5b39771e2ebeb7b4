/*
 * Watches touches on the popup's content view and compares the point where the finger lifts with
 * the vertical bounds of the list inside it. The popup is dismissed when the lift falls above or
 * below the list.
 */
package com.drasavia.mobile.library.view;

import android.view.MotionEvent;
import android.view.View;

import com.drasavia.mobile.R;

/**
 * Dismisses the district popup when a touch ends outside its list.
 */
class OutsideTouchListener implements View.OnTouchListener {

    final DistrictSelectPopwindow popwindow;

    OutsideTouchListener(DistrictSelectPopwindow popwindow) {
        this.popwindow = popwindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View list = popwindow.conentView.findViewById(R.id.lv_school);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int y = (int) event.getY();
            // Only y is checked, so a lift beside the list but within its height range keeps the
            // popup open. If no list is found, every lift dismisses.
            if (list == null || y < list.getTop() || y > list.getBottom()) {
                popwindow.dismiss();
            }
        }
        // Returning true consumes every event, so the touched view itself never handles these
        // touches.
        return true;
    }
}
