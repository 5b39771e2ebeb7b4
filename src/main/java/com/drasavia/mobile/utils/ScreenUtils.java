package com.drasavia.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class ScreenUtils {

	/**
	 * Starts at 44, so getCachedHeight returns 44 without measuring until this is set to 0;
	 * GlobalLayoutMeasurer later overwrites it.
	 */
	public static int cachedHeight = 44;
	
	/**
	 *  Dp to pix  
	 */
	public static int dpToPx(Context context, int dp) {
    	// The int cast truncates toward zero, so half is added with the input's sign to round half
    	// away from zero: 3dp at density 1.5 gives 5, and -3dp gives -5.
    	return (int) (dp * context.getResources().getDisplayMetrics().density
    			+ 0.5f*(dp>=0 ? 1 : -1));
	}
    
    /** Pix to Dp  */
    public static int pxToDp(Context context, int px) {
    	return (int) (px / context.getResources().getDisplayMetrics().density
    			+ 0.5f*(px>=0 ? 1 : -1));
    }
    
    public static int dpToPx(Context context, float dp) {
    	return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
    
    /** Pix to Dp  */
    public static int pxToDp(Context context, float px) {
    	return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
	
	/** dimension: 0 for the width, 1 for the height, anything else gives 0 */
	public static int getScreenSize(Activity ctx, int dimension) {
    	
    	DisplayMetrics metrics = new DisplayMetrics();
        ctx.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        if (1 == dimension) {
			return metrics.heightPixels;
		} else if (0 == dimension) {
			return metrics.widthPixels;
		} else {
        	return 0;
        }
    }
	
	public static int getScreenWidth(Activity ctx) {
    	return getScreenSize(ctx, 0);
    }
	
	public static int getScreenHeight(Activity ctx) {
		return getScreenSize(ctx, 1);
	}
	
	public static float getWidthRatio(Activity ctx) {
		// Width relative to 720 pixels, so a 1080-pixel-wide screen gives 1.5.
		return getScreenSize(ctx, 0) / 720.0f;
	}
	
	/** Returns the cached height, or 0 after registering a listener that measures the view on its first layout. */
	public static int getCachedHeight(View view) {
		if(0 != cachedHeight) {
			return cachedHeight;
		}
		view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutMeasurer(view));
		return 0;
	}
}
