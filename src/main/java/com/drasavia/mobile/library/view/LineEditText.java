/*
 * An EditText that paints a 2-pixel gray stroke line near its bottom edge after the normal text
 * drawing.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

import com.drasavia.mobile.R;

/**
 * 为EditText添加下划线
 * 
 */
public class LineEditText extends EditText {
	private Paint mPaint;

	public LineEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 初始化画笔
		mPaint = new Paint();
		// 设置画笔样式为描边
		mPaint.setStyle(Paint.Style.STROKE);
		// 设置线宽
		mPaint.setStrokeWidth(2);
		// 设置画笔颜色
		mPaint.setColor(getResources().getColor(R.color.gray_cc));
	}

	@Override
	public void onDraw(Canvas canvas) {
		// super draws first, so the line is painted over the text area. The line sits 10 px above
		// the bottom edge and runs from x = 0 to 200 px past the view's width.
		super.onDraw(canvas);

		// 在View的底部绘制一条直线，起点x坐标，起点y坐标，结束点x坐标，结束点y坐标，画笔
		canvas.drawLine(0, getHeight() - 10, getWidth() + 200, getHeight() - 10,
				mPaint);
	}

}
