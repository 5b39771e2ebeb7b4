/*
 * Maps a range of whole hours, mIndexFrom to mIndexTo, to hour labels and compares it with the
 * current clock. Index i inside the range stands for hour mIndexFrom + i: getStrings gives the
 * labels, getTime formats a date for a day offset and index, and isHourPast, isRightPast and
 * getFirstLocalIndex use the current hour to find which indices are gone. Static helpers format
 * the current time.
 */
package com.drasavia.mobile.common.util;

import com.drasavia.lib.log.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimerHelper {

    /**
     * Entry i is the label for hour i, 25 entries from 0 to 24, so the range ends must lie in
     * 0..24.
     */
    private static final String[] HOURSTRINGS_OF_DAY = { "0:00", "1:00", "2:00",
            "3:00", "4:00", "5:00", "6:00", "7：00", "8:00", "9:00", "10:00",
            "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00",
            "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "24:00" };
    private static SimpleDateFormat sTimeFormat = new SimpleDateFormat(
            "MM月dd日HH时");
    private static SimpleDateFormat sTimeFormat4 = new SimpleDateFormat(
            "MM月dd日 HH:mm");
    private static SimpleDateFormat sTimeFormat2 = new SimpleDateFormat(
            "HH:mm:ss");
    private static SimpleDateFormat sTimeFormat3 = new SimpleDateFormat(
            "yyyy-DD-MM hh:ss:mm");

    private int mIndexFrom;
    private int mIndexTo;

    /**
     * Each call replaces this with a fresh Calendar, so no date carries over between calls.
     */
    private Calendar mCalendar;

    public TimerHelper(int indexFrom, int indexTo) {
        super();
        this.mIndexFrom = indexFrom;
        this.mIndexTo = indexTo;
    }

    /**
     * One less than the number of labels getStrings returns; (8, 18) gives 10.
     */
    public int getLen() {
        return mIndexTo - mIndexFrom;
    }

    /**
     * Returns null for an inverted range; otherwise both ends are included, so (8, 18) yields 11
     * labels "8:00" through "18:00".
     */
    public String[] getStrings() {
        if (mIndexFrom > mIndexTo) {
            return null;
        }

        String[] subStrings = new String[mIndexTo - mIndexFrom + 1];
        for (int i = 0; i < subStrings.length; i++) {
            subStrings[i] = HOURSTRINGS_OF_DAY[mIndexFrom + i];
        }

        Logger.e("time", subStrings.toString() + "<<----time--------<<");
        return subStrings;
    }

    /**
     * day shifts from today and the hour becomes mIndexFrom + indexOfHour, minutes unchanged; (8,
     * 18) with indexOfHour 2 formats hour 10.
     */
    public String getTime(int day, int indexOfHour) {
        mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.DATE, day);
        mCalendar.set(Calendar.HOUR_OF_DAY, getStartHourOfDay() + indexOfHour);
        String time = sTimeFormat.format(mCalendar.getTime());
        return time;
    }

    public boolean isHourPast(int indexOfHour) {
        mCalendar = Calendar.getInstance();
        int nowHourOfDay = mCalendar.get(Calendar.HOUR_OF_DAY);

        int hourOfDay = getStartHourOfDay() + indexOfHour;

        // Strictly earlier only: the current hour itself is not past.
        return hourOfDay < nowHourOfDay;
    }

    public boolean isRightPast(int indexOfHour) {
        mCalendar = Calendar.getInstance();
        int nowHourOfDay = mCalendar.get(Calendar.HOUR_OF_DAY);


        // indexOfHour is not used; true once the current hour is after mIndexTo.
        return nowHourOfDay > mIndexTo;
    }

    /**
     * 返回第一个可用时间索引，如果当前时间不早于区间末，则返回最后一个索引
     */
    public int getFirstLocalIndex() {
        mCalendar = Calendar.getInstance();
        int nowHourOfDay = mCalendar.get(Calendar.HOUR_OF_DAY);

        // With (8, 18): at hour 7 the result is 0, at hour 10 it is 2, at hour 18 or later it is
        // 10.
        if(nowHourOfDay >= mIndexTo){
            return mIndexTo - mIndexFrom;
        }else if(nowHourOfDay > mIndexFrom){
            return nowHourOfDay - mIndexFrom;
        }

        return 0;
    }
    /**
     * 索引 0 代表0:00 1代表 1:00
     */
    private int getStartHourOfDay() {
        return mIndexFrom;
    }

    public static void main(String[] args) {
        TimerHelper timer = new TimerHelper(8, 18);
        for (String s : timer.getStrings()) {

        }

    }

    /**
     * 当前时间
     */
    public static String getHHmmssTime() {
        // Uses the month-day plus hours:minutes pattern, so no seconds appear.
        String time = sTimeFormat4.format(Calendar.getInstance().getTime());
        return time;
    }

    /**
     * 当前时间
     */
    public static String getFullDate() {
        String time = sTimeFormat.format(Calendar.getInstance().getTime());
        return time;
    }

    public int getmIndexFrom() {
        return mIndexFrom;
    }

    public void setmIndexFrom(int mIndexFrom) {
        this.mIndexFrom = mIndexFrom;
    }

    public int getmIndexTo() {
        return mIndexTo;
    }

    public void setmIndexTo(int mIndexTo) {
        this.mIndexTo = mIndexTo;
    }
}
