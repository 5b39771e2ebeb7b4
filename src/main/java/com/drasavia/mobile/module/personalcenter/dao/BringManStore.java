/*
 * Keeps two separate BringManInfo records in preferences through PreferenceUtils: the current info
 * and the application info. Each is saved and read under its own key.
 */
package com.drasavia.mobile.module.personalcenter.dao;

import android.content.Context;

import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.module.personalcenter.model.BringManInfo;

public class BringManStore {

    public static final String BRINGMAN_INFO_KEY = "bringman_info";
    /**
     * A separate key, so saving one record never overwrites the other.
     */
    public static final String BRINGMAN_APPLY_INFO_KEY = "bringman_applyinfo";

    public static BringManInfo getBringManInfo(Context context) {
        // The stored object is cast back to BringManInfo; anything else saved under this key would
        // fail with ClassCastException.
        return (BringManInfo) PreferenceUtils.getObject(context, BRINGMAN_INFO_KEY);
    }

    public static void saveBringManInfo(Context context, BringManInfo bringManInfo) {
        PreferenceUtils.saveObject(context, BRINGMAN_INFO_KEY, bringManInfo);
    }

    public static BringManInfo getBringManApplyInfo(Context context) {
        // Reads the application record written by saveBringManApplyInfo, with the same cast as
        // getBringManInfo.
        return (BringManInfo) PreferenceUtils.getObject(context, BRINGMAN_APPLY_INFO_KEY);
    }

    public static void saveBringManApplyInfo(Context context, BringManInfo bringManInfo) {
        PreferenceUtils.saveObject(context, BRINGMAN_APPLY_INFO_KEY, bringManInfo);
    }
}
