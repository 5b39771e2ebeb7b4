/*
 * Runs on every global layout of the watched layout and writes the new keyboard state back into
 * that layout's lastStatus field. Because it shares that field with KeyboardListenRelativeLayout,
 * repeated layouts in the same state stay silent.
 */
package com.drasavia.mobile.library.view;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * Tells a KeyboardListenRelativeLayout's listener when the soft keyboard shows or hides: the
 * keyboard counts as shown while the visible window is more than a quarter shorter than the root
 * view. Only changes are reported.
 */
class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final KeyboardListenRelativeLayout layout;

    KeyboardLayoutListener(KeyboardListenRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        layout.getWindowVisibleDisplayFrame(visible);
        int rootHeight = layout.getRootView().getHeight();
        // Before the root has a height there is nothing to compare against, so nothing is reported
        // and lastStatus is left as is.
        if (rootHeight <= 0) {
            return;
        }
        // Example: a root height of 1920 gives a threshold of 480. A visible frame of 1100 leaves
        // 820 hidden, so the keyboard counts as shown.
        boolean shown = rootHeight - visible.height() > rootHeight / 4;
        if (shown != layout.lastStatus) {
            layout.lastStatus = shown;
            if (layout.onKeyboardStateChangedListener != null) {
                layout.onKeyboardStateChangedListener.onKeyboardStateChanged(shown
                        ? KeyboardListenRelativeLayout.KEYBOARD_STATE_SHOW
                        : KeyboardListenRelativeLayout.KEYBOARD_STATE_HIDE);
            }
        }
    }
}
