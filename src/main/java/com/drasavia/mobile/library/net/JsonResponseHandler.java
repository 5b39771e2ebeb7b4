/*
 * Wraps each request's lifecycle around a loading dialog and shared failure handling. onStart
 * creates the dialog once, wires its key and cancel listeners and shows it; onFinish and onCancel
 * dismiss it. setCancelListener works before or after onStart, because it stores the listener and
 * also applies it to a dialog that already exists. Subclasses share one Gson instance through
 * getGson.
 */
package com.drasavia.mobile.library.net;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.utils.UserManager;
import com.google.gson.Gson;
import com.loopj.android.http.BaseJsonHttpResponseHandler;

import org.apache.http.Header;

/**
 * Base of the handlers for replies in the {code, msg, body} envelope. Subclasses parse the reply in
 * parseResponse (usually with MyJsonResonseStringParser) and act on it in onSuccess.
 * <p>
 * showFeedback (true unless given) is false for background requests. Otherwise a loading dialog
 * is shown over the activity while the request runs, and a failure is reported by
 * HttpExceptionHandlerImpl (the server's msg for a code other than 0, a network or HTTP error
 * otherwise). In either case a reply with code 20012 means the session has expired: the user is
 * told and logged out, as everywhere else in the app. Subclasses that override onFailure call
 * super to keep this.
 */
public abstract class JsonResponseHandler extends BaseJsonHttpResponseHandler<Object> {

	private static final String TAG = JsonResponseHandler.class.getSimpleName();

	/** Result code of an expired session. */
	private static final int CODE_SESSION_EXPIRED = 20012;

	/**
	 * One static Gson shared by all handlers; Gson instances can be reused across requests and
	 * threads.
	 */
	private static final Gson gson = new Gson();

	private final Activity activity;

	private final boolean showFeedback;

	private LoadingDialog loadingDialog;

	private DialogInterface.OnCancelListener cancelListener;

	public JsonResponseHandler(Activity activity) {
		this(activity, true);
	}

	public JsonResponseHandler(Activity activity, boolean showFeedback) {
		// The charset is handed to the base handler for decoding the reply body.
		super("utf-8");
		this.activity = activity;
		this.showFeedback = showFeedback;
	}

	protected Gson getGson() {
		return gson;
	}

	/**
	 * Called with the request's handle once it is sent: cancelling the loading dialog then cancels
	 * the request.
	 */
	public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
		this.cancelListener = cancelListener;
		if (loadingDialog != null) {
			loadingDialog.setOnCancelListener(cancelListener);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// No dialog is shown for a null or finishing activity.
		if (showFeedback && activity != null && !activity.isFinishing()) {
			// The dialog is created on the first start and reused if the same handler is started
			// again.
			if (loadingDialog == null) {
				loadingDialog = new LoadingDialog(activity, activity.getString(R.string.xlistview_header_hint_loading));
				loadingDialog.setCanceledOnTouchOutside(false);
				loadingDialog.setOnKeyListener(new RequestDialogKeyListener(this));
				// Setting the cancel listener here covers the case where setCancelListener ran
				// before the dialog existed.
				loadingDialog.setOnCancelListener(cancelListener);
			}
			loadingDialog.show();
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
		dismissDialog();
	}

	@Override
	public void onCancel() {
		super.onCancel();
		dismissDialog();
	}

	private void dismissDialog() {
		// isShowing guards the dismiss, so a second call from onCancel or onFinish does nothing.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, Object errorResponse) {
		Logger.debug(TAG, "onFailure:: statusCode = " + statusCode + " error = " + throwable + " response = " + rawJsonData);
		// Without an activity there is nothing to toast or log out from, so the failure is only
		// logged.
		if (activity == null) {
			return;
		}
		if (throwable instanceof MyJsonRootEntityParseException
				&& ((MyJsonRootEntityParseException) throwable).getCode() == CODE_SESSION_EXPIRED) {
			Toast.makeText(activity, R.string.sid_invalid, Toast.LENGTH_SHORT).show();
			UserManager.logout(activity);
		} else if (showFeedback && !activity.isFinishing()) {
			// HttpExceptionHandlerImpl takes an Exception, so an Error or other Throwable is
			// wrapped as the cause.
			Exception exception = throwable instanceof Exception ? (Exception) throwable : new Exception(throwable);
			new HttpExceptionHandlerImpl(activity).onJsonResult(statusCode, exception, null, rawJsonData);
		}
	}
}
