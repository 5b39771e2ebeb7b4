/*
 * Converts between date strings, Calendar fields and epoch milliseconds in the device's default
 * time zone. Several helpers work with offsets from the start of today: parseHourOffset turns
 * "HH:mm" into such an offset, and formatMillisFromToday turns one back into text. Each method
 * builds its own SimpleDateFormat, so calls share no formatter.
 */
package com.drasavia.mobile.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateUtils2 {
    /**
     * Each call reads midnight of the current day from a fresh Calendar in the default time zone.
     */
    public static Long getTodayStartMillis() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        return today.getTimeInMillis();
    }

    public static Long getDayMillis() {
        // Gives 86,400,000; the int product fits well below Integer.MAX_VALUE before boxing.
        return Long.valueOf(24 * 60 * 60 * 1000);
    }

    /**
     * Both ends are inclusive, and a null argument throws on unboxing.
     */
    public static boolean isInRange(Long start, Long end, Long time) {
        return (time >= start && time <= end);
    }

    /**
     * Input needs a colon between hour and minute. For example, "08:30" gives roughly 30,600,000
     * ms, while a missing colon or a non-numeric field throws.
     */
    public static long parseHourOffset(String hourString) {
        String[] fields = hourString.split(":");
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(fields[0]));
        cal.set(Calendar.MINUTE, Integer.parseInt(fields[1]));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis() - getTodayStartMillis();
    }

    public static long parseDateMillis(String format, String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Returns 0 when parsing fails, and callers cannot tell that apart from the epoch itself.
        long rv = 0;
        try {
            rv = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rv;
    }

    public static String formatMillis(String format, long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return sdf.format(cal.getTime());
    }

    public static String formatMillisFromToday(String format, long timeOffset) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Adding an offset from parseHourOffset reproduces that clock time on today's date.
        long referenceTime = getTodayStartMillis() + timeOffset;
        return sdf.format(new Date(referenceTime));
    }

	public static String formatDateString(String orignDateValue, String formatString) {
		if (orignDateValue == null || orignDateValue.equals("")) {
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat(formatString);
		// The input must follow yyyy-MM-dd HH:mm:ss whatever formatString is; any other input
		// yields an empty string.
		Date toTransfer = parseDateTime(orignDateValue);
		if (toTransfer == null) {
			return "";
		}
		return sdf.format(toTransfer);
	}
	public static Date parseDateTime(String date) {
		Date theDate = null;
		SimpleDateFormat sdfrom = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Null, blank and the literal text "null" all skip parsing and give null, as does a parse
		// failure.
		if (date != null && !"null".equals(date.trim()) && !"".equals(date.trim())) {
			try {
				theDate = sdfrom.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return theDate;
	}
}
