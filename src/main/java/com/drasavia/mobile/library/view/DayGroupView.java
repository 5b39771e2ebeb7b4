/*
 * A three-tab day selector that inflates a radio group and a cursor image. On each check change it
 * builds a horizontal slide animation between tab positions and reports the new index to a
 * listener. Callers must run init after construction, passing the pixel width. init computes the
 * cursor offsets, stores the listener and checks the first tab. The state the handler reads
 * (mSelectedIndex, mOffsetX, mTranslateOffset) is shared between init and onCheckedChanged.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.drasavia.mobile.R;

public class DayGroupView extends LinearLayout implements RadioGroup.OnCheckedChangeListener {
	private ImageView mCursor;
	/**
	 * X坐标偏移量
	 */
	private int mOffsetX = 0;
	/**
	 * 滑动控件的宽度
	 */
	private int mCursowWidth;
	/**
	 * 当前的位置
	 */
	private int mOldIndex = 0;
	/**
	 * 选中位置
	 */
	private int mSelectedIndex = 0;

	/**
	 * 偏移量
	 */
	private int mTranslateOffset;
	/**
	 * 动画持续时间
	 */
	public static final int sAnimationduration = 300;
	/**
	 * 动画效果
	 */
	private Animation mAnimation = null;
	private OnDayChangedListener mChangeListener;

	public DayGroupView(Context context) {
		super(context);
		initView(context);
	}

	public DayGroupView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	void initView(Context context) {
		inflate(context, R.layout.view_daygroup, this);
		mCursor = (ImageView) findViewById(R.id.cursor);
		mCursor.setVisibility(View.GONE);
		RadioGroup group = (RadioGroup) findViewById(R.id.rgoup);
		group.setOnCheckedChangeListener(this);
		// The bitmap is decoded only to read its width. Both constructors run this, so
		// mCursowWidth is set before init uses it.
		mCursowWidth = BitmapFactory.decodeResource(getResources(),
				R.drawable.cursor).getWidth();
	}

	public void init(int width, OnDayChangedListener mChangeListener) {
		LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(width,
				LayoutParams.WRAP_CONTENT);
		lay.gravity = Gravity.CENTER_HORIZONTAL;
		setLayoutParams(lay);
		// For a width of 720 and a cursor 60 wide, 720/3 = 240 and (240 - 60)/2 = 90. That gives
		// mTranslateOffset = 90*2 + 60 = 240, exactly one tab width.
		mOffsetX = (width / 3 - mCursowWidth) / 2;
		mTranslateOffset = mOffsetX * 2 + mCursowWidth;
		Matrix matrix = new Matrix();
		matrix.postTranslate(mOffsetX, 0);
		mCursor.setImageMatrix(matrix);
		// The listener is stored before the first button is checked, so the check change it fires
		// reaches the listener with index 0.
		this.mChangeListener = mChangeListener;
		
		((RadioButton)findViewById(R.id.rb_day0)).setChecked(true);
		invalidate();
	}
	
	@Override
	public void onCheckedChanged(RadioGroup arg0, int arg1) {
		// arg1 is the id of the checked button. Each case records index 0, 1 or 2 and picks the
		// animation's start and end X from mSelectedIndex. Any other id keeps the previous
		// mOldIndex, and that index is reported again.
		switch (arg1) {
		case R.id.rb_day0:
			mOldIndex = 0;
			if(mSelectedIndex==1){
				mAnimation = new TranslateAnimation(mTranslateOffset, 0, 0, 0);
			}else if(mSelectedIndex==2){
				mAnimation = new TranslateAnimation(2*mTranslateOffset,0, 0, 0);
			}
			break;
		case R.id.rb_day1:
			mOldIndex = 1;
			if(mSelectedIndex==0){
				mAnimation = new TranslateAnimation(mOffsetX, mTranslateOffset, 0, 0);
			}else if(mSelectedIndex==2){
				mAnimation = new TranslateAnimation(2*mTranslateOffset,mTranslateOffset, 0, 0);
			}
			break;
		case R.id.rb_day2:
			mOldIndex = 2;
			if(mSelectedIndex==0){
				mAnimation = new TranslateAnimation(mOffsetX,2*mTranslateOffset, 0, 0);
			}else if(mSelectedIndex==1){
				mAnimation = new TranslateAnimation(mTranslateOffset,2*mTranslateOffset, 0, 0);
			}
			break;
		default:
			break;
		}
		// Before init runs no listener is set, so the change is recorded but not reported.
		if(mChangeListener!=null){
			mChangeListener.onDayChanged(mOldIndex);
		}
	}

	/**
	 * Receives the index 0, 1 or 2 of the checked tab.
	 */
	public interface OnDayChangedListener {
		void onDayChanged(int index);
	}

}
