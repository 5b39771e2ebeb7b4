/*
 * Opens KuaiDI100Activity to show a parcel's tracking, passing a company code as express_name and
 * the parcel number as express_no, and shows a toast instead when input is missing. The three
 * entry points differ in how they get the company code: one looks it up from a company name, one
 * takes it as given, and one takes it as given after a network check and also stores the parcel
 * number as the last searched one.
 */
package com.drasavia.mobile.express.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.NetUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.ui.KuaiDI100Activity;

public class ExpressUtil {

	private static final String TAG = "express.util.ExpressUtil:: run...";
	
	/**
	 * 按快递公司名称查找快递100编码后查询
	 * @param context
	 * @param expressname
	 * @param expressno
	 */
	public static void searchKD100ExpressInfo(Context context, String expressname, String expressno) {
		if (TextUtils.isEmpty(expressname) || TextUtils.isEmpty(expressno)) {
			Toast.makeText(context, context.getResources().getString(R.string.express_company_is_not_null), Toast.LENGTH_SHORT).show();
		} else {
			// kd100_names and kd100_ids are read as parallel arrays, so the index of a matched
			// name selects its code.
			String[] array = context.getResources().getStringArray(R.array.kd100_names);
			String[] arrayid = context.getResources().getStringArray(R.array.kd100_ids);
			int indexofname = -1;
			for (int i = 0; i < array.length; i++) {
				// This is a substring match and the first hit wins, so a short name can match a
				// longer entry that comes earlier in the array.
				if (array[i].contains(expressname)) {
					indexofname = i;
					break;
				}
			}
			if (indexofname == -1) {
				Toast.makeText(context, R.string.does_not_support_update_express_search, Toast.LENGTH_SHORT).show();
			} else {
				Logger.e("kuaidi100", array[indexofname] + "," + arrayid[indexofname] + "," + expressno);
				Intent intent = new Intent(context, KuaiDI100Activity.class);
				intent.putExtra("express_name", arrayid[indexofname]);
				intent.putExtra("express_no", expressno);
				context.startActivity(intent);
			}
		}
	}
	
	/**
	 * Only the parcel number is checked, so an empty expresscode is still passed on.
	 */
	public static void searchExpressInfoBycode(Context context, String expresscode, String expressno) {
		Logger.d(TAG, "ExpressUtil.searchExpressInfoBycod:: expresscode = [" + expresscode + "] expressno = [" + expressno
			+ "]");
		if (TextUtils.isEmpty(expressno)) {
			Toast.makeText(context, context.getResources().getString(R.string.express_company_is_not_null), Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(context, KuaiDI100Activity.class);
			intent.putExtra("express_name", expresscode);
			intent.putExtra("express_no", expressno);
			context.startActivity(intent);
		}
	}
	/**
	 * 检查网络后查询，并记录快递单号
	 * @param mContext
	 * @param expressname
	 * @param expressno
	 */
	public static void queryExpressInfo(Context mContext, String expressname, String expressno) {
		if (!NetUtils.isNetworkAvailable(mContext)) {
			Toast.makeText(mContext, R.string.confirmation_network, Toast.LENGTH_SHORT).show();
			return;
		}
		if (TextUtils.isEmpty(expressno) || TextUtils.isEmpty(expressname)) {
			Toast.makeText(mContext, R.string.express_company_is_not_null, Toast.LENGTH_SHORT).show();
		} else {
			// The number is stored through ExpressInfoHelper before the screen opens, replacing
			// any number stored earlier.
			ExpressInfoHelper.setExpressCodeHisInSearch(mContext, expressno);
			
			Intent intent = new Intent(mContext, KuaiDI100Activity.class);
			intent.putExtra("express_name", expressname);
			intent.putExtra("express_no", expressno);
			mContext.startActivity(intent);
		}
	}
}
