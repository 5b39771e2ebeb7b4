/*
 * Writes a view's measured height into ScreenUtils.cachedHeight on the first global layout after
 * registration and logs the measured size; later layouts do nothing because the flag is then
 * cleared.
 */
package com.drasavia.mobile.utils;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

final class GlobalLayoutMeasurer 
	implements ViewTreeObserver.OnGlobalLayoutListener {

		boolean firstLayoutPending;
		final View view;
		
		GlobalLayoutMeasurer(View vw) {
			view = vw;
			firstLayoutPending = true;
		}
		
		@Override
		public void onGlobalLayout() {
			if(firstLayoutPending) {
				firstLayoutPending = false;
				ScreenUtils.cachedHeight = view.getMeasuredHeight();
				Log.i("CDH", "Global W:" + view.getMeasuredWidth() + "  H:" + view.getMeasuredHeight());
			}
		}
	}
