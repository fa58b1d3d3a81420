package com.pellatia.wswidget.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers for the date picker.
 */
public class TimeUtils {

    private TimeUtils() {
    }

    /**
     * The local date of the given fields, seconds and milliseconds zero.
     *
     * @param month 1 to 12
     */
    public static Date getDate(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, 0);
        return calendar.getTime();
    }
}
