package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomListener4;
import com.talmeza.sentencemaster.sm.modals.Sentence;

public class TranslationHelper {
    public static void showSelectLanguageDialog(Context context, CustomActionListener listener) {
        // TODO(fill)
    }

    public static String getNativeLanguageSetting(Context context) {
        // TODO(fill)
        return "";
    }

    public static void prepareWordTranslationDataInBackground(Context context, CustomActionListener listener, CustomActionListener onDone, Object unused) {
        // TODO(fill)
    }

    public static void getWordsDef(Context context, Sentence sentence, CustomListener4 listener) {
        // TODO(fill)
    }
}
