package com.dallelor.janoslib.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/******************************************************************************
 * Provides static date-related methods and variables.
 *
 *******************************************************************************/
public class DateUtils {

    /**
     * Long literals keep every product below in long arithmetic. A day is 24 * 60 * 60 * 1000 =
     * 86,400,000 ms.
     */
    public static final long MILLIS_IN_SECOND = 1000l;
    public static final long MILLIS_IN_MINUTE = 60l * 1000l;
    public static final long MILLIS_IN_HOUR = 60l * 60l * 1000l;
    public static final long MILLIS_IN_DAY = 24l * 60l * 60l * 1000l;
    /**
     * Created once when the class loads and shared by the methods below, which set it to the current
     * time before they read it. The zone is read from it once, on the next line.
     */
    private static final Calendar _calendar = Calendar.getInstance();
    private static final TimeZone _timezone = _calendar.getTimeZone();

    /**************************************************************************
     * Returns the current locale timezone
     *
     * @return  the current timezone
     **********************************************************************************************/
    public static TimeZone getTimezone() {
        return _timezone;
    }


    /**************************************************************************
     * Returns the short name of the current timezone.
     *
     * @return  the timezone name
     **********************************************************************************************/
    public static String getTimezoneID() {
        // Formatting against the current date lets the short name follow daylight saving, giving
        // the summer name in summer.
        SimpleDateFormat dateFormat = new SimpleDateFormat("z");
        return dateFormat.format(new Date());
    }


    /**************************************************************************
     * Returns the current time zone offset for the current locale
     *
     * @return  the timezone offset in milliseconds
     **********************************************************************************************/
    public static synchronized long getTimezoneOffset() {
        // Sets the calendar to now, so the fields below are of the same instant.
        long millisIntoDay = getMillisIntoDay();
        // The offset returned includes any daylight saving adjustment for the date passed. The
        // millis argument fits an int, since it is at most 86,399,000.
        return _timezone.getOffset(_calendar.get(Calendar.ERA),
                _calendar.get(Calendar.YEAR),
                _calendar.get(Calendar.MONTH),
                _calendar.get(Calendar.DAY_OF_MONTH),
                _calendar.get(Calendar.DAY_OF_WEEK),
                (int) millisIntoDay);
    }


    /*********************************************************************************************
     * Returns true if this locale currently uses Daylight Savings.
     *
     **********************************************************************************************/
    public static boolean isDaylightSavings() {
        return _timezone.inDaylightTime(new Date());
    }


    /**************************************************************************
     * Returns the current time, less its milliseconds and the whole seconds
     * into the day: the start of the day (local time).
     *
     * @return  time in millis of the start of the day
     **********************************************************************************************/
    public static synchronized long getStartOfDay() {
        long millisIntoDay = getMillisIntoDay();
        long millisRightNow = _calendar.getTimeInMillis();
        // Drops the milliseconds, then subtracts the whole-second time of day, both of the same
        // instant. For example, 10,000,250 becomes 10,000,000 before the subtraction.
        long startOfDay = millisRightNow - (millisRightNow % MILLIS_IN_SECOND) - millisIntoDay;
        System.out.println("startOfDay: " + new Date(startOfDay));
        return startOfDay;
    }


    /**************************************************************************
     * Returns the start of the current hour.
     *
     * @return  time in millis of the start of the current hour
     **********************************************************************************************/
    public static long getStartOfHour() {
        // Aligns to a whole number of hours since the epoch (UTC). For example, 7,200,500 becomes
        // 7,200,000. The clock is read once, so both terms are of the same instant.
        long millisRightNow = System.currentTimeMillis();
        long startOfHour = millisRightNow - (millisRightNow % MILLIS_IN_HOUR);
        System.out.println("startOfHour: " + new Date(startOfHour));
        return startOfHour;
    }


    /**************************************************************************
     * Returns the start of the current minute.
     *
     * @return  time in millis of the start of the current minute
     **********************************************************************************************/
    public static long getStartOfMinute() {
        // Same alignment at minute size. For example, 125,000 becomes 120,000.
        long millisRightNow = System.currentTimeMillis();
        long startOfMinute = millisRightNow - (millisRightNow % MILLIS_IN_MINUTE);
        System.out.println("startOfMinute: " + new Date(startOfMinute));
        return startOfMinute;
    }


    /**************************************************************************
     * Returns the number of millis into today (local time).
     *
     * @return  number of millis into today (local time)
     **********************************************************************************************/
    public static synchronized long getMillisIntoDay() {
        _calendar.setTimeInMillis(System.currentTimeMillis());
        // The largest value is 23:59:59 = 86,399,000. Milliseconds
        // are ignored, so the result is always a whole number of seconds.
        return (_calendar.get(Calendar.HOUR_OF_DAY) * MILLIS_IN_HOUR)
                + (_calendar.get(Calendar.MINUTE) * MILLIS_IN_MINUTE)
                + (_calendar.get(Calendar.SECOND) * MILLIS_IN_SECOND);
    }


    /**************************************************************************
     * Returns the time in millis of the given hour, minute, and second
     * of the current day.
     *
     * @param hour      24 (military) hour
     * @param minute    minute 0-59
     * @param second    second 0-59
     * @return the start of the day plus the given time, in millis
     **********************************************************************************************/
    public static long getTimeInDay(int hour, int minute, int second)  {
        // Long constants prevent int overflow. Arguments are not range-checked, so hour 25 lands
        // in the next day. For example, 13:30:00 gives 48,600,000.
        long timeInDay = (hour * MILLIS_IN_HOUR) + (minute * MILLIS_IN_MINUTE) + (second * MILLIS_IN_SECOND);
        System.out.println("timeInDay: " + timeInDay);
        timeInDay += getStartOfDay();
        System.out.println("timeInDay: " + timeInDay);
        return timeInDay;
    }

}
