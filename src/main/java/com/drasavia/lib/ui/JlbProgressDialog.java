package com.drasavia.lib.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.lib.res.LibResources;

public class JlbProgressDialog extends Dialog {
	
	private static JlbProgressDialog instance = null;
	
	private Context context = null;
	
	public JlbProgressDialog(Context context) {
		super(context);
		this.context = context;
	}
	
	public JlbProgressDialog(Context context, int themeResId) {
		super(context, themeResId);
	}
	
	/**
	 * Each call replaces the shared static instance, so onWindowFocusChanged and setMessage always
	 * act on the most recently created dialog.
	 */
	public static JlbProgressDialog create(Context context) {
		instance = new JlbProgressDialog(context, LibResources.LibStyleIds.JlbProgressDialog);
		instance.setContentView(LibResources.LibLayoutIds.jlb_progress_dialog);
		LayoutParams params = instance.getWindow().getAttributes();
		params.gravity = Gravity.CENTER;
		return instance;
	}
	
	/**
	 * Starts the loading animation only once the window has focus. The loadingImageView background
	 * must be an AnimationDrawable, or the cast throws.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (instance != null) {
			ImageView imageView = (ImageView)instance.findViewById(LibResources.LibViewIds.loadingImageView);
			AnimationDrawable animationDrawable = (AnimationDrawable)imageView.getBackground();
			animationDrawable.start();
		}
	}
	public JlbProgressDialog withMessage(String message) {
		return instance;
	}

	/**
	 * If the layout has no message view, the text is skipped.
	 */
	public JlbProgressDialog setMessage(String msg) {
		TextView tv = (TextView)instance.findViewById(LibResources.LibViewIds.id_tv_loadingmsg);
		if (tv != null) {
			tv.setText(msg);
		}
		return instance;
	}
}
