/*
 * Saves and loads two BringManInfo records through PreferenceHelper, each under its own key, so
 * the current record and the apply record never overwrite each other.
 */
package com.drasavia.mobile.me.util;

import android.content.Context;

import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.mobile.me.entity.BringManInfo;

public class DataHelper
{
	public static final String SETTING_KEY = "bringman_info";
	
	public static BringManInfo getBringManInfo(Context context){
		// The result is cast to BringManInfo, so anything stored under this key with another type
		// fails the cast here.
		return (BringManInfo) PreferenceHelper.getObject(context, SETTING_KEY);
	}
	
	public static void setBringManInfo(Context context,BringManInfo data){
		PreferenceHelper.setObject(context, SETTING_KEY, data);
	}
	
	//=========接送申请信息
	public static final String SETTING_APPLYKEY = "bringman_applyinfo";
	public static BringManInfo getBringManApplyInfo(Context context){
		return (BringManInfo) PreferenceHelper.getObject(context, SETTING_APPLYKEY);
	}
	
	public static void setBringManApplyInfo(Context context,BringManInfo data){
		PreferenceHelper.setObject(context, SETTING_APPLYKEY, data);
	}
}
