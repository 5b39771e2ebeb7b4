package com.drasavia.mobile.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Class to manage status and navigation bar tint effects when using KitKat
 * translucent system UI modes.
 */
public class SystemBarTintManager {
	/**
	 * The default system bar tint color value.
	 */
	public static final int DEFAULT_SCRIM_COLOR = 0x99000000;

	/**
	 * Snapshot of bar sizes and orientation at construction time; rotation needs a new manager.
	 */
	private final SystemBarConfig config;
	private boolean navBarTranslucent;
	private boolean navBarEnabled;
	private boolean statusBarTranslucent;
	private boolean statusBarEnabled;

	private View statusBarView;
	private View navBarView;

	/**
	 * Tint views are added to the decor view only for bars found translucent; they start hidden
	 * until enabled.
	 */
	@TargetApi(19)
    public SystemBarTintManager (Activity activity) {

		Window win = activity.getWindow();
		ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();

		// Before API 19 both translucency flags stay false, so no views are added and every apply
		// call is ignored.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// check theme attrs
			int[] attrs = { android.R.attr.windowTranslucentStatus, android.R.attr.windowTranslucentNavigation };
			TypedArray a = activity.obtainStyledAttributes(attrs);
			try {
				// Theme attributes give the first answer; window flags set afterwards can still
				// turn translucency on, but never off.
				statusBarTranslucent = a.getBoolean(0, false);
				navBarTranslucent = a.getBoolean(1, false);
			} finally {
				a.recycle();
			}

			// check window flags
			WindowManager.LayoutParams winParams = win.getAttributes();
			int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			if ((winParams.flags & bits) != 0) {
				statusBarTranslucent = true;
			}
			bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
			if ((winParams.flags & bits) != 0) {
				navBarTranslucent = true;
			}
		}

		// inflate SystemBarConfig object
		config = new SystemBarConfig(activity, statusBarTranslucent, navBarTranslucent);

		// With no navigation bar reported, no nav tint view is added, and nav calls stay ignored.
		if (!config.hasNavigationBar()) {
			navBarTranslucent = false;
		}
		if (statusBarTranslucent) {
			addStatusBarView(activity, decorViewGroup);
		}
		if (navBarTranslucent) {
			addNavBarView(activity, decorViewGroup);
		}
	}

	/**
	 * Enable status bar tint with pre-defined color.
     *
	 */
	public void setStatusBarEnabled(boolean statusBarEnabled) {
		this.statusBarEnabled = statusBarEnabled;
		// statusBarView exists only when the status bar is translucent, so this guard also
		// prevents a null dereference.
		if (statusBarTranslucent) {
			statusBarView.setVisibility(statusBarEnabled ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Enable navigation bar tint with pre-defined color.
     *
	 */
	public void setNavBarEnabled(boolean navBarEnabled) {
		this.navBarEnabled = navBarEnabled;
		// navBarView exists only when the nav bar is translucent, so this guard also prevents a
		// null dereference.
		if (navBarTranslucent) {
			navBarView.setVisibility(navBarEnabled ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Apply the specified color tint to all system UI bars for API 19
	 */
	public void setStatusBarColor(int color) {
		// The same color goes to both bars; each is skipped when it is not translucent.
		applyStatusBarColor(color);
		applyNavBarColor(color);
	}


    /**
	 * Apply the specified drawable or color resource to all system UI bars.
	 * 
	 * @param res
	 *            The identifier of the resource.
	 */
	public void setNavBarColor(int res) {
		// Despite the name, the resource is applied to both the status bar and the navigation bar.
		applyStatusBarResource(res);
		applyNavBarResource(res);
	}

	/**
	 * Apply the specified drawable to all system UI bars.
	 * 
	 * @param drawable
	 *            The drawable to use as the system bar background.
	 */
	public void setStatusBarDrawable(Drawable drawable) {
		applyStatusBarDrawable(drawable);
		applyNavBarDrawable(drawable);
	}

	/**
	 * Apply the specified alpha to all system UI bars.
	 * 
	 * @param alpha
	 *            The alpha to use
	 */
	public void setStatusBarAlpha(float alpha) {
		applyStatusBarAlpha(alpha);
		applyNavBarAlpha(alpha);
	}

	// ---- 设置独立小功能 -----
	/**
	 * Apply the specified color tint to the system status bar.
	 * 
	 * @param color
	 *            The color of the background tint.
	 */
	public void applyStatusBarColor(int color) {
		if (statusBarTranslucent) {
			statusBarView.setBackgroundColor(color);
		}
	}

	/**
	 * Apply the specified drawable or color resource to the system status bar.
	 * 
	 * @param res
	 *            The identifier of the resource.
	 */
	public void applyStatusBarResource(int res) {
		if (statusBarTranslucent) {
			statusBarView.setBackgroundResource(res);
		}
	}

	/**
	 * Apply the specified drawable to the system status bar.
	 * 
	 * @param drawable
	 *            The drawable to use as the background, or null to remove it.
	 */
	public void applyStatusBarDrawable(Drawable drawable) {
		if (statusBarTranslucent) {
			statusBarView.setBackgroundDrawable(drawable);
		}
	}

	/**
	 * Apply the specified alpha to the system status bar.
	 * 
	 * @param alpha
	 *            The alpha to use
	 */
	@TargetApi(11)
    public void applyStatusBarAlpha(float alpha) {
		// View.setAlpha is available only from API 11.
		if (statusBarTranslucent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			statusBarView.setAlpha(alpha);
		}
	}

	/**
	 * Apply the specified color tint to the system navigation bar.
	 * 
	 * @param color
	 *            The color of the background tint.
	 */
	public void applyNavBarColor(int color) {
		if (navBarTranslucent) {
			navBarView.setBackgroundColor(color);
		}
	}

	/**
	 * Apply the specified drawable or color resource to the system navigation
	 * bar.
	 * 
	 * @param res
	 *            The identifier of the resource.
	 */
	public void applyNavBarResource(int res) {
		if (navBarTranslucent) {
			navBarView.setBackgroundResource(res);
		}
	}

	/**
	 * Apply the specified drawable to the system navigation bar.
	 * 
	 * @param drawable
	 *            The drawable to use as the background, or null to remove it.
	 */
	public void applyNavBarDrawable(Drawable drawable) {
		if (navBarTranslucent) {
			navBarView.setBackgroundDrawable(drawable);
		}
	}

	/**
	 * Apply the specified alpha to the system navigation bar.
	 * 
	 * @param alpha
	 *            The alpha to use
	 */
	@TargetApi(11)
    public void applyNavBarAlpha(float alpha) {
		if (navBarTranslucent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			navBarView.setAlpha(alpha);
		}
	}

	// ---- 获取状态数据

	/**
	 * Is tint enabled for the system status bar?
     *
	 */
	public boolean isStatusBarEnabled() {
		return statusBarEnabled;
	}

	/**
	 * Is tint enabled for the system navigation bar?
     *
	 */
	public boolean isNavBarEnabled() {
		return navBarEnabled;
	}

	/**
	 * Get the system bar configuration.
     *
	 */
	public SystemBarConfig getConfig() {
		return config;
	}

	// ----------- 内部处理家伙 -----------------------------------

	private void addStatusBarView(Context context, ViewGroup decorViewGroup) {
		statusBarView = new View(context);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				config.getStatusBarHeight());
		params.gravity = Gravity.TOP;

		// On phones in landscape the nav bar sits on the right, so the status bar tint stops short
		// of it by the nav bar width.
		if (navBarTranslucent && !config.isTablet()) {
			// leave room for the navigation bar on the right side
			params.rightMargin = config.getNavBarWidth();
		}
		statusBarView.setLayoutParams(params);
		// 0x99000000 is black at alpha 0x99 (153 of 255, about 60%).
		statusBarView.setBackgroundColor(DEFAULT_SCRIM_COLOR);
		// Hidden until setStatusBarEnabled(true) is called.
		statusBarView.setVisibility(View.GONE);
		decorViewGroup.addView(statusBarView);
	}

	private void addNavBarView (Context context, ViewGroup decorViewGroup) {
		navBarView = new View(context);
		FrameLayout.LayoutParams params;
		// isTablet() is also true in portrait, so the tint sits at the bottom then, and on the
		// right otherwise.
		if (config.isTablet()) {
			params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, config.getNavBarHeight());
			params.gravity = Gravity.BOTTOM;
		} else {
			params = new FrameLayout.LayoutParams(config.getNavBarWidth(), ViewGroup.LayoutParams.FILL_PARENT);
			params.gravity = Gravity.RIGHT;
		}

		navBarView.setLayoutParams(params);
		navBarView.setBackgroundColor(DEFAULT_SCRIM_COLOR);
		navBarView.setVisibility(View.GONE);
		decorViewGroup.addView(navBarView);
	}


	/**
	 * Sizes come from framework "dimen" resources looked up by name; any missing one reads as 0
	 * px.
	 */
	public static class SystemBarConfig {

		private static final String STATUS_BAR_HEIGHT_RES_NAME = "status_bar_height";
		private static final String NAV_BAR_HEIGHT_RES_NAME = "navigation_bar_height";
		private static final String NAV_BAR_HEIGHT_LANDSCAPE_RES_NAME = "navigation_bar_height_landscape";
		private static final String NAV_BAR_WIDTH_RES_NAME = "navigation_bar_width";


		private final boolean portrait;
		private final boolean hasNavBar;
		private final int actionBarHeight;


		private final int statusBarHeight;
		private final int navBarHeight;
		private final int navBarWidth;


		private final boolean translucentStatus;
		private final boolean translucentNav;


		private final float smallestWidthDp;


		private SystemBarConfig (Activity activity, boolean translucentStatusBar, boolean traslucentNavBar) {
			Resources res = activity.getResources();
			// Orientation is read once; it decides both the nav bar height key and the
			// bottom-or-right layout.
			portrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
			smallestWidthDp = getSmallestWidthDp(activity);
			statusBarHeight = getInternalDimensionSize(res, STATUS_BAR_HEIGHT_RES_NAME);
			actionBarHeight = resolveActionBarSize(activity);
			navBarHeight = resolveNavBarHeight(activity);
			navBarWidth = resolveNavBarWidth(activity);
			// A nav bar is assumed only when its height resolves above zero, so a permanent menu
			// key or a missing resource means none.
			hasNavBar = (navBarHeight > 0);

			translucentStatus = translucentStatusBar;
			translucentNav = traslucentNavBar;
		}

		@TargetApi(14)
		private int resolveActionBarSize(Context context) {
			int result = 0;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				TypedValue tv = new TypedValue();
				context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
				// On API below 14 the action bar height stays 0.
				result = context.getResources().getDimensionPixelSize(tv.resourceId);
			}
			return result;
		}

		@TargetApi(14)
		private int resolveNavBarHeight(Context context) {
			Resources res = context.getResources();
			int result = 0;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				// A device with a hardware menu key is treated as having no on-screen navigation
				// bar.
				if (!ViewConfiguration.get(context).hasPermanentMenuKey()) {
					String key;
					if (portrait) {
						key = NAV_BAR_HEIGHT_RES_NAME;
					} else {
						key = NAV_BAR_HEIGHT_LANDSCAPE_RES_NAME;

					}
					result = getInternalDimensionSize(res, key);
				}
			}
			return result;
		}

		@TargetApi(14)
		private int resolveNavBarWidth(Context context) {
			Resources res = context.getResources();
			int result = 0;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				if (!ViewConfiguration.get(context).hasPermanentMenuKey()) {
					result = getInternalDimensionSize(res, NAV_BAR_WIDTH_RES_NAME);
				}
			}
			return result;
		}

		private int getInternalDimensionSize(Resources res, String key) {
			int result = 0;
			int resourceId = res.getIdentifier(key, "dimen", "android");
			// getIdentifier returns 0 when the name is unknown, so the size falls back to 0
			// instead of throwing.
			if (resourceId > 0) {
				result = res.getDimensionPixelSize(resourceId);
			}
			return result;
		}

		@SuppressLint("NewApi")
		private float getSmallestWidthDp(Activity activity) {
			DisplayMetrics metrics = new DisplayMetrics();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				// From API 16 real metrics include system decor; earlier ones exclude it, so the
				// result can come out smaller.
				activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
			} else {
				activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			}
			float widthDp = metrics.widthPixels / metrics.density;
			float heightDp = metrics.heightPixels / metrics.density;
			// For example, 1080x1920 px at density 3.0 gives 360 dp, below the 600 dp threshold.
			return Math.min(widthDp, heightDp);
		}

		/**
		 * Should a navigation bar appear at the bottom of the screen in the
		 * current device configuration? A navigation bar may appear on the
		 * right side of the screen in certain configurations.
		 *
		 */
		public boolean isTablet () {
			// True for any portrait screen, so this really answers "is the nav bar at the bottom",
			// not the device class.
			return (smallestWidthDp >= 600 || portrait);
		}

		public int getStatusBarHeight () {
			return statusBarHeight;
		}

		public int getActionBarHeight () {
			return actionBarHeight;
		}

		public boolean hasNavigationBar () {
			return hasNavBar;
		}

		public int getNavBarHeight () {
			return navBarHeight;
		}

		public int getNavBarWidth () {
			return navBarWidth;
		}

		/**
		 * For example, with a translucent status bar of 75 px and an action bar of 168 px, true
		 * gives 243 and false gives 75.
		 */
		public int getTopPadding (boolean includesActionBar) {
			int r = 0;
			if (translucentStatus) {
				r += statusBarHeight;
			}
			if (includesActionBar) {
				r += actionBarHeight;
			}
			return r;
		}

		/**
		 * The bottom and right paddings exclude each other: only one can be non-zero for a given
		 * orientation.
		 */
		public int getNavBarPaddingBottom () {
			if (translucentNav && isTablet()) {
				return navBarHeight;
			}
			return 0;
		}

		public int getNavBarPaddingRight () {
			if (translucentNav && !isTablet()) {
				return navBarWidth;
			}
			return 0;
		}
	}
}
