/*
 * Checks the relative "ago" labels that DateTimeFormatUtils.getAgoTimeString builds from a past
 * Date, and the cases where it returns null instead of a label object. Every time is measured from
 * the current clock, so the ago helper adds ten seconds past the whole minutes to place each date
 * clearly beyond its unit boundary rather than on it.
 */
package com.talmeza.sentencemaster.sm.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DateTimeFormatUtilsTest {
    /**
     * One minute in milliseconds. The long literal keeps products such as 362 days of minutes from
     * overflowing int: 521,280 minutes times 60,000 ms is about 3.1 × 10^10 ms.
     */
    private static final long MINUTE = 60 * 1000L;

    /** A time this many minutes (and 10 s more) before now. */
    private static Date ago(long minutes) {
        return new Date(System.currentTimeMillis() - minutes * MINUTE - 10_000);
    }

    @Test
    public void agoTextUsesTheLargestUnit() {
        assertEquals("1 minute ago", DateTimeFormatUtils.getAgoTimeString(ago(1)).textToShow);
        assertEquals("5 minutes ago", DateTimeFormatUtils.getAgoTimeString(ago(5)).textToShow);
        assertEquals("3 hours ago", DateTimeFormatUtils.getAgoTimeString(ago(3 * 60)).textToShow);
        assertEquals("2 days ago", DateTimeFormatUtils.getAgoTimeString(ago(2 * 24 * 60)).textToShow);
        // A year is 360 days, so 362 days reads as a year.
        assertEquals("1 year ago", DateTimeFormatUtils.getAgoTimeString(ago(362 * 24 * 60)).textToShow);
    }

    @Test
    public void agoTextIsNullUnderAMinuteInTheFutureOrFromThreeYears() {
        // All three of these give null. Thirty seconds back is under a minute, ten minutes ahead
        // is in the future, and 3 × 360 days back reaches three of the code's 360-day years.
        assertNull(DateTimeFormatUtils.getAgoTimeString(new Date(System.currentTimeMillis() - 30_000)));
        assertNull(DateTimeFormatUtils.getAgoTimeString(new Date(System.currentTimeMillis() + 10 * MINUTE)));
        assertNull(DateTimeFormatUtils.getAgoTimeString(ago(3 * 360 * 24 * 60)));
    }
}
