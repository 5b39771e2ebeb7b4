package com.drasavia.mobile.library.view.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.util.TypedValue;

import com.drasavia.mobile.R;

/**
 * Draws the text labels above the ticks of a range bar. Only every second
 * label is drawn; the first is left aligned, the last right aligned and the
 * others centered on their tick.
 */
class TextBar
{
	private String[] mDrawLabels;

	private final float mLeftX;

	private final float mY;

	private int mNumSegments;

	private Paint mTextPaint;

	private final float mTextsize;

	private Context mContext;

	private float mTickDistance;

	private float mLabelY;

	/**
	 * Constructor
	 * 
	 * @param ctx
	 *            Context
	 * @param leftX
	 *            left x-coordinate of bar
	 * @param y
	 *            y-coordinate of bar
	 * @param length
	 *            length of bar
	 * @param tickCount
	 *            number of ticks
	 * @param textsize
	 *            text size in dp
	 * @param BarWeight
	 *            not used
	 * @param BarColor
	 *            not used
	 * @param drawTexts
	 *            labels to draw, one per tick
	 */
	TextBar(Context ctx, float leftX, float y, float length, int tickCount, float textsize, float BarWeight, int BarColor, String[] drawTexts)
	{
		// Set locations
		mLeftX = leftX;
		mY = y;
		mContext = ctx;
		// tickCount must be at least 2. With 1, the divisor is zero and the tick distance is not
		// finite.
		mNumSegments = tickCount - 1;
		mTickDistance = length / mNumSegments;

		mTextsize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textsize, ctx.getResources().getDisplayMetrics());
		mDrawLabels = drawTexts;

		mTextPaint = new Paint();
		mTextPaint.setColor(mContext.getResources().getColor(R.color.rangebar_txt));
		mTextPaint.setTextSize(mTextsize);

		FontMetrics fm = mTextPaint.getFontMetrics();
		// (bottom - top) / 2 - bottom is the baseline shift that centres the glyph box on mY.
		float offY = (fm.bottom - fm.top) / 2 - fm.bottom;

		// Text size is scaled from dp, but this 60 px lift above the bar is not.
		mLabelY = (mY + offY - 60);
	}

	/**
	 * Draw the labels in a {@link Canvas}.
	 * 
	 * @param canvas
	 *            the canvas on which to draw the labels
	 */
	void draw(Canvas canvas)
	{
		drawLabels(canvas);
	}

	private void drawLabels(Canvas canvas)
	{
		if (mDrawLabels != null)
		{
			for (int i = 0; i < mDrawLabels.length; i++)
			{
				// Labels are placed by index, so drawTexts should have tickCount entries. Any
				// extra labels land past the bar's end.
				float x = mLeftX + i * mTickDistance;
				// Only even indices are drawn. With an even-length array the last label is odd and
				// skipped, so right alignment applies only to odd lengths.
				if (i % 2 == 0)
				{
					if (i == 0)
					{
						mTextPaint.setTextAlign(Paint.Align.LEFT);
					}
					else if (i == mDrawLabels.length - 1)
					{
						mTextPaint.setTextAlign(Paint.Align.RIGHT);
					}
					else
						mTextPaint.setTextAlign(Paint.Align.CENTER);

					canvas.drawText(mDrawLabels[i], x, mLabelY, mTextPaint);
				}
			}
		}
	}

}
