/*
 * Animation listener for the fly-to-cart set; only the end event acts. When the set finishes, it
 * posts a FlyEndRunnable to the main looper, which removes the dot and the overlay and runs the
 * caller's end action.
 */
package com.drasavia.mobile.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

final class FlyEndListener implements Animation.AnimationListener {
	final Activity activity;
	final ImageView imageView;
	final ViewGroup container;
	final Runnable endAction;
	
	FlyEndListener(Activity activity, ImageView imageView, ViewGroup container, Runnable endAction) {
		this.activity = activity;
		this.imageView = imageView;
		this.container = container;
		this.endAction = endAction;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		synchronized (AnimationUtils2.class) {
			// Posting defers cleanup until after this animation callback returns, so views are not
			// detached while the callback is still running.
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new FlyEndRunnable(FlyEndListener.this));
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}
}
