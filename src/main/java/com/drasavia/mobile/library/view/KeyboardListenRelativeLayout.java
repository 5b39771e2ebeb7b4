/*
 * A RelativeLayout that registers a KeyboardLayoutListener on its ViewTreeObserver from every
 * constructor. It holds three keyboard state codes and an optional callback for state changes.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class KeyboardListenRelativeLayout extends RelativeLayout {
	private static final String TAG = KeyboardListenRelativeLayout.class
			.getSimpleName();

	/**
	 * These are three distinct negative codes. They widen to int when passed to
	 * onKeyboardStateChanged.
	 */
	public static final byte KEYBOARD_STATE_INIT = -1;
	public static final byte KEYBOARD_STATE_HIDE = -2;
	public static final byte KEYBOARD_STATE_SHOW = -3;
	OnKeyboardStateChangedListener onKeyboardStateChangedListener;

	public KeyboardListenRelativeLayout(Context context) {
		super(context);
		init();
	}

	public KeyboardListenRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public KeyboardListenRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public void setOnKeyboardStateChangedListener(OnKeyboardStateChangedListener onKeyboardStateChangedListener) {
		this.onKeyboardStateChangedListener = onKeyboardStateChangedListener;
	}

	public interface OnKeyboardStateChangedListener {
		public void onKeyboardStateChanged(int state);
	}

	boolean lastStatus = false;

	/**
	 * Each call adds another KeyboardLayoutListener; the constructors call it once.
	 */
	public void init() {
		ViewTreeObserver viewTreeObserver = getViewTreeObserver();
		// The listener receives this layout, which gives it access to the package-private listener
		// field and lastStatus.
		viewTreeObserver
				.addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
	}
}
