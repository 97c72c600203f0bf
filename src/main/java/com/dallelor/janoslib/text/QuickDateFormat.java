package com.dallelor.janoslib.text;

import com.dallelor.janoslib.utils.DateUtils;

import java.util.Calendar;

/******************************************************************************
 * Formats times by a pattern of the letters y, M, d, H, m, s and f (the
 * milliseconds), each padded with zeros to the number of letters; yy is the
 * two-digit year. Every other character is copied as it is. The time is local,
 * in the zone DateUtils.getTimezone() gives.
 *
 *******************************************************************************/
public class QuickDateFormat {

    /**
     * The pattern letters and the Calendar fields they stand for, in the same order.
     */
    private static final String _letters = "yMdHmsf";
    private static final int[] _fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND};

    private final String _pattern;

    public QuickDateFormat(String pattern) {
        _pattern = pattern;
    }


    /**************************************************************************
     * Formats the given time by the pattern.
     *
     * @param millis  time in millis since the epoch
     * @return the formatted time
     **********************************************************************************************/
    public String format(long millis) {
        Calendar calendar = Calendar.getInstance(DateUtils.getTimezone());
        calendar.setTimeInMillis(millis);
        StringBuilder formatted = new StringBuilder();
        int count;
        for (int i = 0; i < _pattern.length(); i += count) {
            char letter = _pattern.charAt(i);
            count = 1;
            while (i + count < _pattern.length() && _pattern.charAt(i + count) == letter) {
                count++;
            }
            int field = _letters.indexOf(letter);
            if (field < 0) {
                formatted.append(_pattern, i, i + count);
                continue;
            }
            int value = calendar.get(_fields[field]);
            if ('M' == letter) {
                value++; // Calendar counts months from 0
            } else if ('y' == letter && 2 == count) {
                value %= 100;
            }
            String digits = String.valueOf(value);
            for (int pad = digits.length(); pad < count; pad++) {
                formatted.append('0');
            }
            formatted.append(digits);
        }
        return formatted.toString();
    }

}
