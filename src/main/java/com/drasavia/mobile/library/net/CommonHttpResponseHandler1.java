/*
 * Turns the HTTP library's raw text callbacks into a few abstract callbacks keyed by requestCode
 * and requestType. The library calls onStart, then onSuccess or onFailure, then onFinish. onStart
 * stamps startTime and calls onProgress, and onFinish calls onRetry. A successful response is read
 * as a JSON envelope: "code" 0 goes to onSuccess2, 20012 logs the user out, and any other code
 * goes to onSuccessWithExtra. Transport failures are mapped by HTTP status to internal codes and
 * passed to onFailure2. An optional StatusFilter decides which of these errors skip the toast.
 */
package com.drasavia.mobile.library.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.lib.util.NetworkUtils;
import com.drasavia.mobile.utils.UserManager;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统一的处理返回结果的处理类,拥有统一的回调,便于外部扩展
 * 
 */
@SuppressLint("UseSparseArrays")
public abstract class CommonHttpResponseHandler1 extends TextHttpResponseHandler implements ResponseCallback {

	private static String TAG = CommonHttpResponseHandler1.class.getName();

	/** 统一错误消息标识 */
	private static final Map<Integer, String> ERROR_MESSAGES = new HashMap<Integer, String>();

	/**
	 * 当前请求的标识,可以由外部设置,可以用来区分不同的请求,以便于在不同的请求中有不同的处理逻辑. 主要应用在解析服务端返回的数据上,因为不同的接口可能需要特殊的解析方式与载体.
	 */
	protected int requestCode = 0;

	/**
	 * 当前的执行上下文,用于展示Toast
	 */
	public Context context;

	protected String url;

	protected Map<String, String> params;

	protected int requestType;

	static {
		ERROR_MESSAGES.put(66003, "服务器忙, 请稍后再试");
		ERROR_MESSAGES.put(66000, "数据异常解析异常");
		ERROR_MESSAGES.put(66002, "无法连接到服务器");
		ERROR_MESSAGES.put(66004, "当前页面无法访问, 请稍后再试");
		ERROR_MESSAGES.put(66005, "未捕获的HTTP协议异常");
	}

	/**
	 * 构造一个HTTP通信回调,可以指定一个执行时的上下文,用于展示Toast
	 * 
	 */
	public CommonHttpResponseHandler1(final Context context) {
		this(context, 0);
	}

	/**
	 * 构造一个HTTP通信回调,可以指定一个执行时的上下文,用于展示Toast
	 * 
	 */
	public CommonHttpResponseHandler1(final Context context, int requestType) {
		super();
		this.context = context;
		this.requestType = requestType;
	}

	/**
	 * Set in onStart, so getElapsedTime only means something once the request has started.
	 */
	protected long startTime;

	/**
	 * Final so subclasses cannot skip the timestamp; they react through onProgress instead.
	 */
	@Override
	final public void onStart() {
		Logger.debug(TAG, "CommonHttpResponse1.onStart:: run... ");
		super.onStart();
		startTime = System.currentTimeMillis();
		onProgress(requestCode, requestType);
	}

	/**
	 * Runs after the outcome callback has returned, so onRetry comes after onSuccess2,
	 * onSuccessWithExtra or onFailure2 for the same request.
	 */
	@Override
	final public void onFinish() {
		super.onFinish();
		Logger.errorSection(TAG, "CommonHttpResponseHandler1.onFinish::" + " run...");

		onRetry(requestCode, requestType);
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, String responseString) {
		Logger.debug(TAG, "CommonHttpResponseHandler1.onSuccess:: result = [" + responseString
				+ "] mRequestCode = " + requestCode + ",headers " + headers);

		handleHeaders(statusCode, headers);

		// Starts at -1 so that the parse-error branch below reports -1 when the text is not JSON
		// at all.
		int code = -1;
		try {
			JSONObject jsonObject = new JSONObject(responseString);
			// optInt yields 0 when "code" is absent or not a number, so a body such as {"msg":"x"}
			// counts as success and reaches onSuccess2.
			code = jsonObject.optInt("code");
			String msg = jsonObject.optString("msg");
			if (0 == code) {
				requestSuccess(requestCode, responseString);
			} else {
				// 请求成功,但是收到的内容里面的code为错误状态,那么说明,请求的内容是错误的,需要做对应的处理
				requestError(requestCode, msg, code);
			}
		} catch (JSONException e) {
			// 解析时的逻辑
			Logger.errorSection(TAG, "CommonHttpResponseHandler1.onSuccess:: JSON parse error:: result = [" + e + "]");

			// For example, a non-JSON body such as an HTML page fails in the JSONObject
			// constructor and code stays -1. requestError then toasts the server-busy string
			// unless the listener marks -1 retryable, and passes -1 to onSuccessWithExtra.
			requestError(requestCode, context.getString(R.string.server_is_busy_for_exception), code);
		} catch (Exception e) {
			// Catches anything else thrown here, such as a null context in the branch above; in
			// that case no callback runs.
			e.printStackTrace();
		}
	}

	private void handleHeaders(int statusCode, Header[] headers) {
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		handleHeaders(statusCode, headers);

		try {
			// A null throwable makes this line throw, and the catch at the end then skips every
			// callback.
			Logger.debug(TAG, "CommonHttpResponseHandler1.onFailure:: onCompleted arg0 : " + throwable.getMessage()
					+ " requestCode = " + requestCode + " responseString = " + responseString + " statusCode = "
					+ statusCode);

			// Status 0 means no HTTP response arrived, so the cause lies in the network or the
			// connection.
			if (0 == statusCode) {
				// 没有获取到任何的有状态码的数据
				if (!NetworkUtils.isNetworkAvailable(context)) {
					// 没有网络的状态下面情况
					// 给用户展示没有网络的提示
					handleException(requestCode, 66001, ERROR_MESSAGES.get(66001), throwable);
				} else {
					// Timeouts and other connection errors both end up as 66002.
					if (throwable instanceof ConnectTimeoutException) {
						handleException(requestCode, 66002, ERROR_MESSAGES.get(66002), throwable);
					} else {
						// 其他爆发的异常
						handleException(requestCode, 66002, ERROR_MESSAGES.get(66002), throwable);
					}
				}
			} else {
				// 拥有状态码
				if (statusCode >= 201 && statusCode <= 299) {
					// 不做处理
				} else if (statusCode >= 300 && statusCode <= 399) {
					// 不做处理
				} else if (statusCode >= 400 && statusCode <= 499) {
					// 页面不存在
					handleException(requestCode, 66004, ERROR_MESSAGES.get(66004), throwable);
				} else if (statusCode >= 500 && statusCode <= 599) {
					// 服务器错误
					handleException(requestCode, 66003, ERROR_MESSAGES.get(66003), throwable);
				} else {
					// Reached for any status outside 201 to 599. For example, 200 is below 201 and
					// matches none of the ranges, so it is reported as 66005.
					handleException(requestCode, 66005, ERROR_MESSAGES.get(66005), throwable);
				}
			}

			// 请求链接结束: onFinish is called by the HTTP library after this callback
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 设置请求的唯一标识,方便与在多个请求中区分不同的逻辑
	 * 
	 * @param requestCode
	 */
	public void setRequestCode(int requestCode) {
		this.requestCode = requestCode;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	/**
	 * Returns this so the call can be chained after construction.
	 */
	public CommonHttpResponseHandler1 setListener(StatusFilter listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * When null, every error is toasted; when set, it can suppress toasts by code.
	 */
	private StatusFilter listener;

	public StatusFilter getListener() {
		return listener;
	}

	/**
	 * 返回成功时，成功处理, 等待子类的覆写，可以解析自定的json字符串 :<br/>
	 */
	private void requestSuccess(int requestCode, String responseString) {
		try {
			Logger.info(TAG, "CommonHttpResponseHandler1.requestSuccResp:: requestCode = " + requestCode + " responseString = "
										+ responseString + "\r\n mUrl-->" + url);
			// Exceptions thrown by the subclass's onSuccess2 are caught here, so they never reach
			// the HTTP library.
			onSuccess2(requestCode, responseString, requestType);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void requestError(final int requestCode, String responseString, int failResponseCode) {
		try {
			Logger.errorSection(TAG, "CommonHttpResponseHandler1.requestError:: requestCode = " + requestCode
					+ " responseString = " + responseString + " failResponseCode = " + failResponseCode
					+ "\r\n mUrl-->" + url);
			// 20012 takes only the logout path. onSuccessWithExtra is not called, so the subclass
			// gets no result for this request.
			if (failResponseCode == 20012) {
				// sid过期
				goToLogin();
			} else {
				// 需要重试的忽略提示
				if (listener == null || !listener.isRetryable(failResponseCode)) {
					// The toast is skipped only when the listener reports the code as retryable;
					// onSuccessWithExtra is called either way.
					showToast(context, responseString);
				}
				onSuccessWithExtra(requestCode, responseString, failResponseCode, requestType);
			}
		} catch (Exception e) {
		}
	}

	private void handleException(int requestCode, int statusCode, String responseString, Throwable throwable) {
		try {
			Logger.debug(TAG, "CommonHttpResponseHandler1.requestException:: requestCode = " + requestCode
										+ " responseString = " + responseString + " exceptionCode = " + statusCode
										+ "\r\n mUrl-->" + url);
			// For transport failures the listener's isCacheable, not isRetryable, decides whether
			// the toast is skipped.
			if (listener == null || !listener.isCacheable(statusCode)) {
				showToast(context, responseString);
			}
			// statusCode here is the internal code, not the HTTP status; for example a 503 arrives
			// as 66003.
			onFailure2(requestCode, statusCode, responseString, throwable, requestType);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

	}

	protected void goToLogin() {
		// 清除信息
		try {
			if (context != null) {
				// Both the toast and the logout need a context; with a null context this method
				// does nothing.
				Toast.makeText(context, R.string.sid_invalid, Toast.LENGTH_SHORT).show();
				UserManager.logout(context);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.debug(TAG, "CommonHttpResponseHandler1.goToLogin:: exception!!!");
		}

	}

	protected void showToast(Context context, String text) {
		try {
			// Null or empty messages produce no toast.
			if (context != null && !StringUtils.isEmpty(text)) {
				Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public long getStartTime() {
		return startTime;
	}

	public long getCurrentTime() {
		return System.currentTimeMillis();
	}

	public long getElapsedTime() {
		// Before onStart has run, startTime is 0, so this returns the current epoch time in
		// milliseconds.
		return getCurrentTime() - getStartTime();
	}

	public int getRequestType() {
		return requestType;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	@Override
	public abstract void onProgress(int requestCode, int requestType);

	@Override
	public abstract void onFailure2(int requestCode, int statusCode, String responseString, Throwable throwable,
			int requestType);

	@Override
	public abstract void onSuccess2(int requestCode, String responseString, int requestType);

	@Override
	public abstract void onSuccessWithExtra(int requestCode, String responseString, int code, int requestType);

	@Override
	public abstract void onRetry(int requestCode, int requestType);
}
