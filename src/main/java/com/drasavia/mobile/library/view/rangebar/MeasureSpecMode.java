package com.drasavia.mobile.library.view.rangebar;

import android.view.View;

/**
 * Provides a convenient way to retrieve the measurement mode from a {@link android.view.View.MeasureSpec} value.
 */
public enum MeasureSpecMode
{

	AT_MOST(View.MeasureSpec.AT_MOST), EXACTLY(View.MeasureSpec.EXACTLY), UNSPECIFIED(View.MeasureSpec.UNSPECIFIED);

	private final int mModeValue;

	private MeasureSpecMode(int modeValue)
	{
		mModeValue = modeValue;
	}

	public int getModeValue()
	{
		return mModeValue;
	}

	/**
	 * Returns null when the mode bits match none of the three constants.
	 */
	public static MeasureSpecMode getMode(int measureSpec)
	{
		final int modeValue = View.MeasureSpec.getMode(measureSpec);

		// Here, we're just using a loop over all enum values to "map" the mode
		// value
		// retrieved from the MeasureSpec, to the actual value that
		// the corresponding (same name) enum is defined to be equal (just for
		// convenience).

		for (MeasureSpecMode mode : values())
		{
			if (mode.getModeValue() == modeValue)
			{
				return mode;
			}
		}

		return null;
	}

}
