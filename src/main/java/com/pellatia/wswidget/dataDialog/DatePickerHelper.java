package com.pellatia.wswidget.dataDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds the wheel contents of DatePickerDialog. The first time offered is the start date plus
 * leadMinutes, rounded up to the minute step; the day wheel offers dayCount days from that day
 * (three when dayCount is not positive).
 */
public class DatePickerHelper {

    /**
     * Fields getToady reads from the first offered time.
     */
    public enum Type {
        YEAR, MOTH, DAY, HOUR, MINUTE
    }

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private final Calendar first = Calendar.getInstance();
    private final int minuteStep;
    private final int dayCount;

    /**
     * @param startDate   now
     * @param minuteStep  minutes between two entries of the minute wheel (1 or more)
     * @param dayCount    days offered
     * @param leadMinutes minutes from now to the first time offered
     */
    public DatePickerHelper(Date startDate, int minuteStep, int dayCount, int leadMinutes) {
        this.minuteStep = Math.max(1, minuteStep);
        this.dayCount = dayCount > 0 ? dayCount : 3;
        first.setTime(startDate);
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);
        first.add(Calendar.MINUTE, leadMinutes);
        int minute = first.get(Calendar.MINUTE);
        int rest = minute % this.minuteStep;
        if (rest != 0) {
            first.add(Calendar.MINUTE, this.minuteStep - rest);
        }
    }

    /**
     * A field of the first time offered; the month is 1 to 12.
     */
    public int getToady(Type type) {
        switch (type) {
            case YEAR:
                return first.get(Calendar.YEAR);
            case MOTH:
                return first.get(Calendar.MONTH) + 1;
            case DAY:
                return first.get(Calendar.DAY_OF_MONTH);
            case HOUR:
                return first.get(Calendar.HOUR_OF_DAY);
            default:
                return first.get(Calendar.MINUTE);
        }
    }

    private Calendar day(int offset) {
        Calendar day = (Calendar) first.clone();
        day.add(Calendar.DAY_OF_MONTH, offset);
        return day;
    }

    /**
     * The year of each offered day.
     */
    public Integer[] getYear() {
        Integer[] years = new Integer[dayCount];
        for (int i = 0; i < dayCount; i++) {
            years[i] = day(i).get(Calendar.YEAR);
        }
        return years;
    }

    /**
     * The month (1 to 12) of each offered day.
     */
    public Integer[] genMonth() {
        Integer[] months = new Integer[dayCount];
        for (int i = 0; i < dayCount; i++) {
            months[i] = day(i).get(Calendar.MONTH) + 1;
        }
        return months;
    }

    /**
     * The day of month of each offered day.
     */
    public Integer[] genDay() {
        Integer[] days = new Integer[dayCount];
        for (int i = 0; i < dayCount; i++) {
            days[i] = day(i).get(Calendar.DAY_OF_MONTH);
        }
        return days;
    }

    /**
     * The weekday name of each offered day.
     */
    public String[] getWeekArr() {
        String[] weeks = new String[dayCount];
        for (int i = 0; i < dayCount; i++) {
            weeks[i] = WEEK[day(i).get(Calendar.DAY_OF_WEEK) - 1];
        }
        return weeks;
    }

    /**
     * The label of each offered day: month, day and weekday, e.g. "3月15日 周五".
     */
    public String[] genStringDay() {
        String[] labels = new String[dayCount];
        for (int i = 0; i < dayCount; i++) {
            Calendar day = day(i);
            labels[i] = (day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日 "
                    + WEEK[day.get(Calendar.DAY_OF_WEEK) - 1];
        }
        return labels;
    }

    /**
     * Hours 0 to 23.
     */
    public Integer[] genHour() {
        return genHour(0);
    }

    /**
     * Hours from startHour to 23.
     */
    public Integer[] genHour(int startHour) {
        return range(startHour, 23, 1);
    }

    /**
     * Minutes of a whole hour, every minute step.
     */
    public Integer[] genMinut() {
        return genMinut(0);
    }

    /**
     * Minutes from startMinute to the end of the hour, every minute step.
     */
    public Integer[] genMinut(int startMinute) {
        return range(startMinute, 59, minuteStep);
    }

    /**
     * Minutes 0 to 50, the last ones offered in the last hour of the last day.
     */
    public Integer[] genMin() {
        return range(0, 50, minuteStep);
    }

    private static Integer[] range(int from, int to, int step) {
        int size = from > to ? 0 : (to - from) / step + 1;
        Integer[] values = new Integer[size];
        for (int i = 0; i < size; i++) {
            values[i] = from + i * step;
        }
        return values;
    }

    /**
     * Each value two digits wide with the unit after it, e.g. 5 and "点" give "05点".
     */
    public String[] getDisplayValue(Integer[] array, String unit) {
        String[] labels = new String[array.length];
        for (int i = 0; i < array.length; i++) {
            labels[i] = String.format("%02d", array[i]) + unit;
        }
        return labels;
    }

    /**
     * Index of value in the ascending array; when it is missing, the index of the first larger
     * value, or the last index when none is larger.
     */
    public int halfSearch(Integer[] array, int value) {
        int low = 0;
        int high = array.length - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value) {
                low = mid + 1;
            } else if (array[mid] > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return Math.max(0, Math.min(low, array.length - 1));
    }
}
