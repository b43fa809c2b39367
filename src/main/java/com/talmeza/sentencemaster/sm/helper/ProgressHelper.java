package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.Calendar;

public class ProgressHelper {
    public static int getTrackingCountOfSentence(Context context, Sentence sentence, int value) {
        // TODO(fill)
        return 0;
    }

    public static void updateSentenceTrackingCount(Context context, Sentence sentence, int delta) {
        // TODO(fill)
    }

    public static void addTotal(Context context, boolean value, Calendar calendar, int delta) {
        // TODO(fill)
    }
}
