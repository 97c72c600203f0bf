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
            int value;
            switch (letter) {
                case 'y':
                    value = (2 == count) ? calendar.get(Calendar.YEAR) % 100 : calendar.get(Calendar.YEAR);
                    break;
                case 'M':
                    value = calendar.get(Calendar.MONTH) + 1;
                    break;
                case 'd':
                    value = calendar.get(Calendar.DAY_OF_MONTH);
                    break;
                case 'H':
                    value = calendar.get(Calendar.HOUR_OF_DAY);
                    break;
                case 'm':
                    value = calendar.get(Calendar.MINUTE);
                    break;
                case 's':
                    value = calendar.get(Calendar.SECOND);
                    break;
                case 'f':
                    value = calendar.get(Calendar.MILLISECOND);
                    break;
                default:
                    formatted.append(_pattern, i, i + count);
                    continue;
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
