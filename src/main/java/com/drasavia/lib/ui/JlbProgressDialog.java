/*
 * Builds a centred loading dialog from library style and layout resources, animates its loading
 * image and shows an optional message. Use create: setMessage and the animation look views up in
 * the layout that create sets, so on a dialog built by a bare constructor they find nothing and do
 * nothing.
 */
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
	
	private Context context = null;
	
	public JlbProgressDialog(Context context) {
		super(context);
		this.context = context;
	}
	
	public JlbProgressDialog(Context context, int themeResId) {
		super(context, themeResId);
	}
	
	/**
	 * Each call returns a new dialog; onWindowFocusChanged and setMessage act on the dialog
	 * they are called on.
	 */
	public static JlbProgressDialog create(Context context) {
		JlbProgressDialog dialog = new JlbProgressDialog(context, LibResources.LibStyleIds.JlbProgressDialog);
		dialog.setContentView(LibResources.LibLayoutIds.jlb_progress_dialog);
		// Only gravity is changed, so the other window settings keep the values the theme gives
		// them.
		LayoutParams params = dialog.getWindow().getAttributes();
		params.gravity = Gravity.CENTER;
		return dialog;
	}
	
	/**
	 * Runs on every focus change, gained or lost, and starts the frame animation again each time.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		ImageView imageView = (ImageView)findViewById(LibResources.LibViewIds.loadingImageView);
		if (imageView != null) {
			// The image's background must be an AnimationDrawable, or this cast throws.
			AnimationDrawable animationDrawable = (AnimationDrawable)imageView.getBackground();
			animationDrawable.start();
		}
	}
	public JlbProgressDialog withMessage(String message) {
		return this;
	}

	public JlbProgressDialog setMessage(String msg) {
		TextView tv = (TextView)findViewById(LibResources.LibViewIds.id_tv_loadingmsg);
		if (tv != null) {
			tv.setText(msg);
		}
		return this;
	}
}
