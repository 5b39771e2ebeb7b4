/*
 * Main-thread cleanup after the fly animation: it hides and detaches the dot, removes the overlay
 * from the decor view and then runs the end action.
 */
package com.drasavia.mobile.utils;

import android.view.View;
import android.view.ViewGroup;

class FlyEndRunnable implements Runnable {
	final FlyEndListener owner;
	FlyEndRunnable(FlyEndListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		// When the activity is null or finishing, nothing here runs, including endAction.
		if(owner.activity != null && !owner.activity.isFinishing()) {
			owner.imageView.setVisibility(View.GONE);
			if(owner.imageView.getParent() != null && owner.imageView.getParent() instanceof ViewGroup) {
				((ViewGroup)(owner.imageView.getParent())).removeView(owner.imageView);
			}
			
			if(owner.container.getParent() != null && owner.container.getParent() instanceof ViewGroup) {
				((ViewGroup)((owner.container.getParent()))).removeView(owner.container);
			}
			
			if(owner.endAction != null) {
				owner.endAction.run();
			}
		}
	}
}
