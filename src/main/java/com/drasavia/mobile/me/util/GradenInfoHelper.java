package com.drasavia.mobile.me.util;

import android.content.Context;

import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.mobile.common.entity.GardenInfo;

import java.util.List;

/**
 * @see 园所存储帮助类
 * 
 */
public class GradenInfoHelper
{
	/**
	 * setting 本地序列化存储key 收藏园所列表
	 */
	private static final String SETTING_KEY_FAV = "GRADENINFO";

	/**
	 * setter action
	 * 
	 * @param context
	 * @param favGardens
	 */
	public static void setGradenInfos(Context context, List<GardenInfo> favGardens)
	{
		// Saves the whole list under one key, replacing any list stored before.
		PreferenceHelper.setObject(context, SETTING_KEY_FAV, favGardens);
	}

}
