/*
 * Places children from left to right and wraps to a new row when the next child, margins included,
 * would pass the available width. onMeasure and onLayout apply the same wrapping rule, the first
 * to size the layout and the second to place each child, so the two must change together. Children
 * must carry MarginLayoutParams, and the two generate methods supply them for children added in
 * code and in XML. GONE children take no space.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SimpleFlowLayout extends ViewGroup {
	
	public SimpleFlowLayout(Context context) {
		super(context);
	}

	public SimpleFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SimpleFlowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs,defStyle);
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = 0;
		int height = 0;
		int top = 0;
		int childWidth = 0;
		int childHeight = 0;
		int lineWidth = 0;
		int lineHeight = 0;

		int measureWith = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int measureHight = MeasureSpec.getSize(heightMeasureSpec);
		int hightMode = MeasureSpec.getMode(heightMeasureSpec);
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == View.GONE) {
				continue;
			}
			// Each child is measured twice: first with the parent's raw specs, from which the
			// height is taken, then with margins subtracted, from which the width is taken.
			child.measure(widthMeasureSpec, heightMeasureSpec);
			MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
			childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
			measureChildWithMargins(child, widthMeasureSpec, 0,heightMeasureSpec, 0);
			childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			// 放不下时换行
			if (lineWidth + childWidth > measureWith) {
				top += lineHeight;
				lineHeight = 0;
				lineWidth = 0;
			}
			lineWidth = lineWidth + childWidth;
			lineHeight = Math.max(lineHeight, childHeight);
			width = Math.max(width, lineWidth);
			height = Math.max(height, top + lineHeight);
		}

		// An EXACTLY spec wins over the content size; AT_MOST and UNSPECIFIED both report the
		// content size, even when it is larger than the spec.
		setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? measureWith : width, (hightMode == MeasureSpec.EXACTLY) ? measureHight : height);

	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = getWidth();
		int top = 0;
		int left = 0;
		int lineHeight = 0;
		int lineWidth = 0;
		int childWidth = 0;
		int childHeight = 0;

		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == View.GONE) {
				continue;
			}
			MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
			childWidth = child.getMeasuredWidth() + lp.leftMargin +lp.rightMargin;
			childHeight = child.getMeasuredHeight() + lp.topMargin +lp.bottomMargin;
			// On a wrap the new row starts with this child's own width and height instead of
			// adding to the old row.
			if (lineWidth + childWidth > width) {
				left = 0;
				top = top + lineHeight;
				lineHeight = childHeight;
				lineWidth = childWidth;
			} else {
				lineHeight = Math.max(lineHeight, childHeight);
				lineWidth = lineWidth + childWidth;
			}
			// The child sits inside its margins, while left then advances by the full width
			// including margins.
			child.layout(left + lp.leftMargin, top + lp.topMargin,
					(left + lp.leftMargin + child.getMeasuredWidth()),
					(top + lp.topMargin + child.getMeasuredHeight()));
			left = left+childWidth;
		}
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		// Children added without params get margin params here, so the MarginLayoutParams cast in
		// measure and layout succeeds.
		return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		// Supplies margin params to children declared in XML layouts.
		return new MarginLayoutParams(getContext(), attrs);
	}




}
