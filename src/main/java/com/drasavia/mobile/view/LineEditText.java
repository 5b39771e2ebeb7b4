/*
 * An EditText that draws a 2 px gray underline below its text.
 */
package com.drasavia.mobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

import com.drasavia.mobile.R;

public class LineEditText extends EditText
{
	private Paint mPaint;

	public LineEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mPaint = new Paint();
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(2);
		mPaint.setColor(getResources().getColor(R.color.gray_cc));
	}

	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// The line sits 10 px above the bottom edge and ends 200 px beyond the view's width.
		canvas.drawLine(0, getHeight() - 10, getWidth() + 200, getHeight() - 10, mPaint);
	}
}
