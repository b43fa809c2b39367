/*
 * Shares text as plain text with one named translation app, and falls back to a toast when no
 * activity of that app can take it.
 */
package com.talmeza.sentencemaster.sm.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Hands text to the Google Translate app.
 */
public class GoogleTranslateUtils {
    public static void actionSendLessonText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Fixing the package skips the chooser, so startActivity throws if that app is absent.
        intent.setPackage("com.google.android.apps.translate");
        // Needed when the context is not an Activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.toast("Google Translate is not installed", false, context);
        }
    }
}
