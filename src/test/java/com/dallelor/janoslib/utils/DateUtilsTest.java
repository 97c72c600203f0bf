/*
 * Checks DateUtils against values the test works out itself from Calendar and the default
 * TimeZone: local midnight, a time within the day, milliseconds into the day, the starts of the
 * hour and minute, and the zone's current offset and daylight saving.
 */
package com.dallelor.janoslib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void startOfDayIsLocalMidnight() {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        assertEquals(midnight.getTimeInMillis(), DateUtils.getStartOfDay());
        // 13:30 is 13 × 3,600,000 + 30 × 60,000 = 48,600,000 ms after midnight.
        assertEquals(midnight.getTimeInMillis() + 48600000L, DateUtils.getTimeInDay(13, 30, 0));
    }


    @Test
    public void millisIntoDayFollowsTheClock() throws InterruptedException {
        // The first result is dropped. The checked call comes after a 1.1 s sleep, so a value
        // fixed at the first call would fall outside the ±1000 ms window.
        DateUtils.getMillisIntoDay();
        Thread.sleep(1100);
        long now = System.currentTimeMillis();
        // Local milliseconds into the day are the UTC millis shifted by the zone's offset at this
        // instant, modulo one day.
        long before = (now + TimeZone.getDefault().getOffset(now)) % DateUtils.MILLIS_IN_DAY;
        long millisIntoDay = DateUtils.getMillisIntoDay();
        assertTrue(millisIntoDay + " at " + before, before - 1000 < millisIntoDay && millisIntoDay <= before + 1000);
    }


    @Test
    public void startsOfHourAndMinuteAlignToTheEpoch() {
        long startOfHour = DateUtils.getStartOfHour();
        long startOfMinute = DateUtils.getStartOfMinute();
        // The remainders test alignment to the epoch in UTC, not to local hours.
        assertEquals(0, startOfHour % DateUtils.MILLIS_IN_HOUR);
        assertEquals(0, startOfMinute % DateUtils.MILLIS_IN_MINUTE);
        assertTrue(System.currentTimeMillis() - startOfMinute < DateUtils.MILLIS_IN_MINUTE);
        assertTrue(startOfMinute - startOfHour < DateUtils.MILLIS_IN_HOUR);
    }


    @Test
    public void timezoneOffsetAndDaylightSavingsAreThoseOfNow() {
        TimeZone timezone = TimeZone.getDefault();
        assertEquals(timezone.getOffset(System.currentTimeMillis()), DateUtils.getTimezoneOffset());
        assertEquals(timezone.inDaylightTime(new Date()), DateUtils.isDaylightSavings());
    }
}
