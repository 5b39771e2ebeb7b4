/*
 * Stand-in for the resource class that the Android-PullToRefresh library project (a modified fork,
 * not served as a jar or aar) gets when its resources are merged into the app: it names the merged
 * resources by the app's own ids. Only the names this code uses: the PullToRefresh styleable, its
 * ptrRotateDrawableWhilePulling index (read by the app's ScaleLoadingLayout) and the
 * default_ptr_scale drawable (ScaleLoadingLayout's header image).
 */
package com.handmark.pulltorefresh.library;

public final class R {
    public static final class drawable {
        public static final int default_ptr_scale = com.drasavia.mobile.R.drawable.default_ptr_scale;
    }

    public static final class styleable {
        public static final int[] PullToRefresh = com.drasavia.mobile.R.styleable.PullToRefresh;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling =
                com.drasavia.mobile.R.styleable.PullToRefresh_ptrRotateDrawableWhilePulling;
    }
}
