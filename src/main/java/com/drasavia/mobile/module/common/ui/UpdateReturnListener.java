/*
 * Turns the status of an update check into a short toast on SettingActivity's mContext. Statuses 0
 * to 3 each pick one string resource: found_update, not_update, not_wifi and timeout. Any other
 * status shows nothing, and updateInfo is never read, so no download or dialog starts from here.
 */
package com.drasavia.mobile.module.common.ui;

import android.widget.Toast;

import com.drasavia.mobile.R;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateReturnListener implements UmengUpdateListener {
    final SettingActivity activity;

    UpdateReturnListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        // Each text is looked up through the activity's resources but shown with mContext, so both
        // must be ready when the check returns.
        switch (updateStatus) {
            case 0: // 版本更新
                Toast.makeText(activity.mContext,
                        activity.getResources().getString(R.string.found_update), Toast.LENGTH_SHORT)
                        .show();
                break;
            case 1: // 版本无更新
                Toast.makeText(activity.mContext,
                        activity.getResources().getString(R.string.not_update), Toast.LENGTH_SHORT)
                        .show();
                break;
            // Status 2 is matched only by its value and shows not_wifi.
            case 2:
                Toast.makeText(activity.mContext,
                        activity.getResources().getString(R.string.not_wifi), Toast.LENGTH_SHORT).show();
                break;
            case 3: // 超时
                Toast.makeText(activity.mContext,
                        activity.getResources().getString(R.string.timeout), Toast.LENGTH_SHORT)
                        .show();
                break;
        }

    }
}
