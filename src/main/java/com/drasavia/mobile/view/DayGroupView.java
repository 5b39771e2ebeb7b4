/*
 * A horizontal three-way day picker that inflates a radio group and reports the chosen index (0, 1
 * or 2) to a DayCheckedChangeListener. Calls must go in order: the constructor runs initView,
 * which reads the cursor drawable's width, and init then uses that width to place the cursor in
 * the middle of the first third. Each check change maps the button id to an index, builds a
 * TranslateAnimation between the two cursor slots, and forwards the index.
 */
package com.drasavia.mobile.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.drasavia.mobile.R;

/**
 * @see 单日 双日 周末 选择组合
 * 
 */
public class DayGroupView extends LinearLayout implements RadioGroup.OnCheckedChangeListener
{

	/**
	 * Pixel width of the cursor bitmap, read once in initView and needed by init's offset math.
	 */
	private int mCursowWidth;

	private int mOffsetX = 0;

	private int mOldIndex = 0;

	private int mSelectedIndex = 0;

	private int mTranslateOffset;

	private ImageView mCursor;

	private Animation mAnimation = null;

	private DayCheckedChangeListener mChangeListener;

	public static final int sAnimationduration = 300;// 移动时间

	public DayGroupView(Context context)
	{
		super(context);
		initView(context);
	}

	public DayGroupView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
	}

	void initView(Context context)
	{

		inflate(context, R.layout.view_daygroup, this);
		mCursor = (ImageView) findViewById(R.id.cursor);
		mCursor.setVisibility(GONE);
		RadioGroup rdg = (RadioGroup) findViewById(R.id.rgoup);
		rdg.setOnCheckedChangeListener(this);

		// The bitmap is decoded only to read its width.
		mCursowWidth = BitmapFactory.decodeResource(this.getResources(), R.drawable.cursor).getWidth();

	}

	public void init(int width, DayCheckedChangeListener l)
	{
		LayoutParams params = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;

		this.setLayoutParams(params);
		// Example: width 300 and cursor width 40 give mOffsetX (100 - 40) / 2 = 30, centring the
		// cursor in its third, and mTranslateOffset 30 * 2 + 40 = 100, one third's width per step.
		mOffsetX = (width / 3 - mCursowWidth) / 2;
		mTranslateOffset = mOffsetX * 2 + mCursowWidth;
		Matrix matrix = new Matrix();
		matrix.postTranslate(mOffsetX, 0);
		mCursor.setImageMatrix(matrix);
		// The listener is stored before the first button is checked, so any check-change callback
		// that this triggers already reaches it.
		mChangeListener = l;
		RadioButton btn = (RadioButton) findViewById(R.id.rb_day0);
		btn.setChecked(true);
		invalidate();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		// Index of the newly checked button goes into mOldIndex, and the animation runs from the
		// slot of mSelectedIndex to the new slot.
		switch (checkedId)
		{
		case R.id.rb_day0:
			mOldIndex = 0;
			if (mSelectedIndex == 1)
				mAnimation = new TranslateAnimation(mTranslateOffset, 0, 0, 0);
			else if (mSelectedIndex == 2)
				mAnimation = new TranslateAnimation(mTranslateOffset * 2, 0, 0, 0);
			break;
		case R.id.rb_day1:
			mOldIndex = 1;
			if (mSelectedIndex == 0)
				mAnimation = new TranslateAnimation(mOffsetX, mTranslateOffset, 0, 0);
			else if (mSelectedIndex == 2)
				mAnimation = new TranslateAnimation(mTranslateOffset * 2, mTranslateOffset, 0, 0);
			break;
		case R.id.rb_day2:
			mOldIndex = 2;
			if (mSelectedIndex == 0)
				mAnimation = new TranslateAnimation(mOffsetX, 2 * mTranslateOffset, 0, 0);
			else if (mSelectedIndex == 1)
				mAnimation = new TranslateAnimation(mTranslateOffset, 2 * mTranslateOffset, 0, 0);
			break;

		default:
			break;
		}
		// Ids outside the three buttons leave mOldIndex as it was, so the previous index is
		// reported again.
		if (mChangeListener != null)
			mChangeListener.dayChanged(mOldIndex);
	}

	public interface DayCheckedChangeListener
	{

		void dayChanged(int mOldIndex);

	}

}
