package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

public class TextToSpeechHelper {
    public static void tts(Context context) {
        // TODO(fill)
    }
}
