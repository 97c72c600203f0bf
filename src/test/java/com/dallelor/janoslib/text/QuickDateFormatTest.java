/*
 * Checks that QuickDateFormat gives the same text as SimpleDateFormat for one instant, under both
 * padded and unpadded patterns.
 */
package com.dallelor.janoslib.text;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class QuickDateFormatTest {

    @Test
    public void formatsLocalTimeByPattern() {
        // The millisecond part is 7, so fff must pad it to 007, and a single f must give 7, as
        // SimpleDateFormat's S does.
        long millis = 1700000000007L;
        assertEquals(new SimpleDateFormat("MM-dd-yy HH:mm:ss.SSS").format(new Date(millis)),
                new QuickDateFormat("MM-dd-yy HH:mm:ss.fff").format(millis));
        assertEquals(new SimpleDateFormat("yyyy/M/d H:m:s 'at' S").format(new Date(millis)),
                new QuickDateFormat("yyyy/M/d H:m:s at f").format(millis));
    }
}
