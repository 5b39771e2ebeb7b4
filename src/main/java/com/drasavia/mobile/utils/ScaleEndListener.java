/*
 * Second stage of the pulse: when the first scale ends, it starts a 250 ms scale from 1.0 to 1.1
 * about the view's centre. The caller's listener is attached to that new animation, so the caller
 * hears only the second stage.
 */
package com.drasavia.mobile.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

final class ScaleEndListener implements Animation.AnimationListener {
	final View view;
	final Animation.AnimationListener listener;
	
	ScaleEndListener(View view, Animation.AnimationListener listener) {
		this.view = view;
		this.listener = listener;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		ScaleAnimation scale = new ScaleAnimation(1.0f,1.1f,1.0f,1.1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setDuration(250);
		view.startAnimation(scale);
		scale.setAnimationListener(listener);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}
}
