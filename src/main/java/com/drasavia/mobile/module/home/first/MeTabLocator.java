/*
 * Finds the centre of the Me tab button as distances from the right and bottom edges of the
 * screen. The activity is held only weakly, so the locator does not keep it alive. The first
 * successful result is cached and returned on later calls.
 */
package com.drasavia.mobile.module.home.first;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.drasavia.mobile.R;

import java.lang.ref.WeakReference;

public class MeTabLocator {
    private WeakReference<Activity> activityRef;
    
    private int[] cachedPosition;

    public MeTabLocator(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }
    

    /**
     * @return null, 计算失败， 其他，计算成功
     */
    public int[] getMeTabCenter() {
        if (cachedPosition == null) {
            // A null result is not cached, so a later call measures again.
            cachedPosition = computeMeTabCenter();
        }
        return cachedPosition;
    }
    
    /**
     * 
     * @return int[] {xright, yright}
     */
    private int[] computeMeTabCenter() {
        Activity activity = getActivity();
        // A cleared or finishing activity gives null.
        if (activity == null || activity.isFinishing()) return null;
        View view = activity.findViewById(R.id.main_rb_me);
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        // A window location of (0,0) is treated as a failed measurement.
        if (xy.length == 2 && xy[0] == 0 && xy[1] == 0)
            return null;
        xy[0] += view.getWidth() / 2;
        xy[1] += view.getHeight() / 2;
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = activity.getWindowManager();
        wm.getDefaultDisplay().getMetrics(dm);
        int x = dm.widthPixels;
        int y = dm.heightPixels;
        // Example: a 1080x1920 screen with the tab at (810, 1800), 270 wide and 120 tall, puts the
        // centre at (945, 1860) and yields {135, 60}.
        return new int[] {x - xy[0], y - xy[1]};
    }

    public Activity getActivity() {
        return activityRef.get();
    }
}
