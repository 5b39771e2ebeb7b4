/*
 * Draws a horizontal bar with evenly spaced ticks and two round thumbs that mark a range of tick
 * indices. The range can come from layout attributes, from setters, or from touch. During a drag
 * the pressed thumb follows the finger in pixels (leftThumbX/rightThumbX). On release,
 * nearestIndex turns that pixel back into a tick index, left is kept at or below right, and the
 * listener is told only if an index changed. onDraw uses a pixel position while it is 0 or more
 * and the tick's x otherwise, so resetThumbs (both set to -1) makes drawing follow the indices
 * again. All geometry helpers read the current width, height, padding and thumbRadius, so their
 * values are meaningful only after layout.
 */
package com.drasavia.mobile.library.view.rangebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.drasavia.mobile.R;

/**
 * A bar with tickCount ticks and two thumbs that select a range of ticks [left, right]. The thumbs
 * are dragged by touch and snap to the nearest tick when released; the listener hears each change
 * made by touch. Labels set with setDrawTexts are drawn above the ticks by TextBar.
 */
public class RangeBar extends View {

    /**
     * Used twice: as the label text size handed to TextBar, and in onMeasure as the height
     * reserved for one line of labels.
     */
    private static final float DEFAULT_TEXT_SIZE_DP = 12;

    /**
     * Always at least 2 after the constructor or setTickCount, because tickX and nearestIndex
     * divide by tickCount - 1.
     */
    private int tickCount = 3;
    /** In px, 24dp unless the layout sets it. */
    private float tickHeight;
    /**
     * Stroke width in px of the bar and of every tick; also passed to TextBar.
     */
    private float barWeight = 2;
    private int barColor = Color.LTGRAY;
    /**
     * Stroke width in px of the highlighted line drawn between the two thumbs.
     */
    private float connectingLineWeight = 4;
    private int connectingLineColor = 0xff33b5e5;
    /** In px, 12dp unless the layout sets it. */
    private float thumbRadius;
    private int thumbColorNormal = 0xff33b5e5;
    private int thumbColorPressed = 0xff33b5e5;

    private String[] drawTexts;

    private int leftIndex = 0;
    /**
     * Starts at 2 because it is computed from the default tickCount of 3; the constructor and
     * setTickCount move it to the last tick.
     */
    private int rightIndex = tickCount - 1;

    /** Current x of each thumb while dragged, otherwise the x of its tick. */
    private float leftThumbX = -1;
    private float rightThumbX = -1;
    /** 0 none, 1 left thumb pressed, 2 right thumb pressed. */
    private int pressedThumb = 0;

    /**
     * One Paint is shared by every shape in onDraw, so style, colour and stroke width are set
     * again before each shape that needs different values.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnRangeBarChangeListener onRangeBarChangeListener;

    public RangeBar(Context context) {
        super(context);
        // Without attributes the sizes are still given in dp, converted to px with the display
        // density.
        tickHeight = dp(24);
        thumbRadius = dp(12);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tickHeight = dp(24);
        thumbRadius = dp(12);
        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RangeBar, defStyle, 0);
        try {
            int count = ta.getInteger(R.styleable.RangeBar_tickCount, tickCount);
            // A count of 0 or 1 is ignored and the default of 3 is kept; this keeps tickCount - 1
            // from being zero.
            if (count > 1) {
                tickCount = count;
                rightIndex = tickCount - 1;
            }
            tickHeight = ta.getDimension(R.styleable.RangeBar_tickHeight, tickHeight);
            barWeight = ta.getDimension(R.styleable.RangeBar_barWeight, barWeight);
            barColor = ta.getColor(R.styleable.RangeBar_barColor, barColor);
            connectingLineWeight = ta.getDimension(R.styleable.RangeBar_connectingLineWeight, connectingLineWeight);
            connectingLineColor = ta.getColor(R.styleable.RangeBar_connectingLineColor, connectingLineColor);
            thumbRadius = ta.getDimension(R.styleable.RangeBar_thumbRadius, thumbRadius);
            thumbColorNormal = ta.getColor(R.styleable.RangeBar_thumbColorNormal, thumbColorNormal);
            thumbColorPressed = ta.getColor(R.styleable.RangeBar_thumbColorPressed, thumbColorPressed);
        } finally {
            ta.recycle();
        }
    }

    public interface OnRangeBarChangeListener {
        void onRangeChanged(RangeBar rangeBar, int leftThumbIndex, int rightThumbIndex);
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.onRangeBarChangeListener = listener;
    }

    /**
     * Sets the number of ticks (at least 2) and selects the whole bar.
     */
    public void setTickCount(int tickCount) {
        // A value below 2 is ignored silently and leaves the current ticks and range untouched.
        if (tickCount > 1) {
            this.tickCount = tickCount;
            leftIndex = 0;
            rightIndex = tickCount - 1;
            // Drops any drag in progress, so a stale pixel position cannot override the new
            // indices.
            resetThumbs();
            invalidate();
        }
    }

    public void setDrawTexts(String[] drawTexts) {
        this.drawTexts = drawTexts;
        invalidate();
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
        invalidate();
    }

    public void setThumbColorNormal(int thumbColorNormal) {
        this.thumbColorNormal = thumbColorNormal;
        invalidate();
    }

    public void setThumbColorPressed(int thumbColorPressed) {
        this.thumbColorPressed = thumbColorPressed;
        invalidate();
    }

    /**
     * Places the thumbs on the given ticks without notifying the listener. Indices are kept inside
     * 0..tickCount-1.
     */
    public void setRange(int leftThumbIndex, int rightThumbIndex) {
        // Each index is clamped on its own; e.g. with tickCount 5, setRange(-2, 9) gives 0 and 4.
        leftIndex = clampIndex(leftThumbIndex);
        rightIndex = clampIndex(rightThumbIndex);
        resetThumbs();
        invalidate();
    }

    private int clampIndex(int index) {
        if (index < 0) {
            return 0;
        }
        if (index > tickCount - 1) {
            return tickCount - 1;
        }
        return index;
    }

    private float dp(float value) {
        // Converts dp to px using the display density; e.g. 24dp at density 2 is 48px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float barLeft() {
        // The bar starts one thumb radius inside the left padding, so a thumb on the first tick
        // fits inside the padding.
        return getPaddingLeft() + thumbRadius;
    }

    private float barLength() {
        // Width left after padding and one thumb radius on each side; it can be zero or negative
        // when the view is very narrow.
        return getWidth() - getPaddingRight() - thumbRadius - barLeft();
    }

    private float barY() {
        // The bar's centre line sits 1.5 radii above the bottom padding, which leaves room below
        // the thumb circle.
        return getHeight() - getPaddingBottom() - thumbRadius * 1.5f;
    }

    private float tickX(int index) {
        // E.g. with barLeft 30, barLength 300 and tickCount 4, index 2 is at 30 + 2 * 300 / 3 =
        // 230.
        return barLeft() + index * barLength() / (tickCount - 1);
    }

    private int nearestIndex(float x) {
        // Continuing that example, the spacing is 100, so x = 190 gives (190 - 30) / 100 = 1.6,
        // which rounds to index 2.
        float distance = barLength() / (tickCount - 1);
        // A spacing of 0 or less means the bar has no length; index 0 is returned instead of
        // dividing by it.
        if (distance <= 0) {
            return 0;
        }
        return clampIndex(Math.round((x - barLeft()) / distance));
    }

    /**
     * -1 marks "no drag", so onDraw falls back to the tick positions; the pressed colour is
     * cleared too.
     */
    private void resetThumbs() {
        leftThumbX = -1;
        rightThumbX = -1;
        pressedThumb = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken from the spec as given; only an unspecified width is replaced below.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Room for the labels TextBar draws 60 px above the bar, plus the thumbs.
        int desiredHeight = (int) (60 + dp(DEFAULT_TEXT_SIZE_DP) + thumbRadius * 3)
                + getPaddingTop() + getPaddingBottom();
        int height;
        MeasureSpecMode heightMode = MeasureSpecMode.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // An exact height is used as given, an upper bound caps the desired height, and an
        // unspecified height takes it in full. E.g. at density 2 (thumbRadius 24px) the desired
        // height is 60 + 24 + 72 = 156 plus padding.
        if (heightMode == MeasureSpecMode.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpecMode.AT_MOST) {
            height = Math.min(desiredHeight, heightSize);
        } else {
            height = desiredHeight;
        }
        if (MeasureSpecMode.getMode(widthMeasureSpec) == MeasureSpecMode.UNSPECIFIED) {
            // With no width limit, the suggested minimum width is used, or 250dp when that is 0.
            width = getSuggestedMinimumWidth() > 0 ? getSuggestedMinimumWidth() : (int) dp(250);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Pixel positions computed for the old width no longer match the ticks, so any drag state
        // is dropped.
        resetThumbs();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = barY();
        float left = barLeft();
        float right = left + barLength();

        // the bar and its ticks
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(barColor);
        paint.setStrokeWidth(barWeight);
        canvas.drawLine(left, y, right, y, paint);
        // Each tick line spans half of tickHeight, centred on the bar.
        float tickHalf = tickHeight / 4;
        for (int i = 0; i < tickCount; i++) {
            float x = tickX(i);
            canvas.drawLine(x, y - tickHalf, x, y + tickHalf, paint);
        }

        // While a thumb is dragged, its pixel position is drawn instead of its tick, so it follows
        // the finger.
        float lx = leftThumbX >= 0 ? leftThumbX : tickX(leftIndex);
        float rx = rightThumbX >= 0 ? rightThumbX : tickX(rightIndex);

        // the line between the thumbs
        paint.setColor(connectingLineColor);
        paint.setStrokeWidth(connectingLineWeight);
        canvas.drawLine(lx, y, rx, y, paint);

        // the thumbs
        paint.setStyle(Paint.Style.FILL);
        float radius = thumbRadius;
        // Only the pressed thumb gets the pressed colour; pressedThumb returns to 0 when the
        // finger lifts.
        paint.setColor(pressedThumb == 1 ? thumbColorPressed : thumbColorNormal);
        canvas.drawCircle(lx, y, radius, paint);
        paint.setColor(pressedThumb == 2 ? thumbColorPressed : thumbColorNormal);
        canvas.drawCircle(rx, y, radius, paint);

        if (drawTexts != null) {
            // A new TextBar is built on every draw from the current bar geometry, so the labels
            // line up with the ticks even after a resize.
            new TextBar(getContext(), left, y, barLength(), tickCount, DEFAULT_TEXT_SIZE_DP, barWeight, barColor,
                    drawTexts).draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar consumes no touches, and the parent receives them.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The hit test uses the committed tick positions, not any earlier drag position.
                float lx = tickX(leftIndex);
                float rx = tickX(rightIndex);
                // A touch counts when it is within two radii of a thumb's tick; e.g. with radius
                // 24px, within 48px.
                float target = thumbRadius * 2;
                float dl = Math.abs(x - lx);
                float dr = Math.abs(x - rx);
                if (dl > target && dr > target) {
                    // Returning false on ACTION_DOWN means the rest of this gesture is not
                    // delivered to the view.
                    return false;
                }
                // With both thumbs on one tick, the side of the touch picks the thumb.
                if (dl < dr || (dl == dr && x < lx)) {
                    // Otherwise the nearer thumb is taken. Its pixel position starts at its tick,
                    // so it does not jump before the first move.
                    pressedThumb = 1;
                    leftThumbX = lx;
                } else {
                    pressedThumb = 2;
                    rightThumbX = rx;
                }
                // Keeps a scrolling parent from taking over the gesture while a thumb is dragged;
                // released again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // The finger's x is clamped to the bar ends. A thumb then stops at the other
                // thumb's tick, so left never passes right while dragging.
                float clamped = Math.max(barLeft(), Math.min(barLeft() + barLength(), x));
                if (pressedThumb == 1) {
                    leftThumbX = Math.min(clamped, tickX(rightIndex));
                } else if (pressedThumb == 2) {
                    rightThumbX = Math.max(clamped, tickX(leftIndex));
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int oldLeft = leftIndex;
                int oldRight = rightIndex;
                // The >= 0 check skips release handling when no thumb was grabbed. min/max keep
                // leftIndex <= rightIndex after snapping.
                if (pressedThumb == 1 && leftThumbX >= 0) {
                    leftIndex = Math.min(nearestIndex(leftThumbX), rightIndex);
                } else if (pressedThumb == 2 && rightThumbX >= 0) {
                    rightIndex = Math.max(nearestIndex(rightThumbX), leftIndex);
                }
                // The reset comes before invalidate, so the redraw shows the thumbs on their
                // snapped ticks.
                resetThumbs();
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                // The listener hears only changes made by touch, and only when an index actually
                // moved; setRange and setTickCount never call it.
                if ((oldLeft != leftIndex || oldRight != rightIndex) && onRangeBarChangeListener != null) {
                    onRangeBarChangeListener.onRangeChanged(this, leftIndex, rightIndex);
                }
                return true;
            }
        }
        // Other actions, such as extra pointers, are not consumed.
        return false;
    }
}
