/*
 * Builds and sends the app's HTTP requests through AsyncHttpClient and prepares URLs for WebView
 * pages. The POST, GET and upload paths each put a timestamp and the stored sid and uid into the
 * parameter map. POST and GET also add an MD5 signature. Each path then appends
 * Constans.APP_BASE_INFO as the URL query and hands the request to a fresh client from initClient.
 * POST wraps the caller's handler in an inner forwarding class, while GET and upload pass it
 * straight through after setting its request code. For WebViews, loadUrl writes the common cookie
 * before loading, and getNewUrlWithQuery and appendParams rebuild a URL from its parsed parts,
 * joining extra pairs with appendNewParams.
 */
package com.drasavia.mobile.common.net;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.lib.utils.SignUtils;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.common.config.Constans;
import com.drasavia.mobile.common.util.JLBCookieManager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HttpHelper1 {

	private final static String TAG = HttpHelper1.class.getName();

	/**
	 * Changes the caller's map in place, overwriting any entries with these keys. The digest is
	 * taken only after ts, sid, uid and sign_type are in, so it covers them, and sign itself is
	 * put last.
	 */
	private static void initFixedParams(Context context,
			Map<String, String> params) {
		params.put("ts", "" + System.currentTimeMillis());
		params.put("sid",
				PreferenceHelper.readString(context, "key_sid"));
		params.put("uid", ""
				+ PreferenceHelper.readInt(context, "key_uid"));
		params.put("sign_type", "MD5");
		String sign = SignUtils.signByMd5(params, Constans.SIGN_MD5_KEY_STRING);
		params.put("sign", sign);
	}

	/**
	 * Returns a new map holding only uid, as a decimal string, and sid from preferences, with no
	 * timestamp or signature.
	 */
	public static Map<String, String> getWebViewParams(Context mContext) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid", ""
				+ PreferenceHelper.readInt(mContext, "key_uid"));
		params.put("sid",
				PreferenceHelper.readString(mContext, "key_sid"));
		return params;
	}

	/**
	 * Joins the pairs as key=value with & through appendNewParams, without URL-encoding. HashMap
	 * order is unspecified, so stored uid 42 and sid abc can give either uid=42&sid=abc or
	 * sid=abc&uid=42.
	 */
	public static String getWebViewParamsInStr(Context mContext) {
		String result = null;
		Map<String, String> params = getWebViewParams(mContext);
		if(params != null) {
			Set<String> keys = params.keySet();
			if(keys != null) {
				result = "";
				for(String key : keys) {
					Logger.d("lk_test", "getWebViewParamsInStr:: key = " + key);
					if(!StringUtil.isEmpty(key)) {
						result = appendNewParams(result, key + "=" + params.get(key));
					}
				}
				Logger.d("lk_test", "getWebViewParamsInStr:: result = " + result);
			}
		}
		return result;
	}

	/**
	 * 初始化HttpClient
	 */
	public static AsyncHttpClient initClient() {
		// Each call makes a new client, so nothing set on one client carries over to another
		// request. Both timeouts are 10 * 1000 ms, which is 10 seconds.
		AsyncHttpClient client = new AsyncHttpClient();
		client.setTimeout(10 * 1000);
		client.setMaxRetriesAndTimeout(0,10 * 1000);// 不尝试重试请求
		return client;
	}

	/**
	 * 构建文件上传参数
	 * 
	 * @param context
	 * @param fileParams
	 * @param params
	 * @return
	 */
	private static RequestParams initUploadParams(Context context,
			Map<String, File> fileParams, Map<String, String> params) {
		// A null map is replaced so the fixed fields are still sent. Unlike initFixedParams, no
		// sign_type or sign is added here.
		if (params == null) {
			params = new HashMap<String, String>();
		}

		params.put("ts", "" + System.currentTimeMillis());
		params.put("sid",
				PreferenceHelper.readString(context, "key_sid"));
		params.put("uid", ""
				+ PreferenceHelper.readInt(context, "key_uid"));

		RequestParams requestParams = new RequestParams(params);
		try {
			// A null fileParams leaves the iterator null, so the loop is skipped and only text
			// fields go out. Each file becomes its own part under its map key.
			Iterator<String> iterator = fileParams == null ? null : fileParams
					.keySet().iterator();
			while (iterator != null && iterator.hasNext()) {
				String key = iterator.next();
				requestParams.put(key, fileParams.get(key),
						"application/octet-stream");
			}
		} catch (FileNotFoundException e) {
			// A missing file aborts the whole upload: upload() returns without sending, and the
			// caller's handler gets no callback.
			Logger.d(TAG, "upload error " + e);
			return null;
		}

		return requestParams;
	}

	/**
	 * 服务器请求处理
	 * 
	 * @param params
	 *            请求参数
	 * @param handler
	 */
	public static void sendPostRequest(Context context, Integer requestcode,
			String url, Map<String, String> params,
			CommonHttpResponseHandler1 handler) {

		// A null map is replaced so the fixed, signed fields are always sent. A non-null map is
		// changed in place by initFixedParams.
		if (params == null) {
			params = new HashMap<String, String>();
		}

		initFixedParams(context, params);
		// The base info travels in the URL query, while the signed parameters go in the POST body.
		String nurl = url + "?" + Constans.APP_BASE_INFO;
		printRequestURLInfo(nurl, params, null);
		RequestParams rp = new RequestParams(params);
		// The wrapper is a non-static inner class, so an enclosing HttpHelper1 instance is created
		// just to build it. The request code, or 0 when null, fills the constructor's action slot,
		// and setAction is then called with handler.getAction(), so handler must be non-null here.
		WrapCommonHttpResonseHandler mHandler = new HttpHelper1().new WrapCommonHttpResonseHandler(
				context, handler, requestcode == null ? 0 : requestcode);
		mHandler.setRequestCode(requestcode == null ? 0 : requestcode);
		mHandler.setAction(handler.getAction());
		mHandler.setUrl(url);
		// The map passed on already holds the fixed fields and sign added above.
		mHandler.setParams(params);

		// The client gets the wrapper, so the caller's handler receives callbacks only through the
		// wrapper's forwarding methods.
		initClient().post(context, nurl, rp, mHandler);

	}

	/**
	 * 服务器请求处理
	 * 
	 * @param params
	 *            请求参数
	 * @param handler
	 */
	public static void sendGetRequest(Context context, int requestcode,
			String url, Map<String, String> params,
			CommonHttpResponseHandler1 handler) {

		// Prepares the request the same way as sendPostRequest, but passes the caller's handler to
		// the client unwrapped. A null handler only skips setRequestCode.
		if (params == null) {
			params = new HashMap<String, String>();
		}

		initFixedParams(context, params);
		String nurl = url + "?" + Constans.APP_BASE_INFO;
		printRequestURLInfo(nurl, params, null);
		RequestParams rp = new RequestParams(params);
		if (handler != null) {
			handler.setRequestCode(requestcode);
		}
		initClient().get(context, nurl, rp, handler);
	}

	/**
	 * 上传文件
	 * 
	 * @param context
	 * @param requestCode
	 * @param fileParams
	 * @param params
	 * @param handler
	 */
	public static void upload(Context context, int requestCode, String url,
			Map<String, File> fileParams, Map<String, String> params,
			CommonHttpResponseHandler1 handler) {

		// Uses the three unsigned fixed fields from initUploadParams, and posts without a Context.
		RequestParams requestParams = initUploadParams(context, fileParams,
				params);
		if (requestParams == null) {
			return;
		}
		String nurl = url + "?" + Constans.APP_BASE_INFO;
		printRequestURLInfo(url, requestParams, null);
		if (handler != null) {
			handler.setRequestCode(requestCode);
		}
		initClient().post(nurl, requestParams, handler);

	}

	/**
	 * Logs the URL and params.toString() on separate lines inside bracket characters. The callers
	 * shown pass null as response, so the part after response = stays empty. params must not be
	 * null.
	 */
	private static void printRequestURLInfo(String url, Object params,
			String response) {
		StringBuilder sb = new StringBuilder(url + "\r\n");
		sb.append(params.toString());
		Logger.d(
				TAG,
				"HttpHelper.logcat:: \u3010 http request info \r\n"
						+ sb.toString()
						+ "\u3011 response = ["
						+ (TextUtils.isEmpty(response) ? "" : "\r\n" + response)
						+ "]");
	}

	public static void cancel(Context context) {
	}

	/**
	 * 载入URL
	 * 
	 * @param mContext
	 * @param wv_
	 * @param url
	 */
	public static void loadUrl(Context mContext, WebView wv_, String url) {
		// Returns silently on a null context, null WebView or empty URL, so no cookie is written
		// and nothing loads.
		if (mContext == null || wv_ == null || StringUtil.isEmpty(url)) {
			return;
		}
		//初始化 cookie...
		JLBCookieManager.getInstance().writeJLBCommonCookie(mContext);
		
		// URLs that initAppInfoURL rejects are loaded unchanged; all others get
		// Constans.APP_BASE_INFO through appendParams.
		if (initAppInfoURL(url)) {
			url = appendParams(url, Constans.APP_BASE_INFO);
		}
		Logger.d("lk_test", HttpHelper1.class.getName()+".loadUrl:: url = " + url);
		wv_.loadUrl(url);
	}

	/**
	 * 校验是否要追加
	 * 
	 * @param mURL
	 * @return
	 */
	private static boolean initAppInfoURL(String mURL) {
		// True for any non-empty URL that does not start with the prefix tested here.
		return !StringUtil.isEmpty(mURL)
				&& !mURL.startsWith("http://web.app.example/optimus/h5/order/list")
				&& !mURL.startsWith("http://web.app.example/optimus/h5/order/list");

	}

	/**
	 * 在 url 追加 query
	 * 
	 * @param mContext
	 * @param url
	 */
	public static String getNewUrlWithQuery(Context mContext, String url) {
		// Rebuilds url so that its uid, sid and gid pairs come from preferences, and keeps the
		// other pairs in their order. If url is malformed, only the stack trace is printed, and
		// the null parts are joined as the text null.
		URL mUrl = null;
		try {
			mUrl = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		String protocol = null;
		String host = null;
		String port = null;
		String path = null;
		String query = null;
		if (mUrl != null) {
			protocol = mUrl.getProtocol();
			host = mUrl.getHost();
			// getPort() gives -1 when the URL names no port, so a port is kept only when written
			// explicitly.
			port = (mUrl.getPort() > 0) ? (mUrl.getPort() + "") : "";
			path = mUrl.getPath();
			query = mUrl.getQuery();
		}

		Logger.d("lk_test", "protocol = " + protocol + " host = " + host
				+ " port = " + port + " path = " + path + " query = " + query);
		String[] queryParams = null;
		String newQuery = "";
		if (StringUtil.isEmpty(query)) {

			String queryResult = getUidQuery(mContext);
			appendNewParams(newQuery, queryResult);
			queryResult = getSIDQuery(mContext);
			appendNewParams(newQuery, queryResult);
			queryResult = getGIDQuery(mContext);
			appendNewParams(newQuery, queryResult);
		} else {
			// Pairs are split on & only, and values are not decoded.
			queryParams = query.split("&");
		}
		Map<String, String> queryParamsRecord = new HashMap<String, String>();
		if (queryParams != null) {
			for (String queryParam : queryParams) {
				// 记录原有的 uid/sid/gid 参数
				if (queryParam.contains("uid")) {
					queryParamsRecord.put("uid", queryParam);
					continue;
				}
				if (queryParam.contains("sid")) {
					queryParamsRecord.put("sid", queryParam);
					continue;
				}
				if (queryParam.contains("gid")) {
					queryParamsRecord.put("gid", queryParam);
					continue;
				}

				// 其他参数直接追加
				newQuery = appendNewParams(newQuery, queryParam);
			}
		}

		// When nothing else remains, the held-back originals are dropped. Example: query uid=7
		// with stored uid 42, sid abc and no gid gives uid=42&sid=abc.
		if (StringUtil.isEmpty(newQuery)) {
			newQuery = appendNewParams(newQuery, getUidQuery(mContext));
			newQuery = appendNewParams(newQuery, getSIDQuery(mContext));
			newQuery = appendNewParams(newQuery, getGIDQuery(mContext));
		} else {

			// The stored value goes first, and the original is restored only if the text is still
			// absent. Example: a=1&uid=7 with no stored uid stays a=1&uid=7, while stored uid 42
			// gives a=1&uid=42.
			newQuery = appendNewParams(newQuery, getUidQuery(mContext));
			if (!newQuery.contains("uid")
					&& queryParamsRecord.containsKey("uid")) {
				newQuery = appendNewParams(newQuery, queryParamsRecord.get("uid"));
			}

			newQuery = appendNewParams(newQuery, getSIDQuery(mContext));
			if (!newQuery.contains("sid")
					&& queryParamsRecord.containsKey("sid")) {
				newQuery = appendNewParams(newQuery, queryParamsRecord.get("sid"));
			}

			newQuery = appendNewParams(newQuery, getGIDQuery(mContext));
			if (!newQuery.contains("gid")
					&& queryParamsRecord.containsKey("gid")) {
				newQuery = appendNewParams(newQuery, queryParamsRecord.get("gid"));
			}
		}

		// Reassembles without user info or fragment, unlike appendParams, so any #fragment in the
		// input is lost.
		String newUrl = protocol + "://" + host;
		if (!StringUtil.isEmpty(port)) {
			newUrl += ":" + port;
		}
		newUrl += path;
		if (!StringUtil.isEmpty(newQuery)) {
			newUrl += "?";
			newUrl += newQuery;
		}

		return newUrl;
	}

	/**
	 * 追加query到url后
	 * 
	 * @param mURL
	 * @param query
	 * @return
	 */
	public static String appendParams(String mURL, String query) {
		// Adds query after any existing query and keeps user info, port and fragment. Example:
		// path /p, query a=1 and fragment top, with b=2 added, gives /p?a=1&b=2#top. A malformed
		// mURL only prints the stack trace, and its null parts are joined as the text null.
		URL urlModel = null;
		try {
			urlModel = new URL(mURL);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		String protocol = null;
		String host = null;
		String port = null;
		String path = null;
		String oriQuery = null;
		String userInfo = null;
		String ref = null;
		if (urlModel != null) {
			userInfo = urlModel.getUserInfo();
			ref = urlModel.getRef();
			protocol = urlModel.getProtocol();
			host = urlModel.getHost();
			port = (urlModel.getPort() > 0) ? (urlModel.getPort() + "") : "";
			path = urlModel.getPath();
			oriQuery = urlModel.getQuery();
		}

		if (StringUtil.isEmpty(oriQuery)) {
			oriQuery = query;
		} else {
			oriQuery += "&";
			oriQuery += query;
		}

		String newUrl = protocol + "://"
				+ (StringUtil.isEmpty(userInfo) ? "" : userInfo + "@") + host;
		if (!StringUtil.isEmpty(port)) {
			newUrl += ":" + port;
		}
		newUrl += path;
		if (!StringUtil.isEmpty(oriQuery)) {
			newUrl += "?";
			newUrl += oriQuery;
		}
		// Only a null ref is skipped, so an empty fragment keeps a trailing #.
		if (ref != null) {
			newUrl += "#" + ref;
		}
		return newUrl;
	}

	/**
	 * 追加参数
	 * 
	 * @param newQuery
	 * @param queryResult
	 * @return
	 */
	private static String appendNewParams(String newQuery,
			String queryResult) {
		// Returns newQuery unchanged for a null or empty queryResult, so callers must use the
		// return value. The first pair is taken as is and later ones are joined with &, with no
		// encoding or duplicate check.
		if (!StringUtil.isEmpty(queryResult)) {
			if (StringUtil.isEmpty(newQuery)) {
				newQuery = queryResult;
			} else {
				newQuery += "&";
				newQuery += queryResult;
			}
		}
		return newQuery;
	}

	/**
	 * Returns null unless the stored uid is positive, so appendNewParams skips it.
	 */
	private static String getUidQuery(Context mContext) {
		String query = null;
		int uid = PreferenceHelper.readInt(mContext, "key_uid");
		if (uid > 0)
			query = "uid=" + uid;
		return query;
	}

	/**
	 * Returns null for an empty stored sid.
	 */
	private static String getSIDQuery(Context mContext) {
		String query = null;
		String sid = PreferenceHelper.readString(mContext, "key_sid");
		if (!StringUtil.isEmpty(sid))
			query = "sid=" + sid;
		return query;
	}

	private static String getGIDQuery(Context mContext) {
		String query = null;
		// -1 is both the read default and the unset marker; any other value, 0 included, yields a
		// gid pair.
		int gardenID = PreferenceHelper.readInt(mContext, "garden_id",
				-1);
		if (gardenID != -1)
			query = "gid=" + gardenID;
		return query;
	}

	/**
	 * Forwards each callback with unchanged arguments to the caller's handler, doing nothing when
	 * that handler is null. requestSucc alone logs before forwarding.
	 */
	private class WrapCommonHttpResonseHandler extends CommonHttpResponseHandler1 {

		private CommonHttpResponseHandler1 mHandler;

		public WrapCommonHttpResonseHandler(Context context,
				CommonHttpResponseHandler1 mHandler) {
			super(context);
			this.mHandler = mHandler;
		}

		public WrapCommonHttpResonseHandler(Context context,
				CommonHttpResponseHandler1 mHandler, int action) {
			super(context, action);
			this.mHandler = mHandler;
		}

		@Override
		public void requestStart(int requestCode, int action) {
			if (mHandler != null) {
				mHandler.requestStart(requestCode, action);
			}
		}

		@Override
		public void requestFinish(int requestCode, int action) {
			if (mHandler != null) {
				mHandler.requestFinish(requestCode, action);
			}
		}

		@Override
		public void requestSucc(int requestCode, String responseString,
				int action) {
			Logger.d(
					TAG,
					"HttpHelper1.WrapCommonHttpResonseHandler.requestSucc:: run... action = "
							+ action + " requestCode = " + requestCode
							+ " responseString = " + responseString);
			if (mHandler != null) {
				mHandler.requestSucc(requestCode, responseString, action);
			}
		}

		@Override
		public void requestError(int requestCode, String responseString,
				int errorCode, int action) {
			if (mHandler != null) {
				mHandler.requestError(requestCode, responseString, errorCode,
						action);
			}
		}

		@Override
		public void requestException(int requestCode, int exceptionCode,
				String responseString, Throwable throwable, int action) {
			if (mHandler != null) {
				mHandler.requestException(requestCode, exceptionCode,
						responseString, throwable, action);
			}
		}

	}

}
