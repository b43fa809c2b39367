package com.talmeza.sentencemaster.sm.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomListener4;
import com.talmeza.sentencemaster.sm.modals.Sentence;
import com.talmeza.sentencemaster.sm.modals.TranslationModal;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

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

    /**
     * English word (lower case) to its translations; read once from the asset
     * word_translations.json, {"word": {"<TranslationModal field>": "translation", ...}, ...}.
     */
    private static HashMap<String, TranslationModal> wordTranslations;

    /**
     * Reads the word translations off the main thread (once), then tells onDone on the main thread
     * whether there are any.
     */
    public static void prepareWordTranslationDataInBackground(final Context context, CustomActionListener listener, final CustomActionListener onDone, Object unused) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                if (wordTranslations == null) {
                    wordTranslations = loadWordTranslations(context);
                }
                return !wordTranslations.isEmpty();
            }

            @Override
            protected void onPostExecute(Boolean isSuccess) {
                onDone.action(isSuccess);
            }
        }.execute();
    }

    private static HashMap<String, TranslationModal> loadWordTranslations(Context context) {
        HashMap<String, TranslationModal> result = new HashMap<>();
        JSONObject json = JsonHelper.parseJson(JsonHelper.loadJSONFromAsset(context, "word_translations.json"));
        if (json == null) {
            return result;
        }
        try {
            Iterator<String> words = json.keys();
            while (words.hasNext()) {
                String word = words.next();
                // Every language null, then the ones the asset gives, set by field name.
                TranslationModal modal = (TranslationModal) TranslationModal.class.getConstructors()[0]
                        .newInstance((Object[]) new String[TranslationModal.class.getFields().length]);
                for (Map.Entry<String, String> translation : JsonHelper.parseJsonStringToMap(json.getJSONObject(word)).entrySet()) {
                    TranslationModal.class.getField(translation.getKey()).set(modal, translation.getValue());
                }
                result.put(word, modal);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Gives listener "word: translation" lines, in the saved native language, for the sentence's
     * words that have one (once each); "" when none has. Call after
     * prepareWordTranslationDataInBackground is done.
     */
    public static void getWordsDef(Context context, Sentence sentence, CustomListener4 listener) {
        ArrayList<String> lines = new ArrayList<>();
        for (String word : sentence.getWords()) {
            TranslationModal modal = wordTranslations.get(word);
            String translation = modal == null ? null : modal.getNativeDef(context);
            if (translation != null && !lines.contains(word + ": " + translation)) {
                lines.add(word + ": " + translation);
            }
        }
        listener.takeAction(TextUtils.join("\n", lines));
    }
}
