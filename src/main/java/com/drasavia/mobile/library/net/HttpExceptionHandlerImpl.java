/*
 * Picks one toast message for a failed HTTP result, checked in a fixed order. The order is: JSON
 * syntax errors, then 404, then connection timeouts and refused hosts, then any other IOException,
 * then other 4xx and 5xx statuses. For status 200 it shows the "msg" of the returned JSON. The
 * context is held weakly, so once it is gone the toasts are skipped.
 */
package com.drasavia.mobile.library.net;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonSyntaxException;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对Job返回的异常进行处理的具体实现
 * 
 * 
 */
public class HttpExceptionHandlerImpl implements JsonResultListener {

	/**
	 * 统一的错误输出LOG_TAG
	 */
	private final static String LOG_TAG = "HTTP";

	/**
	 * 上下文,用于Toast的使用.
	 */
	private WeakReference<Context> contextRef;

	public HttpExceptionHandlerImpl(Context context) {
		contextRef = new WeakReference<Context>(context);
	}

	/**
	 * 对于HTTP请求的异常进行统一的输出
	 */
	@Override
	public void onJsonResult(int httpCode, Exception e, MyJsonResonseStringParser.MyJsonRootEntity rootEntity,
			String resultText) {

		String exceptionName = e == null ? "" : e.getClass().getName();
		String message = e == null ? "" : e.getMessage();

		// The order matters: ConnectTimeoutException and HttpHostConnectException are both
		// IOExceptions, so testing IOException first would hide the timeout message.
		if (e instanceof JsonSyntaxException) {
			showToast("解析服务端返回的数据时，发生了序列化错误");
		} else if (httpCode == 404) {
			showToastResource(R.string.http_404_code);
		} else if (e instanceof ConnectTimeoutException
				|| e instanceof HttpHostConnectException) {
			showToast("网络请求超时，请检查网络是否通畅");
		} else if (e instanceof IOException) {
			// HTTP请求处理过程中出现了错误,这里不做细分
			showToast("网络异常");
		} else if (httpCode >= 400 && httpCode < 500) {
			showToastResource(R.string.http_400_code);
		} else if (httpCode >= 500 && httpCode <= 600) {
			showToastResource(R.string.http_500_code);
		} else {
			// For 200, an empty body is reported on its own. A body that is not JSON, or JSON
			// without "msg", falls through to the generic message below. Only a readable "msg" is
			// shown as it is.
			if (httpCode == 200) {
				// 本处理的逻辑是当,服务端返回了HttpStatus 200的时候,以下的处理.
				// 其中加入一些自己定义的错误处理.
				if (TextUtils.isEmpty(resultText)) {
					showToast("远程服务返回了空数据");
					return;
				}
				try {
					JSONObject jsonObject = new JSONObject(resultText);
					showToast(jsonObject.getString("msg"));
					return;
				} catch (JSONException e1) {
					e1.printStackTrace();
					Logger.errorSection(LOG_TAG, e1.getMessage());
				}
			}
			showToast("意外的错误："
					+ (e == null ? "" : e.getMessage()));
		}

	}

	/**
	 * 显示对应的Toast
	 */
	public void showToastResource(int resId) {
		if (contextRef != null && contextRef.get() != null) {
			Toast.makeText(contextRef.get(), resId, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 显示Toast简单封装
	 */
	public void showToast(String msg) {
		if (contextRef != null && contextRef.get() != null) {
			Toast.makeText(contextRef.get(), msg, Toast.LENGTH_SHORT).show();
		}
	}

	public Context getContext() {
		return contextRef.get();
	}
}
