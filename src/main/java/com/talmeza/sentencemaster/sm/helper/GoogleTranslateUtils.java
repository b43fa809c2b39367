package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

public class GoogleTranslateUtils {
    public static void actionSendLessonText(Context context, String text) {
        // TODO(fill)
    }
}
