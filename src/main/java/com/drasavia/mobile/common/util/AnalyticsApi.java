/*
 * Wraps MobclickAgent event and page tracking in static helpers with shared event ids and
 * attribute keys, and keeps a local log of search keywords. saveKeyWords appends timestamped lines
 * to a file named keywordslog under the jlbfile folder, uploadLog posts that file's text once it
 * is large enough, and deleteFile removes it. All three locate the file through initLogFile, so
 * they always work on the same path.
 */
package com.drasavia.mobile.common.util;

import android.content.Context;

import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.FileUtils;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsApi {
	/**
	 * Logger calls use this string, not the nested TAG class: in an expression Java resolves a
	 * bare TAG to the variable before the type.
	 */
	private static String TAG = "AnalyticsApi";

	public static class EventId {
		public static final String OPEN_BOX = "OPEN_BOX";// 开箱
		public static final String MAIN_TAB_CLICK = "MAIN_TAB_CLICK";// 主界面选项卡的点击事件

		public static final String BRING_DULATION = "BRING_DULATION";// 代客下单，时长
		public static final String BRING_APPLY_ENTERIN = "BRING_APPLY_ENTERIN";// 进入代客下单页面
		public static final String BRING_APPLY_SUBMIT = "BRING_APPLY_SUBMIT";// 提交申请
		public static final String BRING_APPLY_SUCESS = "BRING_APPLY_SUCESS";// 提交申请成功

		public static final String NEIGHBOUR_MAIN = "NEIGHBOUR_MAIN";
		public static final String NEIGHBOUR_MY_ORDERS = "NEIGHBOUR_MY_ORDERS";
		public static final String NEIGHBOUR_SUBMIT_ORDERS = "NEIGHBOUR_SUBMIT_ORDERS";
		public static final String NEIGHBOUR_SELLER_GOODS = "NEIGHBOUR_SELLER_GOODS";

		public static final String DULATION_ADJUSTMENT = "70020";// 计价方式

		public static final String LOGIN_WX = "LOGIN_WX";// 微信登录
		public static final String LOGIN_QQ = "LOGIN_QQ";// QQ登录
		public static final String LOGIN_WEIBO = "LOGIN_WEIBO";// 微博登录
		public static final String LOGIN_PHONE = "LOGIN_PHONE";// 手机登录

		public static final String NET_REQUEST = "NET_REQUEST";// 网络请求
		
		public static final String SHOP_SEARCH_KEYWORDS = "SHOP_SEARCH_KEYWORDS";//搜索关键字
		
		public static final String SHOP_URL_CLICK = "SHOP_URL_CLICK";//URL点击
		
		public static String VIEW_JUHUI_MODULE =  "VIEW_JUHUI_MODULE";
		
		/**
		 * The stored id differs from the constant's name; reports see the string value.
		 */
		public static String VIEW_SHOPPINGCART_MODULE ="VIEW_EBUSSINESS_SHOPPINGCART_MODULE";//电商购物车
		
		public static String VIEW_ME_MODULE = "VIEW_ME_MODULE";//我的页面
		
		public static String VIEW_EXPRESS_MODULE = "VIEW_EXPRESS_MODULE";//物流模块
		
	}

	public static class Property {
		public static final String BUTTON_NAME = "button_name";

	}

	/**
	 * 统计数据时用的TAG
	 * 
	 */
	public static class TAG {
		public static final String FAIL = "fail";
		public static final String SUCESS = "sucess";
		public static final String DATA = "data";
		public static final String DATE = "date";
		public static final String RESULT = "result";
		public static final String TYPE = "type";
	}

	/**
	 * 数据统计
	 * 
	 * @param context
	 * @param eventId
	 * @param m
	 * @param du
	 *            (时长统计)
	 */
	public static void onEventValue(Context context, String eventId, Map<String, String> m, int du) {
		// du is passed as the event's numeric value, used for durations.
		MobclickAgent.onEventValue(context, eventId, m, du);
	}

	/**
	 * 点击事件
	 * 
	 * @param context
	 * @param eventId
	 * @param m
	 */
	public static void onEvent(Context context, String eventId, Map<String, String> m) {
		// A null map picks the overload without attributes.
		if (m == null) {
			MobclickAgent.onEvent(context, eventId);
		} else {
			MobclickAgent.onEvent(context, eventId, m);
		}
	}

	/**
	 * 进入页面(统计页面停留时间使用)
	 * 
	 * @param pageName
	 */
	public static void onPageStart(String pageName) {
		// Page duration is measured between this call and onPageEnd with the same page name.
		MobclickAgent.onPageStart(pageName);
	}

	/**
	 * 离开页面(统计页面停留时间使用)
	 * 
	 * @param pageName
	 */
	public static void onPageEnd(String pageName) {
		MobclickAgent.onPageEnd(pageName);
	}

	/**
	 * 上传关键字搜索日志
	 * 
	 * @param context
	 * @param handler
	 * @throws FileNotFoundException
	 */
	public static void uploadLog(final Context context, CommonHttpResponseHandler1 handler)
			throws FileNotFoundException {
		final File tempFile = initLogFile(context);
		if (tempFile != null && tempFile.exists()) {

			long fileSize = tempFile.length();
			Logger.d(TAG, "fileSize " + fileSize);

			if (fileSize >= 2097152L) {// 文件大小为2M

				tempFile.delete();// 删除文件

				Logger.d(TAG, "delete file " + tempFile.getPath());
			}

			// Files below 2048 bytes are left to grow: a 1500-byte log sends nothing, while a
			// 5000-byte log is read whole and posted as data_body with data_type 10000 and request
			// code 70033. Uploading never clears the file; deleteFile does.
			if (fileSize >= 2048) {
				Logger.d(TAG, "upload begin ");
				String data = readFile(context, tempFile);
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("data_type", "10000");
				params.put("data_body", data);
				HttpHelper1.sendPostRequest(context, 70033, "http://gateway.shop-app.example/loghive/sloghive/upload",
						params, handler);
			}
		}
	}

	/**
	 * 初始化log文件
	 * 
	 * @param context
	 * @return
	 */
	private static File initLogFile(final Context context) {

		File tempFile = null;
		// keywordslog is appended directly to the returned folder path, and null is returned when
		// FileUtils.createFile gives back an empty path.
		String forderPath = FileUtils.getDerectory(context, "jlbfile");

		File dir = new File(forderPath + "keywordslog");

		String path = FileUtils.createFile(dir);

		if (!StringUtil.isEmpty(path)) {
			tempFile = new File(path);
		}

		return tempFile;
	}

	/**
	 * 存储关键字搜索数据
	 * 
	 * @param context
	 * @param content
	 */
	public static void saveKeyWords(final Context context, String content) {
		File tempFile = initLogFile(context);

		FileWriter fos = null;

		// FileWriter in append mode keeps earlier lines; each call adds one line of the form
		// yyyy-MM-dd HH:mm:ss, a tab, the content and a newline.
		try {
			// 在已有的基础上添加字符串
			fos = new FileWriter(tempFile, true);
			// 设置数据格式为 2014-05-05 16:22:01
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			// A fresh SimpleDateFormat per call avoids sharing the non-thread-safe formatter.
			String data = sdf.format(new Date()) + "\t" + content + "\n";

			fos.write(data);
			Logger.e(TAG, "saveKeyWords " + content);

		} catch (IOException e) {
			Logger.e(TAG, "writeFile " + e);
		} finally {
			// Closed in finally so the handle is released even when the write fails; close errors
			// are only logged.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					Logger.e(TAG, "writeFile " + e);
				}
			}
		}
	}

	/**
	 * 删除关键字搜索数据
	 * 
	 * @param context
	 */
	public static void deleteFile(final Context context) {
		File tempFile = initLogFile(context);
		// A missing file is ignored.
		if (tempFile != null && tempFile.exists()) {
			tempFile.delete();// 删除文件
		}
	}

	/**
	 * 读文件
	 * 
	 * @param file
	 */
	public static String readFile(Context context, File file) throws FileNotFoundException {
		// Throws FileNotFoundException for a missing file; the text is read by
		// StringUtil.getStringByFileName from the opened stream.
		FileInputStream inputStream = new FileInputStream(file);
		String content = StringUtil.getStringByFileName(inputStream);
		return content;
	}

}
