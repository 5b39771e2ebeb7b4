/*
 * Reacts to the district popup closing by clearing the school radio of the fragment that the given
 * callback holds.
 */
package com.drasavia.mobile.module.home.first;

import android.widget.PopupWindow;

class DistrictPopupDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Read through outer.fragment at dismiss time, so that fragment must be set before the popup
     * can close.
     */
    final DistrictResultCallback outer;

    DistrictPopupDismissListener(DistrictResultCallback callback) {
        outer = callback;
    }

    @Override
    public void onDismiss() {
        // Unchecks the school radio whenever the popup closes, however it was dismissed.
        outer.fragment.schoolRadio.setChecked(false);
    }
}
