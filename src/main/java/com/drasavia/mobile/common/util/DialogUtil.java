/*
 * Builds the app's dialogs from layout resources. An instance reads the activity's screen size
 * once in its constructor and uses it to size the network-failure dialog, which it shows at once.
 * The static jlbDialog builders inflate a message layout or a bottom action sheet and set the
 * button labels. They wire each button to run an optional JlbDialogButtonListener and then
 * dismiss, and they return the dialog unshown, so callers must call show(). getLoginDialog wraps
 * the two-button builder with a listener that clears the user and opens login.
 */
package com.drasavia.mobile.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.drasavia.mobile.R;

public class DialogUtil {

	/**
	 * Holds the dialog from the latest showNetworkConnectedFailure call and is overwritten by the
	 * next call.
	 */
	private Dialog dialog;
	private Activity context;
	private double width;
	private double height;
	/**
	 * Screen size in pixels, captured once at construction, so a later rotation is not reflected
	 * in dialog sizing.
	 */
	private int screenWidth;
	private int screenHeigh;

	/**
	 * The context must be an Activity because the display metrics come from its WindowManager.
	 */
	public DialogUtil(Activity context) {
		this.context = context;
		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeigh = dm.heightPixels;
	}

	/**
	 * 显示网络连接失败弹框
	 * 
	 */
	public void showNetworkConnectedFailure() {
		// Each call builds a new dialog and stores it in the field. The OK handler closes the
		// dialog built by the same call.
		dialog = new Dialog(context, R.style.dialog);
		final Dialog current = dialog;
		View view = context.getLayoutInflater().inflate(
				R.layout.act_network_conn_failure, null);
		dialog.setContentView(view);
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// Sizes the dialog to 90% of the screen width; for example, 1080 px gives 972.0, and the
		// int cast stores 972 px.
		width = screenWidth * 0.9;
		params.width = (int) width;
		// Only touch-outside is disabled; the back key can still close the dialog, since
		// cancelable is left at the Dialog default.
		dialog.setCanceledOnTouchOutside(false);
		// The width is written to the window before show() so the first layout already uses it.
		dialog.getWindow().setAttributes(params);
		dialog.show();
		Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
		btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				current.dismiss();
			}
		});

	}

	/**
	 * Two-button confirm dialog. Either button runs its listener, if non-null, and only then
	 * dismisses. Back or an outside touch also closes it, and in that case neither listener runs.
	 */
	public static Dialog jlbDialog(Context cx, String msg, String ok,
			final JlbDialogButtonListener oklistener, String cancel,
			final JlbDialogButtonListener canceListener) {
		final Dialog customDialog;
		customDialog = new Dialog(cx, R.style.JLBDialog);
		View view = LayoutInflater.from(cx)
				.inflate(R.layout.dialog_jlb, null);
		TextView tv_msg = ((TextView) view.findViewById(R.id.tv_msg));
		tv_msg.setText(msg);

		Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
		btn_ok.setText(ok);
		btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The listener runs before dismiss, so it still sees the dialog as showing.
				if(oklistener!=null)oklistener.click();
				customDialog.dismiss();
			}
		});
		Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
		btn_cancel.setText(cancel);
		btn_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(canceListener!=null)canceListener.click();
				customDialog.dismiss();
			}
		});

		customDialog.setCanceledOnTouchOutside(true);
		customDialog.setCancelable(true);
		customDialog.setContentView(view);
		return customDialog;
	}

	/**
	 * Single-button variant. It hides the cancel button and its divider, and it turns off back and
	 * outside-touch cancelling, so the OK button is the only way to close it.
	 */
	public static Dialog jlbDialog(Context cx, String msg, String ok,
			final JlbDialogButtonListener oklistener) {
		final Dialog customDialog;
		customDialog = new Dialog(cx, R.style.JLBDialog);
		View view = LayoutInflater.from(cx)
				.inflate(R.layout.dialog_jlb, null);
		TextView tv_msg = ((TextView) view.findViewById(R.id.tv_msg));
		tv_msg.setText(msg);

		Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
		btn_ok.setText(ok);
		btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(oklistener!=null)oklistener.click();
				customDialog.dismiss();
			}
		});
		Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
		btn_cancel.setVisibility(View.GONE);
		view.findViewById(R.id.line).setVisibility(View.GONE);

		customDialog.setCanceledOnTouchOutside(false);
		customDialog.setCancelable(false);
		customDialog.setContentView(view);
		return customDialog;
	}

	/**
	 * Bottom action sheet with two item buttons and a cancel button whose label is set in code.
	 * The cancel button only dismisses.
	 */
	public static Dialog jlbDialog(final Activity activity, String item1, String item2,
			final JlbDialogButtonListener l1, final JlbDialogButtonListener l2) {
		final Dialog customDialog;
		customDialog = new Dialog(activity, R.style.JLBDialog_action);
		View view = LayoutInflater.from(activity).inflate(
				R.layout.dialog_bring_action, null);
		Button bt_item1 = ((Button) view.findViewById(R.id.bt_item1));
		bt_item1.setText(item1);
		bt_item1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(l1!=null)l1.click();
				customDialog.dismiss();
			}
		});
		Button bt_item2 = ((Button) view.findViewById(R.id.bt_item2));
		bt_item2.setText(item2);
		bt_item2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(l2!=null)l2.click();
				customDialog.dismiss();
			}
		});
		Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
		btn_cancel.setText("取消");
		btn_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				customDialog.dismiss();
			}
		});
		// The window's own attributes object is changed in place rather than handed back through
		// setAttributes. It is made full screen width with height -1 (MATCH_PARENT) and bottom
		// gravity.
		final WindowManager.LayoutParams lp = customDialog.getWindow()
				.getAttributes();
		lp.width = DensityUtil.getScreenWidth(activity); 
		lp.height = -1; 
		// The minimum width is far above any screen width, so the content asks for the full width
		// the window gives it.
		view.setMinimumWidth(10000);
		lp.gravity = Gravity.BOTTOM;
		customDialog.setCanceledOnTouchOutside(true);
		customDialog.setCancelable(true);
		customDialog.setContentView(view);
		return customDialog;
	}
	
	
	/**
	 * Same sheet as the action variant but with the cancel button hidden. Back and outside touch
	 * still close it, and then neither listener runs.
	 */
	public static Dialog jlbDialog2(Activity activity, String item1, String item2,
			final JlbDialogButtonListener l1, final JlbDialogButtonListener l2) {
		final Dialog customDialog;
		customDialog = new Dialog(activity, R.style.JLBDialog_action);
		View view = LayoutInflater.from(activity).inflate(
				R.layout.dialog_bring_action, null);
		Button bt_item1 = ((Button) view.findViewById(R.id.bt_item1));
		bt_item1.setText(item1);
		bt_item1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(l1!=null)l1.click();
				customDialog.dismiss();
			}
		});
		Button bt_item2 = ((Button) view.findViewById(R.id.bt_item2));
		bt_item2.setText(item2);
		bt_item2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(l2!=null)l2.click();
				customDialog.dismiss();
			}
		});
		Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
		btn_cancel.setVisibility(View.GONE);
		final WindowManager.LayoutParams lp = customDialog.getWindow()
				.getAttributes();
		lp.width = DensityUtil.getScreenWidth(activity);
		lp.height = -1; 
		view.setMinimumWidth(10000);
		lp.gravity = Gravity.BOTTOM;
		customDialog.setCanceledOnTouchOutside(true);
		customDialog.setCancelable(true);
		customDialog.setContentView(view);
		return customDialog;
	}

    /**
     * Fails fast with a message on a null context instead of at getString. OK clears the user
     * through UserUtils and goes to login. Cancel has no listener, so it only dismisses. The
     * dialog is returned unshown.
     */
    public static Dialog getLoginDialog(final Context mContext){
        if(mContext == null) throw new NullPointerException("DialogUtil.getLoginDialog:: context should not be null here...");
        return DialogUtil.jlbDialog(mContext, mContext.getString(R.string.common_need_login), mContext.getString(R.string.ok),
                new DialogUtil.JlbDialogButtonListener() {
                    @Override
                    public void click() {
                        UserUtils.clearAndGoLogin(mContext);
                    }
                }, mContext.getString(R.string.cancel), null);
    }

	/**
	 * Called on the UI thread from a button click, before the owning dialog is dismissed.
	 */
	public interface JlbDialogButtonListener {
		 public void click();
	}
}
