package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

import com.talmeza.sentencemaster.sm.modals.Sentence;

public class Special4000SeriesParseDataHelper {
    public static Sentence parseInfo(String[] fields) {
        // TODO(fill)
        return null;
    }

    public static Sentence parseInfo2(Context context, String[] fields, String mediaJsonBaseName) {
        // TODO(fill)
        return null;
    }
}
