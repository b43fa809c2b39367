/*
 * Builds lists of AppPromote entries for other apps in the series.
 * createConversationSeries1AppPromote holds the fixed table, which is filled only when
 * MultiAppManager reports an English-learning app. createSentenceMasterAppPromote rewrites each
 * table entry into a second form with a package-style code. getMainAppPromote turns whatever
 * getAllConsSeriesApps supplies into a freshly shuffled array.
 */
package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.modals.AppPromote;

import java.util.ArrayList;
import java.util.Collections;

public class PromoteHelper {
    private static final int ENVOCA = 1723;

    /**
     * Shuffles the list, then copies it into a new array of exactly its size, so the order differs
     * between calls and an empty list gives a zero-length array.
     */
    public static AppPromote[] getMainAppPromote(Context context) {
        ArrayList<AppPromote> temp = new ArrayList<>();
        temp.addAll(getAllConsSeriesApps(context));

        Collections.shuffle(temp);

        AppPromote[] result = new AppPromote[temp.size()];
        for (int i = 0; i < temp.size(); i++) {
            result[i] = temp.get(i);
        }

        return result;
    }

    public static ArrayList<AppPromote> getAllConsSeriesApps(Context context) {
        return new ArrayList<>();
    }

    /**
     * Starts from a zero-length array, so callers get an empty result rather than null for apps
     * that are not English-learning ones. Each of the eight entries has a short code in the first
     * field, an empty second field and the same mipmap for both images.
     */
    public static AppPromote[] createConversationSeries1AppPromote(Context context) {
        AppPromote[] temp = new AppPromote[0];

        if (MultiAppManager.defineAppIsLearningEnglishApp()) {
            temp = new AppPromote[]{
                    new AppPromote("en2", "", "English Sentence Master 2", "", R.mipmap.logo2_en2, R.mipmap.logo2_en2),
                    new AppPromote("english_grammar_practice", "", "British English Phrases, Sentences & Grammar", "", R.mipmap.logo2_br_en_sen_gra1, R.mipmap.logo2_br_en_sen_gra1),
                    new AppPromote("english_grammar_practice2", "", "British English Phrases, Sentences & Grammar 2", "", R.mipmap.logo2_br_en_sen_gra2, R.mipmap.logo2_br_en_sen_gra2),
                    new AppPromote("english_sentence_for_vietnamese", "", "500 Common English sentences & phrases \n(with Vietnamese translation)", "", R.mipmap.logo2_en_sen_for_vi, R.mipmap.logo2_en_sen_for_vi),
                    new AppPromote("english_sentences_for_german", "", "Common English sentences for German", "", R.mipmap.logo2_en_sen_for_ge, R.mipmap.logo2_en_sen_for_ge),
                    new AppPromote("english_sentence_for_russian_beginner", "", "English sentences & phrases for Russian beginner", "", R.mipmap.logo2_en_sen_for_ru, R.mipmap.logo2_en_sen_for_ru),
                    new AppPromote("english_sentence_for_portuguese", "", "1400 basic English phrases for Portuguese", "", R.mipmap.logo2_en_sen_for_po, R.mipmap.logo2_en_sen_for_po),
                    new AppPromote("english_sentences_for_chinese", "", "Common English sentences for Chinese", "", R.mipmap.logo2_en_sen_for_cn, R.mipmap.logo2_en_sen_for_cn)
            };
        }

        switch (MultiAppManager.getLanguage()) {
            case "english":
                break;
        }

        return temp;
    }

    public static ArrayList<AppPromote> createSentenceMasterAppPromote(Context context) {
        AppPromote[] seriesApps = PromoteHelper.createConversationSeries1AppPromote(context);
        ArrayList<AppPromote> temp = new ArrayList<>();
        for (AppPromote a : seriesApps) {
            // "Conversations" is removed before "Conversation"; in the other order "Daily
            // Conversations" would keep a stray "s". Surrounding spaces stay, so "Daily
            // Conversations" becomes "Daily ".
            String title = a.title.replace("Conversations", "");
            title = title.replace("Conversation", "");
            // The short code becomes a full package-style name, for example "en2" becomes
            // "com.talmeza.sentencemaster.en2".
            String code = "com.talmeza.sentencemaster." + a.code;
            // The rewritten entry leaves the first field empty, moves the full name into the
            // second, keeps the first image and swaps the second for the small notification icon.
            temp.add(new AppPromote("", code, title, a.description, a.drawableID1, R.drawable.small_notification_icon_logo));
        }
        return temp;
    }
}
