/*
 * Turns the text responses of an asynchronous HTTP request into calls on a subclass's callbacks,
 * each tagged with a request code and an action. The library's lifecycle hooks are final. onStart
 * stamps the start time and reports the start. onSuccess parses the body as JSON and sends code 0
 * down the success path and any other code down the error path. onFailure maps the HTTP status and
 * the network state to local codes, usually showing a toast first. The request code, URL and
 * parameters should be set before the request runs, since the hooks read them, and a static table
 * of code-to-message pairs is shared by all instances.
 */
package com.drasavia.mobile.common.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.NetUtil;
import com.drasavia.mobile.common.util.UserUtils;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("UseSparseArrays")
public abstract class CommonHttpResponseHandler1 extends TextHttpResponseHandler implements JLBRespnose1 {

    private static String TAG = CommonHttpResponseHandler1.class.getName();

    /**
     * Caller-chosen id passed unchanged to every callback; it stays 0 if setRequestCode is never
     * called.
     */
    protected int mRequestCode = 0;

    protected Context mContext;

    /**
     * Shared by all instances and filled once, by the first constructor that finds it empty; keys
     * 66000–66005 are the local codes that onSuccess and onFailure report.
     */
    private static final Map<Integer, String> CODEMESSAGE = new HashMap<Integer, String>();

    /**
     * Second tag forwarded to every subclass callback next to the request code; it can be changed
     * later through setAction.
     */
    protected int action;

    /**
     * Stays 0 until onStart runs, so getIntervalTime read before that returns the current epoch
     * milliseconds.
     */
    protected long starttime;

    /**
     * Read only by the logging in this class.
     */
    protected String mUrl;

    protected Map<String, String> mParams;

    public CommonHttpResponseHandler1(Context context, int action) {
        super();
        this.mContext = context;
        this.action = action;
        if (CODEMESSAGE.isEmpty()) {
            CODEMESSAGE.put(66003, "服务器忙, 请稍后再试");
            CODEMESSAGE.put(66001, "加载失败，请检查您手机的网络配置");
            CODEMESSAGE.put(66000, "数据异常解析异常");
            CODEMESSAGE.put(66002, "无法连接到服务器");
            CODEMESSAGE.put(66004, "当前页面无法访问, 请稍后再试");
            CODEMESSAGE.put(66005, "未捕获的HTTP协议异常");
        }
    }

    /**
     * Uses action 0.
     */
    public CommonHttpResponseHandler1(Context context) {
        this(context, 0);
    }

    @Override
    public final void onStart() {
        Logger.d(TAG, "CommonHttpResponse1.onStart:: run... ");
        super.onStart();
        // Stamped after the library's own onStart and before requestStart, so a subclass that
        // reads getIntervalTime inside requestStart sees roughly zero.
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
    public final void onSuccess(int statusCode, Header[] headers, String responseString) {
        Logger.d(TAG, "CommonHttpResponseHandler1.onSuccess:: result = [" + responseString + "] mRequestCode = " + mRequestCode + ",headers " + headers);
        printRequestInfo(statusCode, headers);
        try {
            JSONObject object = new JSONObject(responseString);

            // optInt yields 0 when code is absent or not numeric, so a body such as {"msg":"x"}
            // takes the success branch; optString likewise yields an empty string for a missing
            // msg.
            int jsonResponseCode = object.optInt("code");
            String msg = object.optString("msg");

            //handle  successful response
            if (jsonResponseCode == 0) {
                // The raw body string is forwarded, not the parsed object.
                requestSuccResp(mRequestCode, responseString);
            } else
            // handle other error response
            {
                // Goes through the private three-argument overload, which diverts code 20012 to
                // goToLogin.
                requestError(mRequestCode, msg, jsonResponseCode);
            }
        } catch (JSONException e) {
            Logger.e(TAG, "CommonHttpResponseHandler1.onSuccess:: JSON parse error:: result = [" + e + "]");
            // The toast shows the table's parse message, while the callback receives a different
            // string resource as its response text.
            showResponseMessage(mContext, CODEMESSAGE.get(66000));
            requestException(mRequestCode, 66000, mContext.getString(R.string.server_is_busy_for_exception), new Throwable("parse error"));
        } catch (Exception e) {
            // Any exception other than a JSON one is only logged, and no callback runs for it.
            Logger.d(TAG, "CommonHttpResponseHandler1.onSuccess:: exception!!! result[" + e + "]");
            // app exception
        }
    }

    /**
     * Builds bracketed, CRLF-separated dumps of the response headers and the stored parameters,
     * where a null array or map gives empty brackets. It logs at info level for status 200 and at
     * error level otherwise, so a status-0 failure is logged as an error.
     */
    private void printRequestInfo(int statusCode, Header[] headers) {
        StringBuilder header = new StringBuilder("【\r\n");
        if (null != headers) {
            for (Header h : headers) {
                header.append("key=" + h.getName() + ",value=" + h.getValue() + "\r\n");
            }
        }
        header.append("】");

        StringBuilder params = new StringBuilder("【\r\n");
        if (null != mParams) {
            Iterator<Map.Entry<String, String>> iter = mParams.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String key = entry.getKey();
                String val = entry.getValue();
                params.append("key=" + key + ",value=" + val + "\r\n");
            }
        }
        params.append("】");

        if (statusCode == 200) {
            Log.i(TAG, "statusCode=" + statusCode + " , url=" + mUrl
                    + " , header:\r\n" + header.toString()
                    + "\r\nparams:\r\n" + params);
        } else {
            Log.e(TAG, "statusCode=" + statusCode + " , url=" + mUrl
                    + " , header:\r\n" + header.toString()
                    + "\r\nparams:\r\n" + params);
        }

    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        printRequestInfo(statusCode, headers);
        try {
            Logger.d(TAG, "CommonHttpResponseHandler1.onFailure:: onCompleted arg0 : " + throwable.getMessage() + " requestCode = " + mRequestCode);

            // Status 0 means no HTTP response arrived, so connectivity decides the code: 66002
            // when the network is up, 66001 when it is not.
            if (statusCode == 0) {
                if (NetUtil.isNetworkConnected(mContext)) {
                    if (throwable instanceof ConnectTimeoutException) {
                        // Connection timed out
                        showResponseMessage(mContext, CODEMESSAGE.get(66002));
                        requestException(mRequestCode, 66002, responseString, throwable);
                    } else {
                        // other
                        showResponseMessage(mContext, CODEMESSAGE.get(66002));
                        requestException(mRequestCode, 66002, responseString, throwable);
                    }
                } else {
                    showResponseMessage(mContext, CODEMESSAGE.get(66001));
                    requestException(mRequestCode, 66001, responseString, throwable);
                }
            } else if ((statusCode >= 201 && statusCode <= 299) || (statusCode >= 300 && statusCode <= 399)) {
                // Statuses 201–399 get neither a toast nor a requestException call.
                ;
            } else if (statusCode >= 400 && statusCode <= 499) {
                //拒绝解析请求
                showResponseMessage(mContext, CODEMESSAGE.get(66004));
                requestException(mRequestCode, 66004, responseString, throwable);
            } else if (statusCode >= 500 && statusCode <= 599) {
                //提示服务器忙
                showResponseMessage(mContext, CODEMESSAGE.get(66003));
                requestException(mRequestCode, 66003, responseString, throwable);
            } else {

                // Any other status, such as 200 or one above 599, gets 66005, and the status is
                // appended to the toast text, for example "status=[200]".
                showResponseMessage(mContext, CODEMESSAGE.get(66005) + " status=[" + statusCode + "]");
                requestException(mRequestCode, 66005, responseString, throwable);
                //其他错误
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(TAG, "CommonHttpResponseHandler1.onFailure:: exception!!![" + e + "]");
            // app exception
        }
    }

    /**
     * Call before the request starts, because onStart already forwards mRequestCode.
     */
    public void setRequestCode(int requestcode) {
        mRequestCode = requestcode;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setParams(Map<String, String> params) {
        mParams = params;
    }

    private final void requestSuccResp(int requestCode, String responseString) {
        try {
            Logger.i(TAG, "CommonHttpResponseHandler1.requestSuccResp:: requestCode = " + requestCode + " responseString = " + responseString + "\r\n mUrl-->" + mUrl);

            requestSucc(requestCode, responseString, action);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(TAG, "CommonHttpResponseHandler1.handleSuccResp:: exception!!!");
            // app exception
        }
    }

    /**
     * Code 20012 stops here and never reaches the subclass's error callback. Anything that
     * callback throws is logged and swallowed.
     */
    private final void requestError(int requestCode, String responseString, int failResponseCode) {
        try {
            Logger.e(TAG, "CommonHttpResponseHandler1.requestError:: requestCode = " + requestCode + " responseString = " + responseString + " failResponseCode = " + failResponseCode + "\r\n mUrl-->" + mUrl);
            if (failResponseCode == 20012) {
                // invalid session: go to login instead of the error callback
                goToLogin();
            } else {
                requestError(requestCode, responseString, failResponseCode, action);
            }
        } catch (Exception e) {
            Logger.d(TAG, "CommonHttpResponseHandler1.handleFailResp:: exception!!!");
            // app exception  
        }
    }

    /**
     * Adds the stored action and swallows anything the subclass callback throws, so onFailure's
     * own catch never sees it.
     */
    private final void requestException(int requestCode, int exceptionCode, String responseString, Throwable throwable) {
        try {
            Logger.d(TAG, "CommonHttpResponseHandler1.requestException:: requestCode = " + requestCode + " responseString = " + responseString + " exceptionCode = " + exceptionCode + "\r\n mUrl-->" + mUrl);
            requestException(requestCode, exceptionCode, responseString, throwable, action);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(TAG, "CommonHttpResponseHandler1.failure:: exception!!!");
        }
    }

    /**
     * Does nothing without a context; otherwise it shows the session message and then hands off to
     * UserUtils.clearAndGoLogin.
     */
    protected void goToLogin() {
        try {
            if (mContext != null) {
                Toast.makeText(mContext, R.string.sid_invalid, Toast.LENGTH_SHORT).show();
                UserUtils.clearAndGoLogin(mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(TAG, "CommonHttpResponseHandler1.goToLogin:: exception!!!");
        }
    }

    /**
     * Looks in the table first and falls back to the other_error string for codes it lacks, for
     * example 20012. It returns null if the lookup throws, as it would with a null context.
     */
    protected String getMessageByCode(int code) {
        String message = null;
        try {
            message = CODEMESSAGE.get(code);
            if (TextUtils.isEmpty(message)) {
                message = mContext.getResources().getString(R.string.other_error);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(TAG, "CommonHttpResponseHandler1.getMessageByCode:: exception!!!");
            message = null;
        }
        return message;
    }

    /**
     * Skips a null context or empty text, so a missing table entry shows nothing.
     */
    protected void showResponseMessage(Context context, String message) {
        try {
            if (context == null || TextUtils.isEmpty(message)) return;
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A resource id of 0 is treated as no message.
     */
    protected void showResponseMessage(Context context, int messageRes) {
        if (context == null || messageRes == 0) return;
        try {
            showResponseMessage(context, context.getString(messageRes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getStartTime() {
        return starttime;
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * 间隔时间
     */
    public long getIntervalTime() {

        // Milliseconds elapsed since onStart; meaningful only once onStart has run.
        return (getCurrentTime() - getStartTime());
    }

    public int getAction() {
        return action;
    }

    /**
     * Changes the tag passed to every later callback, including those of a request already under
     * way.
     */
    public void setAction(int action) {
        this.action = action;
    }

}
