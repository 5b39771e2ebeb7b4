/*
 * Turns AsyncHttpClient text callbacks into the JLBRespnose1 callbacks by reading the body as JSON
 * with an integer code and a string msg. onStart and onFinish map to requestStart and
 * requestFinish. onSuccess sends code 0 to requestSucc, 20012 to goToLogin, any other code to
 * requestError, and an unparsable body to requestException with 66000. onFailure picks an error
 * code from the HTTP status and network state, toasts its message and reports it through
 * requestException. The library callbacks are final, and every report carries mRequestCode (set
 * through setRequestCode, else 0) plus the action given at construction.
 */
package com.drasavia.mobile.common.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.NetUtil;
import com.drasavia.mobile.common.util.UserUtils;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({ "UseSparseArrays" })
public abstract class JsonHttpResponseHandler extends TextHttpResponseHandler implements JLBRespnose1 {

	private static String TAG = JsonHttpResponseHandler.class.getName();
    // Shared by all instances, this table maps the error codes 66000 to 66005 to the toast texts
    // shown to the user.
    private static final Map<Integer, String> CODEMESSAGE = new HashMap<Integer, String>();
    
	protected Context mContext;
	protected int mRequestCode = 0;
	protected int action = 0;
	// Stays 0 until onStart runs, so getIntervalTime before then returns the current time itself.
	protected long starttime;

	public JsonHttpResponseHandler(Context context) {
		this(context, 0);
	}
	
	public JsonHttpResponseHandler(Context context, int action) {
		super();
		this.mContext = context;
		this.action = action;
		// The check runs on every construction, but the table is filled only once.
		if(CODEMESSAGE.isEmpty()) {
			CODEMESSAGE.put(66003, "服务器忙, 请稍后再试");
			CODEMESSAGE.put(66001, "加载失败，请检查您手机的网络配置");
			CODEMESSAGE.put(66000, "数据异常解析异常");
			CODEMESSAGE.put(66002, "无法连接到服务器");
			CODEMESSAGE.put(66004, "当前页面无法访问, 请稍后再试");			
			CODEMESSAGE.put(66005, "未捕获的HTTP协议异常");
		}
	}

	@Override
	public final void onStart() {
		Logger.e(TAG, "CommonHttpResponse1.onStart:: run... ");
		super.onStart();
		// starttime is set before requestStart, so a subclass can call getIntervalTime from any of
		// its callbacks.
		starttime = System.currentTimeMillis();
		requestStart(mRequestCode, action);
	}

	@Override
	public final void onFinish() {
		super.onFinish();
		Logger.e(TAG, "CommonHttpResponseHandler1.onFinish:: run...");
		requestFinish(mRequestCode, action);
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers,
			String responseString) {

		Logger.e(
				TAG,
				"CommonHttpResponseHandler1.onSuccess:: result = ["
						+ responseString + "] mRequestCode = " + mRequestCode);
		// Even an HTTP success reaches requestSucc only when code is 0. A missing code or msg also
		// throws JSONException and is treated like unparsable text. Example:
		// {"code":20012,"msg":"x"} reaches the private requestError, which calls goToLogin rather
		// than the public requestError.
		try {
			JSONObject object = new JSONObject(responseString);
			int jsonResponseCode = object.getInt("code");
			String msg = object.getString("msg");

			if (jsonResponseCode == 0) {
				requestSuccResp(mRequestCode, responseString);
			} else {
				requestError(mRequestCode, msg, jsonResponseCode);
			}
		} catch (JSONException e) {
			Logger.e(TAG,
					"CommonHttpResponseHandler1.onSuccess:: JSON parse error:: result = ["
							+ e + "]");
			showResponseMessage(mContext, CODEMESSAGE.get(66000));
			requestException(mRequestCode, 66000,
					mContext.getString(R.string.server_is_busy_for_exception),
					new Throwable("parse error"));
		} catch (Exception e) {
			// Any other exception is only logged, so the subclass gets no result callback for this
			// response.
			Logger.d(TAG,
					"CommonHttpResponseHandler1.onSuccess:: exception!!! result["
							+ e + "]");
		}
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {

		try {
			Logger.e(TAG, "CommonHttpResponseHandler1.onFailure:: onCompleted arg0 : "
					+ throwable.getMessage() + " requestCode = " + mRequestCode);
			// Status 0 means no HTTP response arrived. Without a connection this reports 66001;
			// otherwise both branches report 66002, whether or not the cause is a connect timeout.
			if (statusCode == 0) { // 未收到服务器响应
				if (!NetUtil.isNetworkConnected(mContext)) {
					showResponseMessage(mContext, CODEMESSAGE.get(66001));
					requestException(mRequestCode, 66001, responseString,
							throwable);
				} else if (throwable instanceof ConnectTimeoutException) {
					showResponseMessage(mContext, CODEMESSAGE.get(66002));
					requestException(mRequestCode, 66002, responseString,
							throwable);
				} else {
					showResponseMessage(mContext, CODEMESSAGE.get(66002));
					requestException(mRequestCode, 66002, responseString,
							throwable);
				}
			} else if ((statusCode < 201 || statusCode > 299)
					&& (statusCode < 300 || statusCode > 399)) {
				// 201~399 不作处理
				if (statusCode >= 400 && statusCode <= 499) {
					showResponseMessage(mContext, CODEMESSAGE.get(66004));
					// 4xx Http请求失败
					requestException(mRequestCode, 66004, responseString, throwable);
				} else if (statusCode >= 500 && statusCode <= 599) {
					showResponseMessage(mContext, CODEMESSAGE.get(66003));
					// 5xx服务器错误
					requestException(mRequestCode, 66003, responseString, throwable);
				} else {
					showResponseMessage(mContext, CODEMESSAGE.get(66005) + " status=["+statusCode+"]");
					requestException(mRequestCode, 66005, responseString, throwable);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.d(TAG, "CommonHttpResponseHandler1.onFailure:: exception!!!["
					+ e + "]");
		}

	}

	public void setRequestCode(int requestcode) {
		mRequestCode = requestcode;
	}

	/**
	 * 请求成功处理
	 * 
	 * @param requestCode
	 * @param responseString
	 */
	private final void requestSuccResp(int requestCode, String responseString) {
		// Exceptions from the subclass's requestSucc are caught and logged here, so they never
		// reach onSuccess's JSON handling.
		try {
			Logger.d(TAG,
					"CommonHttpResponseHandler1.requestSuccResp:: requestCode = "
							+ requestCode + " responseString = "
							+ responseString);

			requestSucc(requestCode, responseString, action);
		} catch (Exception e) {
			e.printStackTrace();
			Logger.d(TAG,
					"CommonHttpResponseHandler1.handleSuccResp:: exception!!!");
		}
	}

	/**
	 * 请求错误处理
	 * 
	 * @param requestCode
	 * @param responseString
	 * @param failResponseCode
	 */
	private final void requestError(int requestCode, String responseString,
			int failResponseCode) {
		try {
			Logger.d(TAG,
					"CommonHttpResponseHandler1.requestError:: requestCode = "
							+ requestCode + " responseString = "
							+ responseString + " failResponseCode = "
							+ failResponseCode);
			// For this code, the subclass's requestError is never called; the user is sent to
			// login instead.
			if (failResponseCode == 20012) {
				goToLogin();
			} else {
				requestError(requestCode, responseString, failResponseCode,
						action);
			}
		} catch (Exception e) {
			Logger.d(TAG,
					"CommonHttpResponseHandler1.handleFailResp:: exception!!!");
		}
	}

	/**
	 * 异常处理
	 * 
	 * @param requestCode
	 * @param exceptionCode
	 * @param responseString
	 * @param throwable
	 */
	private final void requestException(int requestCode, int exceptionCode,
			String responseString, Throwable throwable) {

		try {
			Logger.d(TAG,
					"CommonHttpResponseHandler1.requestException:: requestCode = "
							+ requestCode + " responseString = "
							+ responseString + " exceptionCode = "
							+ exceptionCode);
			// Adds the constructor's action and catches anything the subclass's handler throws.
			requestException(requestCode, exceptionCode, responseString,
					throwable, action);
		} catch (Exception e) {
			e.printStackTrace();
			Logger.d(TAG,
					"CommonHttpResponseHandler1.failure:: exception!!!");
		}
	}

	/**
	 * 跳转到登录页面
	 */
	protected void goToLogin() {
		// Shows the sid_invalid toast and hands off to UserUtils.clearAndGoLogin; with a null
		// context it does nothing. Subclasses may override it to change how code 20012 is handled.
		try {
			if(mContext!=null){
				Toast.makeText(mContext, R.string.sid_invalid, Toast.LENGTH_SHORT).show();
				UserUtils.clearAndGoLogin(mContext);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.d(TAG, "CommonHttpResponseHandler1.goToLogin:: exception!!!");
		}
	}

	/**
	 * 通过返回CODE提示用户(提供默认支持)
	 * 
	 * @param code
	 *            错误代码
	 * @return 错误代码的说明
	 */
	protected String getMessageByCode(int code) {
		// Falls back to the other_error string for codes missing from CODEMESSAGE, and returns
		// null if that lookup throws, for example with a null context.
		String s = null;
		try {
			s = CODEMESSAGE.get(code);
			if (TextUtils.isEmpty(s)) {
				s = mContext.getResources().getString(R.string.other_error);
			}

		} catch (Exception e) {
			e.printStackTrace();
			Logger.d(TAG,
					"CommonHttpResponseHandler1.getMessageByCode:: exception!!!");
			s = null;
		}
		return s;
	}

	/**
	 * 显示信息
	 * 
	 * @param context
	 *            上下文
	 * @param message
	 *            显示信息
	 */
	protected void showResponseMessage(Context context, String message) {
		try {
			if (context != null && !TextUtils.isEmpty(message)) {
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示信息
	 * 
	 * @param context
	 *            上下文
	 * @param messageRes
	 *            显示信息
	 */
	protected void showResponseMessage(Context context, int messageRes) {
		// A resource id of 0 counts as no message.
		if (context != null && messageRes != 0) {
			try {
				showResponseMessage(context, context.getString(messageRes));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public long getStartTime(){
		return starttime;
	}
	
	public long getCurrentTime(){
		return System.currentTimeMillis();
	}
	
	// Milliseconds since onStart; meaningful only once onStart has run.
	public long getIntervalTime(){
		return getCurrentTime()-getStartTime();
	}

}
