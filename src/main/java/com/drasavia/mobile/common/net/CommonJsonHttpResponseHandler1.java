/*
 * Bridges the same lifecycle as the text handler, but on the library's JSON handler. A parsed
 * JSONObject is turned back into text and run through a string-based success path. Parsing here is
 * strict, so a body lacking code or msg falls into the parse-error path instead of counting as
 * success, and session code 20012 is checked before the success test. onFailure maps status and
 * connectivity to local codes, except that a status-0 failure with the network up calls back
 * without a toast. Start, finish and success logs are tagged with the handler's creation time.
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
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("UseSparseArrays")
public abstract class CommonJsonHttpResponseHandler1 extends JsonHttpResponseHandler implements JLBRespnose1 {

    private static String TAG = CommonJsonHttpResponseHandler1.class.getName();

    /**
     * Passed unchanged to every callback; it defaults to 0.
     */
    protected int mRequestCode = 0;

    protected Context mContext;

    /**
     * Static to this class and so separate from the text handler's table; it is filled by the
     * first constructor that finds it empty.
     */
    private static final Map<Integer, String> CODEMESSAGE = new HashMap<Integer, String>();

    protected int action;

    /**
     * Set in onStart; it is 0 before then, which getIntervalTime depends on.
     */
    protected long starttime;

    public CommonJsonHttpResponseHandler1(Context context, int action) {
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

    public CommonJsonHttpResponseHandler1(Context context) {
        this(context, 0);
    }

    @Override
    public final void onStart() {
        // time is already set here, because field initializers run before the constructor body, so
        // each handler logs under its own numeric tag.
        Logger.e("" + time, "CommonHttpResponse1.onStart:: run... time = " + time);
        super.onStart();
        starttime = System.currentTimeMillis();
        requestStart(mRequestCode, action);
    }

    @Override
    public final void onFinish() {
        super.onFinish();
        Logger.e("" + time, "CommonHttpResponseHandler1.onFinish:: run...");
        requestFinish(mRequestCode, action);
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, String responseString) {
        Logger.e("" + time, "CommonHttpResponseHandler1.onSuccess:: result = [" + responseString + "]");

        try {
            JSONObject object = new JSONObject(responseString);

            // getInt and getString throw JSONException for a missing key, so {"code":0} with no
            // msg goes to the parse-error path rather than success.
            int jsonResponseCode = object.getInt("code");
            String msg = object.getString("msg");

            //handle sid invalid response
            if (jsonResponseCode == 20012) {
                // Handled before the success check, so this code never reaches the subclass's
                // error callback.
                goToLogin();
            }  //handle  successful response
            else if (jsonResponseCode == 0) {
                requestSuccResp(mRequestCode, responseString);
            } else
            // handle other error response
            {
                // The error wrapper here does no 20012 check of its own, since that code has
                // already been diverted above.
                requestError(mRequestCode, msg, jsonResponseCode);
            }
        } catch (JSONException e) {
            Logger.e(TAG, "CommonHttpResponseHandler1.onSuccess:: JSON parse error:: result = [" + e + "]");
            showResponseMessage(mContext, CODEMESSAGE.get(66000));
            // The toast shows the table text, while the callback gets the
            // server_is_busy_for_exception string.
            requestException(mRequestCode, 66000, mContext.getString(R.string.server_is_busy_for_exception), new Throwable("parse error"));
        } catch (Exception e) {
            Logger.d(TAG, "CommonHttpResponseHandler1.onSuccess:: exception!!! result[" + e + "]");
            // app exception
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // String.valueOf turns a null response into "null", which the JSONObject constructor
        // rejects, so a null body ends in the 66000 path. This method is not final, so a subclass
        // may override it.
        onSuccess(statusCode, headers, String.valueOf(response));
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        try {
            Logger.e(TAG, "CommonHttpResponseHandler1.onFailure:: onCompleted arg0 : " + throwable.getMessage());

            // With the network up, timeouts and other errors alike report 66002 with no toast;
            // only the no-network case below shows one.
            if (statusCode == 0) {
                if (NetUtil.isNetworkConnected(mContext)) {
                    if (throwable instanceof ConnectTimeoutException) {
                        // Connection timed out
                        requestException(mRequestCode, 66002, responseString, throwable);
                    } else {
                        // other
                        requestException(mRequestCode, 66002, responseString, throwable);
                    }
                } else {
                    showResponseMessage(mContext, CODEMESSAGE.get(66001));

                    requestException(mRequestCode, 66001, responseString, throwable);
                }
            } else if ((statusCode >= 201 && statusCode <= 299) || (statusCode >= 300 && statusCode <= 399)) {
                // Statuses 201–399 get no toast and no callback.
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
                // Any other status, such as 200 or 600, gets 66005 with the status in the toast
                // text.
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

    public void setRequestCode(int requestcode) {
        mRequestCode = requestcode;
    }

    /**
     * Adds the stored action and swallows whatever the subclass callback throws, so onSuccess
     * never sees it.
     */
    private final void requestSuccResp(int requestCode, String responseString) {
        try {
            requestSucc(requestCode, responseString, action);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(TAG, "CommonHttpResponseHandler1.handleSuccResp:: exception!!!");
            // app exception
        }
    }

    /**
     * Forwards every code, including 20012 if it ever arrived here; callback exceptions are logged
     * and dropped.
     */
    private final void requestError(int requestCode, String responseString, int failResponseCode) {
        try {
            requestError(requestCode, responseString, failResponseCode, action);
        } catch (Exception e) {
            Logger.d(TAG, "CommonHttpResponseHandler1.handleFailResp:: exception!!!");
            // app exception  
        }
    }

    /**
     * Callback exceptions stop here, so onFailure's and onSuccess's catch blocks never see them.
     */
    private final void requestException(int requestCode, int exceptionCode, String responseString, Throwable throwable) {
        try {
            requestException(requestCode, exceptionCode, responseString, throwable, action);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(TAG, "CommonHttpResponseHandler1.failure:: exception!!!");
        }
    }

    /**
     * Needs a context; it shows the session message and then hands off to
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
     * Falls back to other_error for codes missing from this class's table, and returns null if the
     * lookup throws.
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
     * A null context or empty text shows nothing.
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
     * A resource id of 0 means no message.
     */
    protected void showResponseMessage(Context context, int messageRes) {
        if (context == null || messageRes == 0) return;
        try {
            showResponseMessage(context, context.getString(messageRes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // creation time, used as the log tag
    private long time = System.currentTimeMillis();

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

        // Milliseconds since onStart; before onStart it equals the current epoch time, because
        // starttime is still 0.
        return (getCurrentTime() - getStartTime());
    }
}
