package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;

/**
 * Despite its name it serves the record button's speech-to-text search: it hands the speech off
 * to the platform's speech recognizer.
 */
public class TextToSpeechHelper {
    public static void tts(Context context) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The caller passes the application context, which can start an activity only in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
