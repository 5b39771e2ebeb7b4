/*
 * Adapts the asynchronous HTTP library's JSON handler to the app's response envelope.
 * parseResponse unwraps the envelope with MyJsonResonseStringParser, can reject a nonzero result
 * code, and converts the body to the requested type with one shared Gson. The parsed envelope is
 * kept on the instance so onSuccess and onFailure can pass it on. Subclasses receive successes in
 * handleResult and may claim failures in handleFailure. Start, finish and cancel events are
 * forwarded to an optional RequestCallback.
 */
package com.drasavia.mobile.library.net;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.BaseJsonHttpResponseHandler;

import java.lang.reflect.Type;

import org.apache.http.Header;

public abstract class JsonResponseHandler2<JSON_TYPE> extends BaseJsonHttpResponseHandler<JSON_TYPE> {
    private static final String TAG = "HTTP";
    /**
     * Shared by all instances; each constructor call takes the next value as that handler's id.
     */
    private static int requestSequence = 0;
    private static final Gson gson = new Gson();

    private JsonResultListener errorHandler;
    private int requestId = 0;
    private boolean checkResultCode = true;
    private Context context;
    private RequestCallback callback;
    private Class responseClass;
    private Type responseType;
    /**
     * Written by parseResponse and read by onSuccess and onFailure, so a second request through
     * the same instance overwrites it.
     */
    private MyJsonResonseStringParser.MyJsonRootEntity rootEntity;

    public JsonResponseHandler2() {
        // Response bytes are decoded as UTF-8 before parsing.
        super("utf-8");
        // Post-increment compares the old value, so the first handler gets id 1. When the old
        // value is Integer.MAX_VALUE, the counter overflows to Integer.MIN_VALUE and is then
        // reset, so that handler gets id 0.
        if (requestSequence++ == Integer.MAX_VALUE) {
            requestSequence = 0;
        }
        requestId = requestSequence;
    }

    public void setCallback(RequestCallback callback) {
        this.callback = callback;
    }

    public JsonResponseHandler2(Class responseClass) {
        this();
        this.responseClass = responseClass;
    }

    public JsonResponseHandler2(Type responseType) {
        this();
        this.responseType = responseType;
    }

    /**
     * Returned as decimal text, e.g. id 7 gives "7", as used in the cancel log line.
     */
    public String getRequestId() {
        return requestId + "";
    }

    protected Gson getGson() {
        return gson;
    }

    public void setContext(Context context) {
        // Null is rejected here, before it could reach the default error handler's constructor.
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;
        // A handler set earlier through setErrorHandler is kept. The context-bound default is
        // created only when none is set, and a later setErrorHandler call replaces that default.
        if (this.errorHandler == null) {
            setErrorHandler(new HttpExceptionHandlerImpl(this.context));
        }
    }

    public Context getContext() {
        return this.context;
    }

    public void setErrorHandler(JsonResultListener errorHandler) {
        this.errorHandler = errorHandler;
    }

    public boolean isCheckResultCode() {
        return checkResultCode;
    }

    public void setCheckResultCode(boolean checkResultCode) {
        this.checkResultCode = checkResultCode;
    }

    @Override
    protected JSON_TYPE parseResponse(String responseString, boolean isFailure) throws Throwable {
        // Stored before any check so the failure path also sees the envelope.
        rootEntity = MyJsonResonseStringParser.parseEntityQuiet(responseString);
        // With checking on, any nonzero code ends parsing with an exception carrying the code and
        // message, and the library then reports it through onFailure instead of onSuccess.
        if (checkResultCode && rootEntity.code != 0) {
            throw new MyJsonRootEntityParseException(rootEntity.code, rootEntity.msg);
        }
        if (rootEntity == null) return null;
        // Branches are tested in order. isAssignableFrom also matches supertypes of String, so
        // Object.class yields the raw body too. The envelope class yields the whole entity. Any
        // other class, or a generic Type, is deserialised from the body by Gson. With neither set,
        // the body string is returned unchanged.
        if (responseClass != null && responseClass.isAssignableFrom(String.class)) {
            return (JSON_TYPE) rootEntity.body;
        } else if (responseClass != null && responseClass.isAssignableFrom(MyJsonResonseStringParser.MyJsonRootEntity.class)) {
            return (JSON_TYPE) rootEntity;
        } else if (responseClass != null) {
            return (JSON_TYPE) getGson().fromJson(rootEntity.body, responseClass);
        } else if (responseType != null) {
            return getGson().fromJson(rootEntity.body, responseType);
        } else {
            return (JSON_TYPE) rootEntity.body;
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString, JSON_TYPE response) {
        // rootEntity is whatever parseResponse stored for this response.
        handleResult(response, rootEntity, responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString, JSON_TYPE errorResponse) {
        // errorHandler runs only when handleFailure returns false, one is set, and the throwable
        // is an Exception. Every other case, including a failure a subclass handled, only logs the
        // message.
        if (!handleFailure(throwable, rootEntity, responseString) && errorHandler != null && throwable instanceof Exception) {
            errorHandler.onJsonResult(statusCode, (Exception) throwable, rootEntity, responseString);
        } else {
            Log.e(TAG, "ERROR NOT HANDLE: " + throwable.getMessage());
        }
    }

    /**
     * 子类可重写，返回 true 表示已处理该失败
     */
    public boolean handleFailure(Throwable throwable, MyJsonResonseStringParser.MyJsonRootEntity rootEntity, String responseString) {
        // The default leaves every failure to errorHandler.
        return false;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The callback is optional; RequestBuilder.build sets it, possibly to null.
        if (callback != null) {
            callback.start();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (callback != null) {
            callback.finish();
        }
    }

    @Override
    public void onCancel() {
        super.onCancel();
        Log.i(TAG, String.format("【%s】【请求被取消】", getRequestId()));
        if (callback != null) {
            callback.cancel();
        }
    }


    /**
     * Receives the converted value, the envelope stored by parseResponse, and the raw response
     * text.
     */
    public abstract void handleResult(JSON_TYPE json, MyJsonResonseStringParser.MyJsonRootEntity rootEntity, String responseString);

}
