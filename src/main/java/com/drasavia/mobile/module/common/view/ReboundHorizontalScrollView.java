/*
 * Adds an elastic edge to horizontal scrolling. Moves go to the normal scroll until the content
 * sits at an edge and the finger keeps pulling outward. From that point the first child is shifted
 * with setTranslationX, and offset records how far. On release, rebound clears the shift, plays a
 * short slide back and tells the listener which edge was pulled.
 */
package com.drasavia.mobile.module.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView whose content can be pulled past either end; on release it springs back,
 * and the listener hears onReboundToStart (pulled past the start) or onReboundToEnd (pulled past
 * the end).
 */
public class ReboundHorizontalScrollView extends HorizontalScrollView {

    /** The content follows the finger at half speed once past an end. */
    private static final float PULL_RATIO = 0.5f;

    /**
     * Length in milliseconds of the slide back after release.
     */
    private static final int REBOUND_DURATION = 300;

    private View content;
    private float lastX;
    /**
     * Set on ACTION_DOWN. A move that arrives without one starts tracking itself, so its first
     * step is zero.
     */
    private boolean tracking = false;
    /**
     * Current shift of the content in pixels. Positive means pulled right past the start; negative
     * means pulled left past the end.
     */
    private int offset = 0;

    private OnReboundListener onReboundListener;

    public ReboundHorizontalScrollView(Context context) {
        super(context);
    }

    public ReboundHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReboundHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnReboundListener {
        void onReboundToStart();

        void onReboundToEnd();
    }

    public void setOnReboundListtener(OnReboundListener listener) {
        this.onReboundListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
    }

    private View content() {
        // Covers a child added in code after inflation, which onFinishInflate does not see.
        if (content == null && getChildCount() > 0) {
            content = getChildAt(0);
        }
        return content;
    }

    private boolean atStart() {
        return getScrollX() <= 0;
    }

    private boolean atEnd() {
        View child = content();
        // The scroll range is the content width minus this view's width, never below 0. A child
        // 800 wide in a view 480 wide gives 320.
        int max = child == null ? 0 : Math.max(0, child.getWidth() - getWidth());
        return getScrollX() >= max;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = content();
        if (child == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                tracking = true;
                break;
            case MotionEvent.ACTION_MOVE: {
                float x = ev.getX();
                if (!tracking) {
                    lastX = x;
                    tracking = true;
                }
                // A 40 pixel move to the right becomes dx 20 at the 0.5 ratio.
                int dx = (int) ((x - lastX) * PULL_RATIO);
                lastX = x;
                // Pulling right at the start or left at the end moves the content itself.
                if (offset != 0 || (dx > 0 && atStart()) || (dx < 0 && atEnd())) {
                    int newOffset = offset + dx;
                    // Crossing back over the rest position hands the move back to scrolling.
                    if ((offset > 0 && newOffset < 0) || (offset < 0 && newOffset > 0)) {
                        // Offset 10 with dx -30 would give -20, so the offset stops at 0 and the
                        // rest of that move scrolls normally.
                        newOffset = 0;
                    }
                    offset = newOffset;
                    child.setTranslationX(offset);
                    if (offset != 0) {
                        // Returning true keeps the scroll view from scrolling while the content is
                        // shifted.
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                if (offset != 0) {
                    rebound(child);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void rebound(View child) {
        int pulled = offset;
        offset = 0;
        // The real shift is cleared at once. The animation only redraws the child moving from
        // pulled back to 0, so touch hit areas are at rest immediately.
        child.setTranslationX(0);
        TranslateAnimation animation = new TranslateAnimation(pulled, 0, 0, 0);
        animation.setDuration(REBOUND_DURATION);
        child.startAnimation(animation);
        if (onReboundListener != null) {
            // A positive pull was past the start and a negative one past the end. rebound is only
            // called with a nonzero offset.
            if (pulled > 0) {
                onReboundListener.onReboundToStart();
            } else {
                onReboundListener.onReboundToEnd();
            }
        }
    }
}
