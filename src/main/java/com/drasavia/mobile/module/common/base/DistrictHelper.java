/*
 * Keeps the current garden id and school name in preferences through the application context and
 * announces changes with app-wide broadcasts. saveSchool writes both values. When the id differs
 * from the stored one, it broadcasts ACTION_DISTRICT_CHANGED and, for a logged-in user, passes the
 * id to DistrictRequest.setDistrict. checkDistrict maps a DistrictInfo to a validity flag and
 * broadcasts ACTION_DISTRICT_NO_VALID when the info is present but not valid. Both broadcasts
 * carry the stored id and name as the id and name extras.
 */
package com.drasavia.mobile.module.common.base;

import android.content.Context;
import android.content.Intent;

import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.module.categroy.ui.DistrictRequest;
import com.drasavia.mobile.module.shoppingcart.model.DistrictInfo;
import com.drasavia.mobile.utils.UserManager;

/**
 * 小区信息的帮助类。
 */
public class DistrictHelper {

    public static final String ACTION_DISTRICT_CHANGED = "com.drasavia.mobile.action.DITRICT_CHANGED";
    public static final String ACTION_DISTRICT_NO_VALID = "com.drasavia.mobile.action.DITRICT_NO_VALID";
    private static final String TAG = DistrictHelper.class.getSimpleName();

    /**
     * Default returned by getGardenId while no id has been saved.
     */
    public final static int NO_GARDEN_ID = -100;

    public final static int INVALID_ID = -1;

    public final static String OTHER_SCHOOL = "其他";

    /**
     * 保存当前小区.
     */
    public void saveSchool(Context context, int gardenId, String schoolName) {
        // Read before writing so the change test compares against the previous value; for example,
        // with nothing stored old is -100, so saving 12 broadcasts, and saving 12 again only
        // rewrites the name without broadcasting.
        int old = getGardenId();
        PreferenceUtils.putIntSync(getAppContext(), "garden_id", gardenId);
        PreferenceUtils.putStringSync(getAppContext(), "school_name",
                schoolName);
        if (old != gardenId) {
            // sendDistrictChanged reads the id and name back from preferences, so it must come
            // after both writes.
            sendDistrictChanged(context);
            if (UserManager.isLoggedIn()) {
                DistrictRequest.setDistrict(context, gardenId);
            }

        }
    }

    /**
     * 获取当前小区ID.
     *
     * @return -100表示未设置.
     */
    public int getGardenId() {
        return PreferenceUtils.getIntSync(getAppContext(),
                "garden_id", NO_GARDEN_ID);
    }

    /**
     * 获取当前小区名称.
     */
    public String getSchoolName() {
        // Returns null when no name has been saved.
        return PreferenceUtils.getStringSync(getAppContext(), "school_name", null);
    }

    /**
     * 发送当前小区修改的消息.
     */
    public void sendDistrictChanged(Context context) {
        Intent intent = new Intent(ACTION_DISTRICT_CHANGED);
        intent.putExtra("id", getGardenId());
        intent.putExtra("name", getSchoolName());
        context.sendBroadcast(intent);
    }

    /**
     * 发送消息：当前小区无效.
     */
    public void sendDistrictNoValid(Context context) {
        Intent intent = new Intent(ACTION_DISTRICT_NO_VALID);
        intent.putExtra("id", getGardenId());
        intent.putExtra("name", getSchoolName());
        context.sendBroadcast(intent);
    }

    private Context getAppContext() {
        return JlbApp.getContext();
    }

    /**
     * 判断当前用户所在的小区是否有效.
     *
     * @return true表示小区有效.
     */
    public boolean checkDistrict(Context context, DistrictInfo info) {
        // A null info yields false without any broadcast; only is_valid == 1 counts as valid, and
        // any other value such as 0 sends the no-valid broadcast through the application context
        // rather than the context argument.
        boolean valid = false;
        if (info != null) {
            if (info.is_valid == 1) {
                valid = true;
            } else {
                sendDistrictNoValid(getAppContext());
            }
        }
        return valid;
    }
}
