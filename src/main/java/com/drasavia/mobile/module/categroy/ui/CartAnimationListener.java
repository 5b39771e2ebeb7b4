/*
 * Shows the flying view while its animation runs and hides it at the end. Only then does it write
 * the fragment's lastCartNum into the red-dot badge, so the badge changes as the dot lands.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.view.View;
import android.view.animation.Animation;

class CartAnimationListener implements Animation.AnimationListener{
		final CategroyFragment fragment;
		final View view;
		CartAnimationListener(CategroyFragment fragment,View view){
			this.fragment = fragment;
			this.view = view;
		}
		@Override
		public void onAnimationRepeat(Animation animation) {
			
			
		}
		@Override
		public void onAnimationStart(Animation animation) {
			view.setVisibility(View.VISIBLE);
			
		}
		@Override
		public void onAnimationEnd(Animation animation) {
			view.setVisibility(View.GONE);
			fragment.redDotView.setNum(fragment.lastCartNum);
		}
	}
