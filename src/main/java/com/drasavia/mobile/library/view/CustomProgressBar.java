/*
 * Floats a popup with a text label above the bar's current progress position. setSeekBarText fills
 * the label and shows the popup; each onDraw then moves it over the point matching getProgress().
 * The bar's size is cached by a pre-draw listener, the popup's by measuring its content
 * unconstrained.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drasavia.mobile.R;

/**
 * 自定义进度条,在进度条上加了一个悬浮窗显示进度
 */
public class CustomProgressBar extends ProgressBar {

    private double mOneStep;
    private TextView mTvProgress;
    private PopupWindow mPopupWindow;
    private LayoutInflater mInflater;
    private View mView;
    // 宽度
    int mViewWidth;
    // 高度
    int mViewHeight;

    public CustomProgressBar(Context context) {
        super(context);
        init(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mInflater = LayoutInflater.from(context);
        mView = mInflater.inflate(R.layout.popupwindow_upgrade_progress, null);
        mTvProgress = (TextView) mView.findViewById(R.id.mTvProgress);
        // getWidth and getHeight are still 0 for a view that has not been laid out; onDraw later
        // passes measured sizes to update.
        mPopupWindow = new PopupWindow(mView, mView.getWidth(),
                mView.getHeight(), true);
        // 绘制前才能获取到控件的宽高
        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // mViewWidth and mViewHeight stay 0 until the first pre-draw pass, so the popup is
                // positioned as if the bar had no size before then.
                mViewWidth = getWidth();
                mViewHeight = getHeight();
                return true;
            }
        });
    }

    public void setSeekBarText(String text) {
        mTvProgress.setText(text);
        // Shifts left by half the popup's width and up by its height plus the bar's height, which
        // lifts it clear of the bar.
        mPopupWindow.showAsDropDown(
                this,
                -getViewWidth(mView) / 2,
                -(getViewHeight(mView) + mViewHeight));
    }

    /**
     * popupwindow宽度
     */
    private int getViewWidth(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * popupwindow高度
     */
    private int getViewHeight(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mOneStep = mViewWidth * 1.0 / getMax();
        // Example: bar width 600, max 100, progress 50 gives a step of 6 and x = 300 minus half
        // the popup width.
        int x = (int) (getProgress() * mOneStep) - getViewWidth(mView) / 2;
        int y = -(getViewHeight(mView) + mViewHeight);
        if (mPopupWindow != null) {
            // Any exception from update is dropped so drawing is unaffected.
            try {
                mPopupWindow.update(this, x, y, getViewWidth(mView),
                        getViewHeight(mView));
            } catch (Exception e) {

            }
        }
    }

}
