/*
 * Static helpers over the package manager and dialogs: the version code and name, the package name
 * in its roles as channel and build identifier, int meta-data, an exit confirmation, a progress
 * dialog and a one-button alert. The version lookups catch a failed lookup and return a fallback,
 * while the meta-data reader passes the exception to its caller. The dialog helpers take an
 * Activity, because a dialog must be shown in an activity window.
 */
package com.drasavia.lib.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.drasavia.lib.ui.JlbProgressDialog;

public class AppUtils {
	/**
	 * Log tag, the simple class name.
	 */
	public static final String TAG = AppUtils.class.getSimpleName();

	/**
	 * 获取应用当前的版本号
	 */
	public static int getVersionCode(Context context) {
		// Returns -1 when the package lookup fails.
		int versionCode = -1;
		try {
			// Flags 0 asks for no extra package details; only versionCode is read.
			versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(),
					0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "Error while get versionCode ", e.getCause());
		}
		return versionCode;
	}

	/**
	 * 获取版本名称
	 * 
	 * @param context
	 * @return
	 */
	public static String getVersionName(Context context) {
		// Starts as "", so a failed lookup returns "" without the "V" prefix.
		String versionName = "";
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// A non-empty name gets a "V" prefix, e.g. "1.2" becomes "V1.2". An empty name is returned
		// unchanged.
		versionName = StringUtils.isEmpty(versionName) ? versionName : "V" + versionName;
		return versionName;
	}

	/**
	 * 获取当前应用包名
	 * 
	 * @param context
	 * @return
	 */
	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	/**
	 * The app's channel as the back end knows it: the package name. Its value is sent as
	 * "pkg_name"/"app_pkg", the parameter that RegisterActivity fills with getPackageName.
	 */
	public static String getChannel(Context context) {
		return context.getPackageName();
	}

	/**
	 * Identifies the installed build: its version code. AppStart reads the "guide shown" flag
	 * under getVersionCode + "", and FirstRunActivity writes it under this + "", so both must
	 * give the same number.
	 */
	public static int getIdentifier(Context context) {
		return getVersionCode(context);
	}

	/**
	 * 获取meta-data标记的int值
	 * 
	 * @param context 上下文
	 * @param key 键值
	 * @return 数值
	 * @throws PackageManager.NameNotFoundException 应用程序信息丢失异常
	 */
	public static int getMetaDataInt(Context context, String key)
			throws PackageManager.NameNotFoundException {
		PackageManager pkgManager = context.getPackageManager();
		// Throws NameNotFoundException to the caller rather than returning a default, unlike the
		// version lookups.
		ApplicationInfo ai = pkgManager.getApplicationInfo(context.getPackageName(),
				PackageManager.GET_META_DATA);
		// Bundle.getInt returns 0 when the key is absent or not an int. metaData is null when the
		// manifest declares no meta-data at all.
		return ai.metaData == null ? 0 : ai.metaData.getInt(key, 0);
	}

	/**
	 * 显示退出确认对话框
	 */
	public static void showExitDialog(final Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("确定要退出吗?");
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new ConfirmExitListener(activity));
		builder.setNegativeButton("取消", new DismissClickListener());
		// Shown at once and not returned, so the caller cannot dismiss it from code.
		builder.create().show();
	}

	/**
	 * 创建一个进度条提示框
	 * 
	 * @param context
	 * @param messsageId
	 * @return
	 */
	public static Dialog createProgressDialog(Activity context, int messsageId) {
		JlbProgressDialog dialog = JlbProgressDialog.create(context);
		// The message id is resolved right away, and an unknown id throws
		// Resources.NotFoundException.
		dialog.setMessage(context.getString(messsageId));
		// Returned without being shown; the caller calls show and dismiss.
		return dialog;
	}

	/**
	 * 创建一个提示框
	 * 
	 * @param context 上下文对象
	 * @param title 提示框的标题
	 * @param message 提示框的消息
	 * @return 提示框工厂对象
	 */
	public static AlertDialog.Builder createAlertDialog(Activity context, int title, int message) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		// Not cancelable, so only the button closes it. AlertDialog buttons dismiss the dialog
		// themselves, so a no-op listener is enough.
		dialog.setCancelable(false).setPositiveButton("确定", new NoOpClickListener());
		// Returned as a builder, not a dialog, so the caller can add to it before calling create
		// and show.
		return dialog;
	}
}
