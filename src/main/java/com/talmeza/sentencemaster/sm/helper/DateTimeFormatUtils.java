/*
 * Formats dates and durations as display strings: a relative "N units ago" label, clock-style
 * durations, and fixed date patterns. getAgoTimeString wraps its label in the nested CachDayModal,
 * which keeps the numeric amount and the unit alongside the text.
 */
package com.talmeza.sentencemaster.sm.helper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeFormatUtils {

    public static CachDayModal getAgoTimeString(Date previousTime) {
        long minutes = 0;
        //time now
        Calendar now = Calendar.getInstance();
        long currentTimeMS = now.getTimeInMillis();
        // A previousTime at or after now leaves minutes at 0, so every check below fails and the
        // method returns null.
        if (previousTime.getTime() < now.getTimeInMillis()) minutes = (currentTimeMS - previousTime.getTime()) / (1000 * 60);

        long hrs = (minutes / 60);
        long days = (hrs / 24);
        long years = (days / 12 / 30);

        CachDayModal returnAble = null;

        // The checks run in order and a later match overwrites an earlier one, so the coarsest
        // matching unit wins. E.g. 90 minutes gives hrs 1 and "1 hour ago"; 400 days fails the
        // days check and gives years 1 (400/12/30), so "1 year ago".
        if (minutes > 0 && minutes < 60)
            returnAble = new CachDayModal(minutes, "minute", minutes + ((minutes > 1) ? " minutes" : " minute") + " ago");
        if (hrs > 0 && hrs < 24)
            returnAble = new CachDayModal(hrs, "hour", hrs + ((hrs > 1) ? " hours" : " hour") + " ago");
        if (days > 0 && days < 365)
            returnAble = new CachDayModal(days, "day", days + ((days > 1) ? " days" : " day") + " ago");
        if (years > 0 && years < 3)
            returnAble = new CachDayModal(years, "year", years + ((years > 1) ? " years" : " year") + " ago");
        return returnAble;
    }

    /**
     * E.g. 3725000 ms is 3725 s, which formats as "01:02:05".
     */
    static String formatDurationFromMilli_HMS(long milliSecond) {
        long seconds = milliSecond / 1000;
        return String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /**
     * The first field is the total number of seconds and does not wrap at 60; the second field is
     * hundredths of a second. E.g. 65430 ms gives "65:43".
     */
    public static String formatDurationFromMilli_MS(long milliSecond) {
        long seconds = milliSecond / 1000;
        return String.format("%02d:%02d", seconds , (milliSecond%1000)/10);
    }

    static String formatDate(Calendar cal) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(cal.getTime());
    }

    public static String formatTime(Date cal) {
        // Renders the day of the month and the default locale's short month name, with no year.
        SimpleDateFormat df = new SimpleDateFormat("dd MMM");
        return df.format(cal);
    }

    public static class CachDayModal {
        public final String textToShow;
        final long val;
        final String unit;

        public CachDayModal(long val, String unit, String textToShow) {
            this.textToShow = textToShow;
            this.val = val;
            this.unit = unit;
        }
    }
}
