/*
 * Plays small view animations: a shake, a two-stage pulse and a fly-to-cart dot. The fly effect
 * lays a transparent overlay over the activity's decor view and starts a red dot at the source
 * view's window position. It then animates the dot toward the target and leaves cleanup and the
 * caller's end action to FlyEndListener and FlyEndRunnable.
 */
package com.drasavia.mobile.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drasavia.mobile.R;

public class AnimationUtils2 {
	/**
	 * shake a view
	 * @param view
	 */
	public static void shakeView(View view) {
		TranslateAnimation mAnimation;
		// Moves 3 px left and back; 3 repeats in REVERSE mode give 4 passes of 100 ms each, so the
		// view ends where it began.
		mAnimation = new TranslateAnimation(0, -3, 0, 0);
		mAnimation.setInterpolator(new OvershootInterpolator());
		mAnimation.setDuration(100);
		mAnimation.setRepeatCount(3);
		mAnimation.setRepeatMode(Animation.REVERSE);
		view.startAnimation(mAnimation);
	}
	
	public static void pulseView(View view, Animation.AnimationListener listener) {
		// Grows to 1.5 about the view's centre and holds that size; ScaleEndListener then starts a
		// 1.0 to 1.1 scale that carries the caller's listener.
		ScaleAnimation scale = new ScaleAnimation(1.0f,1.5f,1.0f,1.5f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setDuration(500);
		scale.setFillAfter(true);
		view.startAnimation(scale);
		scale.setAnimationListener(new ScaleEndListener(view, listener));
	}
	
	public static void flyToCart(Activity activity, View sourceView, View targetView, Runnable endAction) {
		FlyAnimator.flyToTarget(activity, sourceView, targetView, endAction);
	}
	
	public static class FlyAnimator {
		private static ViewGroup createOverlay(Activity context) {
			// A full-size child of the decor view shares the window origin, so margins inside it
			// equal getLocationInWindow coordinates.
			ViewGroup view = (ViewGroup) context.getWindow().getDecorView();
			LinearLayout linearLayout = new LinearLayout(context);
			linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			linearLayout.setBackgroundResource(android.R.color.transparent);
			view.addView(linearLayout);
			return linearLayout;
		}
		
		public synchronized static void flyToTarget(Activity context, View sourceView, View targetView, Runnable endAction) {
			int startLocation[] = new int[2];
			sourceView.getLocationInWindow(startLocation);
			
			ImageView imageView = new ImageView(context);
			imageView.setImageResource(R.drawable.red_dot);
			
			ViewGroup rootView = createOverlay(context);
			rootView.addView(imageView);
			
			int endLocation[] = new int[2];
			targetView.getLocationInWindow(endLocation);
			
			int startX = startLocation[0];
			int startY = startLocation[1];

			LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layout.leftMargin = startX;
			layout.topMargin = startY;
			
			imageView.setLayoutParams(layout);
			// Ends at the target's horizontal centre: a source at x 100 and a target at x 600 that
			// is 80 wide give 500 + 40 = 540.
			int toXDelta = (endLocation[0] - startLocation[0]) + (targetView.getWidth()/2);
			int toYDelta = endLocation[1] - startLocation[1];
			
			TranslateAnimation translateX = new TranslateAnimation(0, toXDelta, 0, 0);
			translateX.setInterpolator(new LinearInterpolator());
			translateX.setRepeatCount(0);
			translateX.setFillAfter(true);
			
			TranslateAnimation translateY = new TranslateAnimation(0, 0, 0, toYDelta);
			// Linear X with accelerating Y bends the dot's path into a curve.
			translateY.setInterpolator(new AccelerateInterpolator());
			translateY.setRepeatCount(0);
			translateX.setFillAfter(true);
			
			// false keeps each child's own interpolator; the 400 ms duration applies to both
			// children.
			AnimationSet set = new AnimationSet(false);
			set.setFillAfter(false);
			set.addAnimation(translateY);
			set.addAnimation(translateX);
			set.setDuration(400);
			
			
			imageView.startAnimation(set);
			
			// FlyEndListener removes the dot and overlay afterwards and then runs endAction.
			set.setAnimationListener(new FlyEndListener(context, imageView, rootView, endAction));
		}

		
	}
}
