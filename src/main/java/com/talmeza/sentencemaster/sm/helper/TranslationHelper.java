package com.talmeza.sentencemaster.sm.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomListener4;
import com.talmeza.sentencemaster.sm.modals.Sentence;

public class TranslationHelper {
    /**
     * Single-choice list of R.array.native_languages, in TranslationModal's order. The picked
     * position is saved as "pref key native language pos" (read by TranslationModal.getNativeDef)
     * and then the listener runs.
     */
    public static void showSelectLanguageDialog(Context context, CustomActionListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("Select your native language")
                .setCancelable(false)
                .setSingleChoiceItems(R.array.native_languages, SharedPreferencesUtils.getInt(context, "pref key native language pos", 0), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferencesUtils.setInt(context, "pref key native language pos", which);
                        dialog.dismiss();
                        listener.action(true);
                    }
                })
                .show();
    }

    public static String getNativeLanguageSetting(Context context) {
        int pos = SharedPreferencesUtils.getInt(context, "pref key native language pos", 0);
        return context.getResources().getStringArray(R.array.native_languages)[pos];
    }

    public static void prepareWordTranslationDataInBackground(Context context, CustomActionListener listener, CustomActionListener onDone, Object unused) {
        // TODO(fill)
    }

    public static void getWordsDef(Context context, Sentence sentence, CustomListener4 listener) {
        // TODO(fill)
    }
}
