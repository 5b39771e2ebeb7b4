package com.drasavia.mobile.module.home.first;

import android.widget.PopupWindow;

class HomeFragment$6$1 implements PopupWindow.OnDismissListener {
    final DistrictResultCallback outer;

    HomeFragment$6$1(DistrictResultCallback jsonParser1) {
        outer = jsonParser1;
    }

    @Override
    public void onDismiss() {
        // Unchecks the school radio whenever the popup closes, however it was dismissed.
        outer.fragment.schoolRadio.setChecked(false);
    }
}
