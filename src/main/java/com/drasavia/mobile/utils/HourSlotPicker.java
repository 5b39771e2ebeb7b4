/*
 * Maps a day's range of whole hours, from startHour to endHour, onto indexed slots for a time
 * picker. getHourLabels gives one label per hour. The index-based methods turn a slot index plus a
 * day offset into text, or compare the slot with the current clock hour. Each instance method
 * fetches a fresh Calendar into the calendar field, and all instances share the static formatters.
 */
package com.drasavia.mobile.utils;

import com.drasavia.lib.c.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HourSlotPicker {
    /**
     * The array index equals the hour, 0 to 24, so startHour and endHour must lie in that range
     * for the label lookup to work.
     */
    private static final String[] HOUR_LABELS = {
            "0:00", "1:00", "2:00", "3:00", "4:00",
            "5:00", "6:00", "7\uff1a00", "8:00", "9:00",
            "10:00", "11:00", "12:00", "13:00", "14:00",
            "15:00", "16:00", "17:00", "18:00", "19:00",
            "20:00", "21:00", "22:00", "23:00", "24:00"
    };

    private static SimpleDateFormat dayHourFormat = new SimpleDateFormat("MM\u6708dd\u65e5HH\u65f6");
    private static SimpleDateFormat dayMinuteFormat = new SimpleDateFormat("MM\u6708dd\u65e5 HH:mm");
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    private Calendar calendar;
    private int startHour;
    private int endHour;

    public HourSlotPicker(int startHour, int endHour) {
        this.startHour = startHour;
        this.endHour = endHour;
    }
    /**
     * Counts intervals, not labels: (8, 18) gives 10, while getHourLabels returns 11 entries.
     */
    public int getHourCount() {
        return endHour - startHour;
    }

    public String[] getHourLabels() {
        String[] rv;
        // A reversed range returns null rather than an empty array, so callers must check for
        // null.
        if (startHour > endHour) {
            rv = null;
        } else {
            int count = endHour - startHour + 1;
            rv = new String[count];
            for (int i = 0; i < count; i++) {
                rv[i] = HOUR_LABELS[startHour + i];
            }

            Logger.errorSection("time", rv.toString() + "<<----time--------<<");
        }
        return rv;
    }

    public String formatTime(int dayOffset, int hourIndex) {
       calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE,dayOffset);
        // An hour beyond 23 rolls into the next day because Calendar is lenient by default. For
        // example, start 8, index 2 and dayOffset 1 print tomorrow at hour 10.
        calendar.set(Calendar.HOUR_OF_DAY, getStartHourValue() + hourIndex );
        return dayHourFormat.format(calendar.getTime());
    }

    public boolean isBeforeNow(int hourIndex) {
        calendar = Calendar.getInstance();

        int hourValue = calendar.get(Calendar.HOUR_OF_DAY);
        // The comparison is strictly less than, so the current hour's own slot is not counted as
        // past. At 14:xx with start 8, index 6 gives false and index 5 gives true.
        return getStartHourValue() + hourIndex < hourValue;
    }

    public boolean isAfterEnd(int hourIndex) {
        calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY)  > endHour;
    }

    public int getCurrentIndex() {
        calendar = Calendar.getInstance();

        int hourValue = calendar.get(Calendar.HOUR_OF_DAY);

        // Clamps the result to the slot range: with (8, 18) it returns 0 at 07:xx, 4 at 12:xx and
        // 10 from 18:00 on.
        if (hourValue >= endHour) {
            return endHour - startHour;
        }

        if (hourValue > startHour) {
            return hourValue - startHour;
        }

        return 0;
    }

    private int getStartHourValue() {
        return startHour;
    }

    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-DD-MM hh:ss:mm");
    public static void logHourLabels(String[] hourLabels){
        HourSlotPicker picker = new HourSlotPicker(8, 18);
        for(String str:picker.getHourLabels()){
        }
    }

    public static String formatNowMinute() {
        Calendar todayCal = Calendar.getInstance();
        return dayMinuteFormat.format(todayCal.getTime());
    }

    public static String formatNowHour() {
        Calendar todayCal = Calendar.getInstance();
        return dayHourFormat.format(todayCal.getTime());
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }
}
