/*
 * Adapts the HTTP library's text callbacks to abstract callbacks keyed by requestCode and
 * requestType. onStart stamps startTime and calls onProgress, and onFinish calls onRetry.
 * onSuccess reads a JSON envelope: "code" 0 goes to onSuccess2, 20012 logs the user out, and any
 * other code goes to onSuccessWithExtra without a toast. Unreadable envelopes, and failures
 * outside statuses 201 to 399, first pass the matching ERROR_MESSAGES entry to showToast. They
 * then call onFailure2 with an internal code from 66000 to 66005. No listener can suppress these
 * toasts.
 */
package com.drasavia.mobile.library.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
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
public abstract class JsonHttpResponseHandler extends TextHttpResponseHandler implements ResponseCallback {

	private static String TAG = JsonHttpResponseHandler.class.getName();

	/** 统一错误消息标识 */
	private static final Map<Integer, String> ERROR_MESSAGES = new HashMap<Integer, String>();

	/**
	 * 当前请求的标识,可以由外部设置,可以用来区分不同的请求,以便于在不同的请求中有不同的处理逻辑. 主要应用在解析服务端返回的数据上,因为不同的接口可能需要特殊的解析方式与载体.
	 */
	protected int requestCode = 0;

	/**
	 * 当前的执行上下文,用于展示Toast
	 */
	protected Context context;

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
	public JsonHttpResponseHandler(final Context context) {
		this(context, 0);
	}

	/**
	 * 构造一个HTTP通信回调,可以指定一个执行时的上下文,用于展示Toast
	 * 
	 */
	public JsonHttpResponseHandler(final Context context, int requestType) {
		super();
		this.context = context;
		this.requestType = requestType;
	}

	/**
	 * Stamped in onStart; getElapsedTime measures from it.
	 */
	protected long startTime;

	/**
	 * Final so the timestamp cannot be skipped; subclasses react in onProgress instead.
	 */
	@Override
	final public void onStart() {
		Logger.errorSection(TAG, "CommonHttpResponse1.onStart:: run... ");
		super.onStart();
		startTime = System.currentTimeMillis();
		onProgress(requestCode, requestType);
	}

	@Override
	final public void onFinish() {
		super.onFinish();
		Logger.errorSection(TAG, "CommonHttpResponseHandler1.onFinish::" + " run...");

		onRetry(requestCode, requestType);
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, String responseString) {
		Logger.errorSection(TAG, "CommonHttpResponseHandler1.onSuccess::" + " result = [" + responseString + "]"
									+ " mRequestCode = " + requestCode);

		try {
			JSONObject jsonObject = new JSONObject(responseString);
			// getInt and getString throw when a key is missing. So {"code":0} without "msg" goes
			// to the parse-error branch, not to onSuccess2.
			int code = jsonObject.getInt("code");
			String msg = jsonObject.getString("msg");
			if (0 == code) {
				requestSuccess(requestCode, responseString);
			} else {
				// 请求成功,但是收到的内容里面的code为错误状态,那么说明,请求的内容是错误的,需要做对应的处理
				requestError(requestCode, msg, code);
			}
		} catch (JSONException e) {
			// 解析时的逻辑
			Logger.errorSection(TAG, "CommonHttpResponseHandler1.onSuccess:: JSON parse error:: result = [" + e + "]");
			// The parse-error path toasts the 66000 text, then passes the server-busy string
			// resource, not the raw body, to onFailure2.
			showToast(context, ERROR_MESSAGES.get(66000));
			handleException(requestCode, 66000, context.getString(R.string.server_is_busy_for_exception), new Throwable(
					"parse error"));
		} catch (Exception e) {
			// Anything else, such as a null context while building the messages above, is only
			// logged, and no callback runs.
			Logger.debug(TAG, "CommonHttpResponseHandler1.onSuccess:: exception!!! result[" + e + "]");
		}
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		try {
			// A null throwable throws here, and the catch below ends handling with no callback.
			Logger.errorSection(TAG, "CommonHttpResponseHandler1.onFailure::" + " onCompleted arg0 : "
										+ throwable.getMessage() + " requestCode = " + requestCode);

			if (0 == statusCode) {
				// 没有获取到任何的有状态码的数据
				if (!NetworkUtils.isNetworkAvailable(context)) {
					// 没有网络的状态下面情况
					// 给用户展示没有网络的提示
					showToast(context, ERROR_MESSAGES.get(66001));
					handleException(requestCode, 66001, responseString, throwable);
				} else {
					if (throwable instanceof ConnectTimeoutException) {
						// 连接超时的逻辑
						showToast(context, ERROR_MESSAGES.get(66002));
						handleException(requestCode, 66002, responseString, throwable);
					} else {
						// 其他爆发的异常
						showToast(context, ERROR_MESSAGES.get(66002));
						handleException(requestCode, 66002, responseString, throwable);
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
					showToast(context, ERROR_MESSAGES.get(66004));
					// onFailure2 receives the raw failure body here, while the user sees only the
					// mapped message.
					handleException(requestCode, 66004, responseString, throwable);
				} else if (statusCode >= 500 && statusCode <= 599) {
					// 服务器错误
					showToast(context, ERROR_MESSAGES.get(66003));
					handleException(requestCode, 66003, responseString, throwable);
				} else {
					// 其他的请求异常
					showToast(context, ERROR_MESSAGES.get(66005) + " status=[" + statusCode + "]");
					// Statuses outside the ranges, such as 200 or 600, become 66005, and their
					// toast includes the status number.
					handleException(requestCode, 66005, responseString, throwable);
				}
			}

			// 请求链接结束: onFinish is called by the HTTP library after this callback
		} catch (Exception e) {
			e.printStackTrace();
			Logger.debug(TAG, "CommonHttpResponseHandler1.onFailure:: exception!!![" + e + "]");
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

	/**
	 * 返回成功时，成功处理 :<br/>
	 */
	private void requestSuccess(int requestCode, String responseString) {
		try {
			Logger.debug(TAG, "CommonHttpResponseHandler1.requestSuccResp:: requestCode = " + requestCode
									+ " responseString = " + responseString);
			onSuccess2(requestCode, responseString, requestType);
		} catch (Exception e) {
			e.printStackTrace();
			Logger.debug(TAG, "CommonHttpResponseHandler1.handleSuccResp:: exception!!!");
		}

	}

	private void requestError(final int requestCode, String responseString, int failResponseCode) {
		try {
			Logger.debug(TAG, "CommonHttpResponseHandler1.requestError:: requestCode = " + requestCode
									+ " responseString = " + responseString + " failResponseCode = " + failResponseCode);
			// 20012 only triggers the logout; onSuccessWithExtra is not called for it.
			if (failResponseCode == 20012) {
				// sid过期
				goToLogin();
			} else {
				// This path shows no toast, so the server's msg reaches the user only if the
				// subclass displays it.
				onSuccessWithExtra(requestCode, responseString, failResponseCode, requestType);
			}
		} catch (Exception e) {
			Logger.debug(TAG, "CommonHttpResponseHandler1.handleFailResp:: exception!!!");
		}
	}

	private void handleException(int requestCode, int statusCode, String responseString, Throwable throwable) {
		try {
			Logger.debug(TAG, "CommonHttpResponseHandler1.requestException:: requestCode = " + requestCode
									+ " responseString = " + responseString + " exceptionCode = " + statusCode);
			// Callers have already called showToast, so this only logs and forwards to onFailure2.
			onFailure2(requestCode, statusCode, responseString, throwable, requestType);
		} catch (Exception e1) {
			e1.printStackTrace();
			Logger.debug(TAG, "CommonHttpResponseHandler1.failure:: exception!!!");
		}

	}

	protected void goToLogin() {
		// 清除信息
		try {
			if (context != null) {
				// Needs a non-null context; otherwise neither the toast nor the logout happens.
				Toast.makeText(context, R.string.sid_invalid, Toast.LENGTH_SHORT).show();
				UserManager.logout(context);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.debug(TAG, "CommonHttpResponseHandler1.goToLogin:: exception!!!");
		}

	}

	/**
	 * Falls back to R.string.other_error when the code has no entry, for example 12345. Returns
	 * null if reading the resource throws, for instance with a null context.
	 */
	protected String getMessageByCode(int statusCode) {
		String result = null;
		try {
			result = ERROR_MESSAGES.get(statusCode);
			if (TextUtils.isEmpty(result)) {
				result = context.getResources().getString(R.string.other_error);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.debug(TAG, "CommonHttpResponseHandler1.getMessageByCode:: exception!!!");
			result = null;
		}
		return result;
	}

	protected void showToast(Context context, String text) {
		try {
			// Null or empty text produces no toast.
			if (context != null && !TextUtils.isEmpty(text)) {
				Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void showToastResource(Context context, int resId) {
		// 0 is never a valid Android resource id, so it is skipped rather than looked up.
		if (context != null && resId != 0) {
			try {
				showToast(context, context.getString(resId));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public long getStartTime() {
		return startTime;
	}

	public long getCurrentTime() {
		return System.currentTimeMillis();
	}

	public long getElapsedTime() {
		// Before onStart runs, startTime is 0, so this gives the current epoch milliseconds.
		return getCurrentTime() - getStartTime();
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
