/*
 * Saves the list of garden entries as a single object in preferences through PreferenceUtils,
 * under one fixed key.
 */
package com.drasavia.mobile.module.personalcenter.dao;

import android.content.Context;

import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.module.common.model.GardenInfo;

import java.util.List;

public class GardenInfoStore {

    private static final String GARDEN_INFO_KEY = "GRADENINFO";

    public static void saveGardenInfo(Context context, List<GardenInfo> gardenInfos) {
        // Each save replaces the whole stored list rather than merging into it.
        PreferenceUtils.saveObject(context, GARDEN_INFO_KEY, gardenInfos);
    }

}
