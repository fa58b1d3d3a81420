package com.pellatia.wsutils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting. Time strings from the server have the form "yyyy-MM-dd HH:mm:ss";
 * one that cannot be parsed gives an empty result.
 */
public class TimeUtils {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String format(String pattern, long millis) {
        return format(pattern, new Date(millis));
    }

    /**
     * @return the server time string as a date, or null if it cannot be parsed
     */
    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * @return the server time string in milliseconds, or 0 if it cannot be parsed
     */
    public static long dateToMs(String time) {
        Date date = parse(time);
        return date == null ? 0 : date.getTime();
    }

    /**
     * @return millis as "yyyy-MM-dd HH:mm:ss"
     */
    public static String getTimeYMDHMS(long millis) {
        return format(SERVER_PATTERN, millis);
    }

    /**
     * @return millis as "MM-dd HH:mm:ss"
     */
    public static String getMMddHHmmss(long millis) {
        return format("MM-dd HH:mm:ss", millis);
    }

    /**
     * @return the time string as "MM月dd日 HH:mm"
     */
    public static String getMDHm(String time) {
        Date date = parse(time);
        return date == null ? "" : getMDHm(date);
    }

    /**
     * @return the date as "MM月dd日 HH:mm"
     */
    public static String getMDHm(Date date) {
        return date == null ? "" : format("MM月dd日 HH:mm", date);
    }

    /**
     * @return the time string as "MM-dd HH:mm"
     */
    public static String getMMDDHM(String time) {
        Date date = parse(time);
        return date == null ? "" : format("MM-dd HH:mm", date);
    }

    /**
     * @return the time string as "MM月dd日"
     */
    public static String getTimeMD(String time) {
        Date date = parse(time);
        return date == null ? "" : format("MM月dd日", date);
    }

    /**
     * @return the time string as "HH:mm"
     */
    public static String getTimeHM(String time) {
        Date date = parse(time);
        return date == null ? "" : format("HH:mm", date);
    }

    /**
     * @return the year of the time string, such as "2020"
     */
    public static String getTimeYear(String time) {
        Date date = parse(time);
        return date == null ? "" : format("yyyy", date);
    }

    /**
     * @return the weekday of the time string, such as "周一"
     */
    public static String getWeek(String time) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * @return the month (1 to 12) of millis
     */
    public static int getMonth(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * @return whole seconds from start to end
     */
    public static int getTimeIntervalSS(long start, long end) {
        return (int) ((end - start) / 1000);
    }

    /**
     * @param month 1 to 12
     * @return the date at that minute
     */
    public static Date getDate(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, 0);
        return calendar.getTime();
    }

    /**
     * Arrival time for an estimate: "HH:mm" on the day of now, "明天HH:mm" on the next day,
     * otherwise "MM月dd日 HH:mm".
     *
     * @param target the arrival time in milliseconds
     * @param now    the current time in milliseconds
     */
    public static String getTimeDDMMEstimate(long target, long now) {
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(target);
        Calendar n = Calendar.getInstance();
        n.setTimeInMillis(now);
        if (t.get(Calendar.YEAR) == n.get(Calendar.YEAR)
                && t.get(Calendar.DAY_OF_YEAR) == n.get(Calendar.DAY_OF_YEAR)) {
            return format("HH:mm", target);
        }
        n.add(Calendar.DAY_OF_YEAR, 1);
        if (t.get(Calendar.YEAR) == n.get(Calendar.YEAR)
                && t.get(Calendar.DAY_OF_YEAR) == n.get(Calendar.DAY_OF_YEAR)) {
            return "明天" + format("HH:mm", target);
        }
        return format("MM月dd日 HH:mm", target);
    }
}
