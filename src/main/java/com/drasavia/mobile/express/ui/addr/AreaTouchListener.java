/*
 * Finishes the area selector, without setting a result, on the first touch event that reaches the
 * root view. It returns false, so the event is not consumed.
 */
package com.drasavia.mobile.express.ui.addr;

import android.view.MotionEvent;
import android.view.View;

class AreaTouchListener implements View.OnTouchListener {
    AreaTouchListener(AreaSelectorActivity activity) {

        this.activity = activity;
    }

    final AreaSelectorActivity activity;

    /**
     * 点击区域以外关闭页面
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.finish();
        return false;
    }
}
