/*
 * Builds and configures Android Dialogs for the app's prompts. The static factories inflate a
 * layout, fill its text views, attach one listener per button and set the cancel rules, then
 * return the Dialog unshown so the caller decides when to show it. Each listener holds the Dialog
 * and an optional ActionCallback: the OK, message, remind and upgrade handlers run the callback,
 * if any, and then dismiss, while the top and middle bottom-sheet handlers dismiss first. The
 * instance path is separate: the constructor captures the screen size, and
 * showNetworkFailureDialog shows its dialog at once and keeps it in a field that its OK listener
 * reads.
 */
package com.drasavia.mobile.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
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
     * Package-visible so NetworkFailureDismissListener can read it; it holds the dialog from the
     * latest showNetworkFailureDialog call.
     */
    Dialog dialog;
    private Activity activity;
    private int screenWidth;
    private int screenHeight;
    /**
     * Last width computed for the network-failure dialog, 0.9 of the screen width captured at
     * construction.
     */
    private double dialogWidth;
    private double heightRatio;

    public DialogUtil(Activity activity) {
        this.activity = activity;
        // Screen size is read once here, so later changes such as a rotation are not reflected in
        // screenWidth or screenHeight.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public void showNetworkFailureDialog() {
        // Each call builds a new dialog and overwrites the field, and the OK listener dismisses
        // whatever the field holds when it is clicked.
        dialog = new Dialog(activity, R.style.dialog);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.act_network_conn_failure, null);
        dialog.setContentView(dialogView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        // Example: a 1080 px wide screen gives 972.0, and the int cast below makes 972; a fraction
        // such as 971.1 would be cut to 971.
        dialogWidth = screenWidth * 0.9;
        params.width = (int) dialogWidth;
        // Touches outside are ignored; the back key is left at the Dialog default, so the OK
        // button is not the only way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);
        dialog.show();

        // The listener is attached after show(); both calls run on the UI thread, so no click can
        // arrive in between.
        Button okBtn = (Button)dialogView.findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(new NetworkFailureDismissListener(this));
    }

    /**
     * Single no-argument hook run by a button listener; most factories accept null here, and that
     * button then only dismisses.
     */
    public static interface ActionCallback {
        void onAction();
    }


    /**
     * Create a Two-button based dialog notifying the user some info.
     */
    public static Dialog createOkCancelDialog(Context ctx, String content, String btn1text,
                                              final ActionCallback btn1Action, String btn2text, final ActionCallback btn2Action) {
        // Uses the dialog_jlb layout, whose btn_ok and btn_cancel buttons both run their callback,
        // when non-null, and then dismiss.
        Dialog d = new Dialog(ctx, R.style.JLBDialog);
        View v = LayoutInflater.from(ctx).inflate(R.layout.dialog_jlb, null);

        ((TextView)v.findViewById(R.id.tv_msg)).setText(content);
        final Dialog _d = d;

        Button bt = (Button) v.findViewById(R.id.btn_ok);
        bt.setText(btn1text);
        bt.setOnClickListener(new OkButtonListener(btn1Action, _d));

        bt = (Button) v.findViewById(R.id.btn_cancel);
        bt.setText(btn2text);
        bt.setOnClickListener(new CancelButtonListener(btn2Action, _d));
        // Back key and outside touches close the dialog without running either callback.
        d.setCanceledOnTouchOutside(true);
        d.setCancelable(true);
        d.setContentView(v);
        return d;
    }

    public static Dialog createSimpleMessageDialog(Context ctx, String content, String btnText,
    		final ActionCallback acb) {
    	// Forwards content into the title slot of createSingleButtonMessageDialog, so the text
    	// lands in the top message view and no content view is shown.
    	return createSingleButtonMessageDialog(ctx, content, null, btnText, acb);
    }

    /**
     * 创建只有一个按钮的消息通知对话框。
     * 该对话框通常仅仅作为一个消息通知使用，比如提醒消息已经发送之类。
     */
    public static Dialog createSingleButtonMessageDialog(Context ctx, String content, String title, String btnText,
                                                         final ActionCallback acb) {
        // Arguments map by position: content fills createMessageDialog's title slot, the top
        // tv_msg view, and title fills its content slot, so a null title leaves tv_content
        // untouched; no second button.
        return createMessageDialog(ctx, content, title, btnText, acb, null, null);
    }

    public static Dialog createTwoButtonMessageDialog(Context ctx, String title, 
    		String btn1text, 
    		final ActionCallback btn1Action, String btn2text, final ActionCallback btn2Action) {
    	// The text goes into the top tv_msg view, and the content slot is null, so tv_content is
    	// not made visible.
    	return createMessageDialog(ctx, title, null, btn1text, btn1Action, btn2text, btn2Action);
    }

    /**
     * Create a Two-button based dialog notifying the user some info.
     *
     * @param title text displayed on the top of the dialog
     * @param content text displayed in the middle of the dialog, hidden when null
     * @param btn2text the second button is hidden when null
     */
    public static Dialog createMessageDialog(Context ctx, String title, String content, String btn1text,
                                             final ActionCallback btn1Action, String btn2text, final ActionCallback btn2Action) {
        // Uses dialog_jlb2, whose buttons are plain TextViews, so they are looked up and cast as
        // TextView.
        Dialog d = new Dialog(ctx, R.style.JLBDialog);
        View v = LayoutInflater.from(ctx).inflate(R.layout.dialog_jlb2, null);
        ((TextView)v.findViewById(R.id.tv_msg)).setText(title);
        // tv_content is made visible only for non-null content; an empty string still shows it,
        // with no text.
        if (null != content) {
            TextView tv = (TextView) v.findViewById(R.id.tv_content);
            tv.setVisibility(View.VISIBLE);
            tv.setText(content);
        }
        final Dialog _d = d;
        TextView tv = (TextView) v.findViewById(R.id.tv_first);
        tv.setText(btn1text);
        // The first button is set up in every case; its callback may be null.
        tv.setOnClickListener(new MessageFirstButtonListener(btn1Action, _d));

        tv = (TextView) v.findViewById(R.id.tv_second);
        // Only null hides the second button; an empty string keeps it visible with blank text and
        // a working listener.
        if (null == btn2text) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(btn2text);
            tv.setOnClickListener(new MessageSecondButtonListener(btn2Action, _d));
        }
        d.setCanceledOnTouchOutside(true);
        d.setCancelable(true);
        d.setContentView(v);
        return d;
    }

    /**
     * Create a button only based dialog notifying the user some info. And no cancelable.
     */
    public static Dialog createOkOnlyDialog(Context ctx, String content, String btnText,
                                            final ActionCallback acb) {
        // Shares the dialog_jlb layout with createOkCancelDialog but hides the cancel button and
        // its divider.
        Dialog d = new Dialog(ctx, R.style.JLBDialog);
        View v = LayoutInflater.from(ctx).inflate(R.layout.dialog_jlb, null);

        ((TextView)v.findViewById(R.id.tv_msg)).setText(content);
        final Dialog _d = d;

        Button bt = (Button) v.findViewById(R.id.btn_ok);
        bt.setText(btnText);
        bt.setOnClickListener(new OkOnlyButtonListener(acb, _d));
        bt = (Button) v.findViewById(R.id.btn_cancel);

        bt.setVisibility(View.GONE);
        v.findViewById(R.id.line).setVisibility(View.GONE);

        // With both cancel paths off, closing the dialog is left to the OK button's listener or to
        // code holding the returned Dialog.
        d.setCanceledOnTouchOutside(false);
        d.setCancelable(false);
        d.setContentView(v);
        return d;
    }

    /**
     * show a dialog bring out from the down precinct
     */
    public static Dialog createActionDialog(Activity ctx, String item1txt, String item2txt,
                                            final ActionCallback item1Action, final ActionCallback item2Action) {
        // Action sheet style: two item buttons plus a cancel button, all using the
        // dialog_bring_action layout.
        Dialog d = new Dialog(ctx, R.style.JLBDialog_action);
        View v = LayoutInflater.from(ctx).inflate(R.layout.dialog_bring_action, null);

        final Dialog _d = d;
        Button bt1 = (Button) v.findViewById(R.id.bt_item1);
        bt1.setText(item1txt);
        bt1.setOnClickListener(new ActionSheetItem1Listener(item1Action, _d));

        Button bt2 = (Button) v.findViewById(R.id.bt_item2);
        bt2.setText(item2txt);
        bt2.setOnClickListener(new ActionSheetItem2Listener(item2Action, _d));

        Button bt3 = (Button) v.findViewById(R.id.btn_cancel);
        bt3.setText("取消");
        bt3.setOnClickListener(new ActionSheetCancelListener(_d));

        //设置界面属性
        WindowManager.LayoutParams w = d.getWindow().getAttributes();
        // Sets the window attributes to the full screen width in pixels, MATCH_PARENT height and
        // bottom gravity.
        w.width = ScreenUtils.getScreenWidth(ctx);
        w.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        // The 10000 px minimum is far wider than any common screen, so the content asks for more
        // width than the window can give.
        v.setMinimumWidth(10000);
        w.gravity = Gravity.BOTTOM;

        d.setCanceledOnTouchOutside(true);
        d.setCancelable(true);
        d.setContentView(v);
        return d;
    }

    public static Dialog createActionDialogNoCancel(Activity activity, String item1txt, String item2txt,
                                                    ActionCallback item1Action, ActionCallback item2Action) {
        // Same layout and window settings as createActionDialog, but it hides the cancel button
        // and uses listeners that skip null callbacks.
        Dialog dialog = new Dialog(activity, R.style.JLBDialog_action);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_bring_action, null);

        Button button1 = (Button) contentView.findViewById(R.id.bt_item1);
        button1.setText(item1txt);
        button1.setOnClickListener(new BringItem1Listener(item1Action, dialog));

        Button button2 = (Button) contentView.findViewById(R.id.bt_item2);
        button2.setText(item2txt);
        button2.setOnClickListener(new BringItem2Listener(item2Action, dialog));

        Button button3 = (Button) contentView.findViewById(R.id.btn_cancel);
        // The cancel button is hidden, yet the back key and outside touches still close the dialog
        // below.
        button3.setVisibility(View.GONE);

        //设置界面属性
        WindowManager.LayoutParams w = dialog.getWindow().getAttributes();
        w.width = ScreenUtils.getScreenWidth(activity);
        w.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        contentView.setMinimumWidth(10000);
        w.gravity = Gravity.BOTTOM;

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(contentView);
        return dialog;
    }

    /**
     * Generally used when some user operation is required. Normally,
     * as when user try to access the secured data without logging in.
     */
    public static Dialog createLoginDialog(Context ctx) {
    	// The null check is done up front because ctx.getString is needed for all three labels.
    	if(null == ctx) {
    		throw new NullPointerException("DialogUtil.getLoginDialog:: context should not be null here...");
    	}
    	// OK runs a LoginRedirectCallback built from ctx and then dismisses; cancel has a null
    	// callback, so it only dismisses.
    	return createOkCancelDialog(ctx, ctx.getString(R.string.common_need_login), ctx.getString(R.string.ok),
    			new LoginRedirectCallback(ctx), ctx.getString(R.string.cancel), null);
    }

    public static Dialog createBottomTwoButtonDialog(Context ctx,  String firstBtnText,  String secondBtnText, 
            final ActionCallback firstAcb, final ActionCallback secondAcb) {
        // Bottom sheet with two labelled buttons and a cancel button; both callbacks are invoked
        // without a null check, so they must be non-null.
        Dialog d = new Dialog(ctx, R.style.Neighbor_Dialog_Style);
        
        // The content must be set from the layout id before d.findViewById below; before that the
        // lookups have no view to search.
        d.setContentView(R.layout.common_two_button_bottom_style_dialog);
		d.setCanceledOnTouchOutside(true);
		View v = d.findViewById(R.id.rl_buttonHolder);
		// Clicks on the button holder area dismiss the dialog without running any callback.
		v.setClickable(true);
		v.setOnClickListener(new DismissListener(d));

		Button bt = (Button) d.findViewById(R.id.bt_topLevel);
		bt.setText(firstBtnText); 
		// Dismisses first and then runs firstAcb; the middle button does the same with secondAcb.
		bt.setOnClickListener(new TopLevelButtonListener(d, firstAcb));
		bt = (Button) d.findViewById(R.id.bt_middleLevel);
		bt.setText(secondBtnText);
		bt.setOnClickListener(new MiddleLevelButtonListener(d, secondAcb));

        bt = (Button) d.findViewById(R.id.bt_cancel);
        // The cancel label comes from the string resource, and its listener only dismisses.
        bt.setText(R.string.cancel);
        bt.setOnClickListener(new BottomCancelListener(d));

        // setCancelable is not called, so the back key keeps the Dialog default.
        return d;
    }

    public static Dialog createRemindDialog(Activity ctx, String topDetail, String mobile,
                                            String determ, final ActionCallback determAction) {
        // Single-button reminder: topDetail fills tv_title, mobile fills tv_content and determ
        // labels the confirm button.
        Dialog d = new Dialog(ctx, R.style.JLBDialog);
        View v = LayoutInflater.from(ctx).inflate(R.layout.dialog_remind, null);
        TextView tv_remind = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_spec = (TextView) v.findViewById(R.id.tv_content);
        Button bt_determ = (Button) v.findViewById(R.id.bt_determine);
        tv_remind.setText(topDetail);
        tv_spec.setText(mobile);
        bt_determ.setText(determ);
        final Dialog _d = d;
        bt_determ.setOnClickListener(new RemindConfirmListener(determAction, _d));

        WindowManager.LayoutParams w = d.getWindow().getAttributes();
        w.width = ScreenUtils.getScreenWidth(ctx);
        w.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        v.setMinimumWidth(10000);
        // Same width settings as the action sheets, but the window is centred rather than placed
        // at the bottom.
        w.gravity = Gravity.CENTER;

        d.setCanceledOnTouchOutside(true);
        d.setCancelable(true);
        d.setContentView(v);
        return d;
    }

    /**
     * The first button and its divider are hidden when btn1text is empty,
     * the second button when btn2text is null. Not cancelable.
     */
    public static Dialog createUpgradeDialog(Context ctx, String title, String content,
                                             String btn1text,
                                             final ActionCallback btn1Action, String btn2text, final ActionCallback btn2Action) {
        Dialog d = new Dialog(ctx, R.style.JLBDialog);
        View v = LayoutInflater.from(ctx).inflate(R.layout.dialog_upgrade2, null);
        ((TextView)v.findViewById(R.id.tv_msg)).setText(title);
        ((TextView) v.findViewById(R.id.tv_upgrade_des)).setText(Html.fromHtml(content));

        final Dialog _d = d;

        // TextUtils.isEmpty is true for both null and an empty string, so either hides the first
        // button and its divider line.
        TextView bt = (TextView) v.findViewById(R.id.tv_first);
        View view = (View) v.findViewById(R.id.line);
        if(TextUtils.isEmpty(btn1text)) {
        	bt.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
        	bt.setVisibility(View.VISIBLE);
        	view.setVisibility(View.VISIBLE);
        }
        bt.setText(btn1text);
        // The listener is attached even when the button is hidden; it then cannot be clicked.
        bt.setOnClickListener(new UpgradeFirstListener(btn1Action, _d));

        bt = (TextView) v.findViewById(R.id.tv_second);

        // This check is for null only: an empty btn2text leaves the second button visible with
        // blank text.
        if (btn2text == null) {
            bt.setVisibility(View.GONE);
        } else {
        	bt.setText(btn2text);
        	bt.setOnClickListener(new UpgradeSecondListener(btn2Action, _d));
        }
        // With btn1text empty and btn2text null no button is shown, so only code holding the
        // returned Dialog can dismiss it.
        d.setCanceledOnTouchOutside(false);
        d.setCancelable(false);
        d.setContentView(v);
        return d;
    }
}
