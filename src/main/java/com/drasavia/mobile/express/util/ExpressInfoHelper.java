package com.drasavia.mobile.express.util;

import android.content.Context;

import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.mobile.express.entity.Bill;

import java.util.List;

/**
 * Keeps express data in preferences under fixed keys. Each setter overwrites the previous value
 * for its key.
 */
public class ExpressInfoHelper {
	
	private static final String SETTING_KEY_FAV = "EXPRESSINFO";
	private static final String SETTING_KEY_HIS = "EXPRESSINFO_HIS";
	private static final String SETTING_KEY_CODE_HIS = "EXPRESSINFO_CODE_HIS";
	
	public static List<Bill.ExpressInfo> getExpressInfos(Context context) {
		// The cast is unchecked; it returns whatever object was last stored under this key.
		return (List<Bill.ExpressInfo>) PreferenceHelper.getObject(context, SETTING_KEY_FAV);
	}
	
	public static void setExpressInfos(Context context, List<Bill.ExpressInfo> expressInfos) {
		PreferenceHelper.setObject(context, SETTING_KEY_FAV, expressInfos);
	}
	
	
	public static void setExpressHisInSearch(Context context, Bill.ExpressInfo expressInfo) {
		PreferenceHelper.setObject(context, SETTING_KEY_HIS, expressInfo);
	}
	
	public static Bill.ExpressInfo getExpressHisInSearch(Context context) {
		return (Bill.ExpressInfo) PreferenceHelper.getObject(context, SETTING_KEY_HIS);
	}
	
	public static String getExpressCodeHisInSearch(Context context) {
		// Only the most recent searched number is kept.
		return PreferenceHelper.readString(context, SETTING_KEY_CODE_HIS);
	}
	
	public static void setExpressCodeHisInSearch(Context context, String value) {
		 PreferenceHelper.write(context, SETTING_KEY_CODE_HIS, value);
	}
}
