package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.Calendar;

/**
 * Listening progress in SharedPreferences: a count per sentence and kind under
 * "tracking count <kind> <tempSentenceIDForUse>", and a total per day under
 * "total <kind> <yyyy-MM-dd>". Listening is kind 1, the only one tracked.
 */
public class ProgressHelper {
    private static final int LISTENING = 1;

    public static int getTrackingCountOfSentence(Context context, Sentence sentence, int kind) {
        return SharedPreferencesUtils.getInt(context, "tracking count " + kind + " " + sentence.tempSentenceIDForUse, 0);
    }

    public static void updateSentenceTrackingCount(Context context, Sentence sentence, int delta) {
        SharedPreferencesUtils.setInt(context, "tracking count " + LISTENING + " " + sentence.tempSentenceIDForUse,
                getTrackingCountOfSentence(context, sentence, LISTENING) + delta);
    }

    /**
     * Adds delta to the day's total of listening (listening true) or of other practice (kind 0).
     */
    public static void addTotal(Context context, boolean listening, Calendar day, int delta) {
        String key = "total " + (listening ? LISTENING : 0) + " " + DateTimeFormatUtils.formatDate(day);
        SharedPreferencesUtils.setInt(context, key, SharedPreferencesUtils.getInt(context, key, 0) + delta);
    }
}
