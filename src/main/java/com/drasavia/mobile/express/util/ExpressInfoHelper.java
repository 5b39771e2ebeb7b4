package com.drasavia.mobile.express.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.module.common.ui.WebActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Keeps express data in preferences under fixed keys. Each setter overwrites the previous value
 * for its key. showExpressInfo opens the tracking of a parcel.
 */
public class ExpressInfoHelper {

	/**
	 * The kuaidi100 tracking page; type is the company's kuaidi100 code and postid the parcel
	 * number.
	 */
	private static final String TRACE_URL = "http://m.kuaidi100.com/index_all.html?type=%s&postid=%s";
	
	private static final String SETTING_KEY_FAV = "EXPRESSINFO";
	private static final String SETTING_KEY_HIS = "EXPRESSINFO_HIS";
	private static final String SETTING_KEY_CODE_HIS = "EXPRESSINFO_CODE_HIS";
	
	public static List<Bill.ExpressInfo> getExpressInfos(Context context) {
		// The cast is unchecked; it returns whatever object was last stored under this key.
		return (List<Bill.ExpressInfo>) PreferenceUtils.getObject(context, SETTING_KEY_FAV);
	}
	
	public static void setExpressInfos(Context context, List<Bill.ExpressInfo> expressInfos) {
		PreferenceUtils.putObject(context, SETTING_KEY_FAV, expressInfos);
	}
	
	
	public static void setExpressHisInSearch(Context context, Bill.ExpressInfo expressInfo) {
		PreferenceUtils.putObject(context, SETTING_KEY_HIS, expressInfo);
	}
	
	public static Bill.ExpressInfo getExpressHisInSearch(Context context) {
		return (Bill.ExpressInfo) PreferenceUtils.getObject(context, SETTING_KEY_HIS);
	}
	
	public static String getExpressCodeHisInSearch(Context context) {
		// Only the most recent searched number is kept.
		return PreferenceUtils.getString(context, SETTING_KEY_CODE_HIS);
	}
	
	public static void setExpressCodeHisInSearch(Context context, String value) {
		 PreferenceUtils.putString(context, SETTING_KEY_CODE_HIS, value);
	}

	/**
	 * Shows the tracking of parcel number expressNo in the web screen. company is the company's
	 * kuaidi100 code (exp100_code), or its name when there is no code. With either one empty,
	 * only a toast says that the details are missing.
	 */
	public static void showExpressInfo(Context context, String company, String expressNo) {
		if (TextUtils.isEmpty(company) || TextUtils.isEmpty(expressNo)) {
			Toast.makeText(context, R.string.common_express_order_detail_null, Toast.LENGTH_SHORT).show();
			return;
		}
		String url;
		try {
			url = String.format(TRACE_URL, URLEncoder.encode(company, "UTF-8"), URLEncoder.encode(expressNo, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		Intent intent = new Intent(context, WebActivity.class);
		intent.putExtra(WebActivity.KEY_URL, url);
		context.startActivity(intent);
	}
}
