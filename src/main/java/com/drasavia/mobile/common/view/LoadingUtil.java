/*
 * Drives the frame animation of a LoadingView whose first child must be an ImageView. Starting
 * runs the AnimationDrawable and shows the view, loading R.anim.loading when the image is empty.
 * Stopping halts the animation and hides the view with GONE, and isLoading reports whether the
 * animation is running. The Activity overloads look the view up by id and do nothing when it is
 * absent.
 */
package com.drasavia.mobile.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.R;

public class LoadingUtil {

    private static final String TAG = null;

    /**
     * Instance method, unlike the rest; it only builds a new LoadingView and does not start it.
     */
    public View getLoadingView(Context context) {
        LoadingView loadingView = new LoadingView(context);
        return loadingView;

    }

    private static ImageView getAnimView(LoadingView loadingView) {
        ImageView imgview = (ImageView) loadingView.getChildAt(0);
        return imgview;
    }

    /**
     * start loading animation
     *
     * @param loadingView
     */
    public static void startLoading(LoadingView loadingView) {
        if (loadingView != null) {
            ImageView imgview = getAnimView(loadingView);
            // The cast assumes any drawable already set is an AnimationDrawable; any other
            // drawable throws ClassCastException.
            AnimationDrawable anim = (AnimationDrawable) imgview
                    .getDrawable();
            if (anim == null) {
                imgview.setImageResource(R.anim.loading);
                anim = (AnimationDrawable) imgview.getDrawable();
            }
            // Clears any view animation so that only the frame animation runs.
            imgview.clearAnimation();
            anim.start();

            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * start loading animation
     *
     * @param uiActivity
     * @param resid
     */
    public static void startLoading(Activity uiActivity, int resid) {
        LoadingView loadingView = (LoadingView) uiActivity.findViewById(resid);
        if (loadingView != null) {
            startLoading(loadingView);
        }
    }

    /**
     * stop loading animation
     *
     * @param loadingView
     */
    public static void stopLoading(LoadingView loadingView) {
        Logger.d(TAG, "LoadingUtil.stopLoading:: run...");
        if (loadingView != null) {
            ImageView imgview = getAnimView(loadingView);
            AnimationDrawable anim = (AnimationDrawable) imgview
                    .getDrawable();
            // Guards against an empty image, which stop, unlike start, never fills in.
            if (anim != null) {
                anim.stop();
            }
            imgview.clearAnimation();

            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * stop loading animation
     *
     * @param uiActivity
     * @param resid
     */
    public static void stopLoading(Activity uiActivity, int resid) {
        LoadingView loadingView = (LoadingView) uiActivity.findViewById(resid);
        if (loadingView != null) {
            stopLoading(loadingView);
        }

    }

    /**
     * judge current anim is running or not
     *
     * @param loadingView
     */
    public static boolean isLoading(LoadingView loadingView) {
        boolean isRunning = false;
        if (loadingView != null) {
            ImageView imgview = getAnimView(loadingView);
            // Querying loads the animation when it is missing, so this call can set the image as a
            // side effect, and a freshly loaded drawable reports that it is not running.
            if (imgview.getDrawable() == null) {
                imgview.setImageResource(R.anim.loading);
            }
            AnimationDrawable anim = (AnimationDrawable) imgview
                    .getDrawable();
            imgview.clearAnimation();
            isRunning = anim.isRunning();
        }
        return isRunning;
    }

}
