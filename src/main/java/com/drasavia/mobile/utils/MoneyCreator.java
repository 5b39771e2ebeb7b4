/*
 * Rebuilds Money objects from a Parcel and sizes Money arrays, serving as the Parcelable.Creator
 * for Money.
 */
package com.drasavia.mobile.utils;

import android.os.Parcel;
import android.os.Parcelable;

final class MoneyCreator implements Parcelable.Creator<Money> {
	@Override
	public Money createFromParcel(Parcel in) {
		return new Money(in);
	}

	@Override
	public Money[] newArray(int size) {
		return new Money[size];
	}
}
