/*
 * Keeps an amount as an integer count of fen and, from that count, caches a float yuan value and a
 * BigDecimal of the fen count. Every construction path, including parcel restore, the factory
 * methods and the arithmetic methods, goes through the int constructor. Parcels carry only the fen
 * int, and toString formats through PriceFormatter.
 */
package com.drasavia.mobile.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;

public class Money implements Parcelable, Serializable {

    public static final Parcelable.Creator<Money> CREATOR = new MoneyCreator();

    int value_fen;

    float value_yuan;

    /**
     * Holds the fen count, not yuan, and is what toBigDecimalValue returns.
     */
    BigDecimal value_bigDecimal;

    public Money(int fen) {
        this.value_fen = fen;
        value_bigDecimal = new BigDecimal(fen);
        // movePointLeft(2) divides by 100, so 1999 fen becomes 19.99 yuan; the float may not store
        // that value exactly.
        value_yuan = value_bigDecimal.movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public Money(Parcel in) {
        // Reads the single int that writeToParcel writes, so the two must stay in step.
        this(in.readInt());
    }

    public static Money fromFen(String fen) {
        return new Money(Integer.parseInt(fen));
    }

    public static Money fromFen(int fen) {
        return new Money(fen);
    }

    public static Money fromYuan(String yuan) {
        return fromYuan(Float.parseFloat(yuan));
    }

    public static Money fromYuan(float yuan) {
        BigDecimal value = new BigDecimal(yuan);
        // new BigDecimal(float) keeps the float's exact binary value: 19.99f times 100 is
        // 1998.99997..., setScale rounds it to 1999.00, and intValue then drops the fraction.
        int fen = value.multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
        return new Money(fen);
    }

    public int fen() {
        return value_fen;
    }

    public float yuan() {
        return value_yuan;
    }

    public BigDecimal toBigDecimalValue() {
        return value_bigDecimal;
    }

    public String toStringAsYuan() {
        return PriceFormatter.formatCents(value_fen);
    }

    public Money multiply(BigDecimal bigDecimal) {
        // intValue truncates fractional fen: 1999 times 1.5 is 2998.5, which gives 2998.
        return new Money(new BigDecimal(this.value_fen).multiply(bigDecimal).intValue());
    }

    public Money divide(BigDecimal bigDecimal) {
        // Rounds toward zero to whole fen, so 1000 divided by 3 gives 333.
        return new Money(new BigDecimal(this.value_fen).divide(bigDecimal, 0, BigDecimal.ROUND_DOWN).intValue());
    }

    /**
     * The argument is added as fen, not yuan.
     */
    public Money add(BigDecimal bigDecimal) {
        return new Money(new BigDecimal(this.value_fen).add(bigDecimal).intValue());
    }

    public Money subtract(BigDecimal bigDecimal) {
        return new Money(new BigDecimal(this.value_fen).subtract(bigDecimal).intValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value_fen);
    }

    @Override
    public String toString() {
        return toStringAsYuan();
    }


}
