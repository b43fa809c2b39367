/*
 * Holds one lesson sentence as up to four text variants, with audio and timing data, and chooses
 * which variant to return from the language reported by MultiAppManager.getLanguage() and from
 * user preferences. getSentence, getSentenceWhichIsEnglish and getSentenceWhichIsPronunciation
 * each map that language to a variant, and getSentence falls back to sentenceContent(Context),
 * which can swap in a grammar-package answer. The note lookups key on tempSentenceIDForUse, so set
 * it first; otherwise they query the key "0". The constructors and selfFixInvalidData strip markup
 * left in imported text.
 */
package com.talmeza.sentencemaster.sm.modals;

import android.content.Context;

import com.talmeza.sentencemaster.sm.contents.LanguageHelper;
import com.talmeza.sentencemaster.sm.helper.DefinitionHelper;
import com.talmeza.sentencemaster.sm.helper.GrammarInUseQuestionHelper;
import com.talmeza.sentencemaster.sm.helper.MultiAppManager;
import com.talmeza.sentencemaster.sm.helper.ProgressHelper;
import com.talmeza.sentencemaster.sm.helper.SharedPreferencesUtils;
import com.talmeza.sentencemaster.sm.helper.TextUtil;

import java.util.ArrayList;

public class Sentence {
    /**
     * Each variant's role depends on the language. For chinese, chinese2, korean and japanese,
     * sentenceContent3 is the spelling form. For hindi, sentenceContent2 is the spelling form and
     * sentenceContent3 is the English.
     */
    public String sentenceContent;
    public String sentenceContent2;
    public String sentenceContent3;
    public String sentenceContent4;

    public String sound = null;
    public String sound2;
    public double start;
    public double end;

    public int lessonID;
    public int sentenceID;

    /**
     * No constructor assigns this, so it stays 0 until setTempSentenceIDForUse is called.
     */
    public int tempSentenceIDForUse;



    public Sentence() {

    }

    /**
     * Stores the text as given, without tag stripping; start and end stay 0.0, and
     * sentenceContent2 to 4 stay null.
     */
    public Sentence(String sentenceContent, int lessonID, int sentenceID) {
        this.sentenceContent = sentenceContent;
        this.lessonID = lessonID;
        this.sentenceID = sentenceID;
    }

    /**
     * Strips the listed tags from the three variants. sentenceID is left at 0 and sentenceContent4
     * at null.
     */
    public Sentence(String sentenceContent, String sentenceContent2, String sentenceContent3, int lessonID, double start, double end) {
        this.sentenceContent = removeUnExpectedChar(sentenceContent);
        this.sentenceContent2 = removeUnExpectedChar(sentenceContent2);
        this.sentenceContent3 = removeUnExpectedChar(sentenceContent3);
        this.lessonID = lessonID;
        this.start = start;
        this.end = end;
    }

    /**
     * Ends in the same state as the six-argument constructor.
     */
    public Sentence(Context context, String sentenceContent, String sentenceContent2, String sentenceContent3, int lessonID, double start, double end) {
        this.sentenceContent = removeUnExpectedChar(sentenceContent);
        this.sentenceContent2 = removeUnExpectedChar(sentenceContent2);
        this.sentenceContent3 = removeUnExpectedChar(sentenceContent3);
        this.lessonID = lessonID;
        this.start = start;
        this.end = end;
    }

    /**
     * Deletes only these exact literal fragments. For example, "<div>Hi<b>there</div>" becomes
     * "Hithere". Null passes through as null, so an absent variant stays null.
     */
    private String removeUnExpectedChar(String input) {
        if (input == null) {
            return null;
        }

        return input.replaceAll("<br />", "").replaceAll("<b>", "").replaceAll("<div>", "").replaceAll("</div>", "");
    }

    /**
     * Returns sentenceContent3 for the CJK languages when the spelling style applies,
     * sentenceContent2 for hindi, and sentenceContent(context) otherwise. The result is null
     * whenever the chosen variant was never set.
     */
    public String getSentence(Context context) {
        switch (MultiAppManager.getLanguage()) {
            case "english":
                return sentenceContent(context);
            case "chinese2":
                if (LanguageHelper.checkIfShouldUseSpellingStyleForChineseJapaneseKorean(context)) {
                    return sentenceContent3;
                } else {
                    return sentenceContent(context);
                }
            case "chinese":
                if (LanguageHelper.checkIfShouldUseSpellingStyleForChineseJapaneseKorean(context)) {
                    return sentenceContent3;
                } else {
                    return sentenceContent(context);
                }
            case "korean":
                if (LanguageHelper.checkIfShouldUseSpellingStyleForChineseJapaneseKorean(context)) {
                    return sentenceContent3;
                } else {
                    return sentenceContent(context);
                }
            case "japanese":
                // Japanese reads its own preference rather than the shared spelling-style check.
                // It defaults to true, so the kana variant is shown until the user turns it off.
                if (SharedPreferencesUtils.getBoolean(context, "pref key japanese kana", true)) {
                    return sentenceContent3;
                } else {
                    return sentenceContent(context);
                }
            case "hindi":
                if (LanguageHelper.checkIfShouldUseSpellingStyleForChineseJapaneseKorean(context)) {
                    return sentenceContent2;
                } else {
                    return sentenceContent(context);
                }
            default:
                return sentenceContent(context);
        }
    }

    /**
     * Only "chinese" maps to sentenceContent3; "chinese2" and every other language get
     * sentenceContent. Listing default first does not change how the cases match.
     */
    public String getSentenceForTranslate() {
        switch (MultiAppManager.getLanguage()) {
            default:
                return sentenceContent;
            case "chinese":
                return sentenceContent3;

        }
    }

    /**
     * English returns "" so that callers that skip blank text leave the translation line out.
     */
    public String getSentenceWhichIsEnglish() {
        switch (MultiAppManager.getLanguage()) {
            case "english":
                return "";
            case "hindi":
                return sentenceContent3;
            default:
                return sentenceContent2;
        }
    }

    /**
     * For example, others "Hello" and note "greeting" give "Translation: Hello\ngreeting". A note
     * with no translation gives "\ngreeting", with a leading newline, and neither one gives "".
     * Blank or whitespace-only values count as absent.
     */
    public String getSentenceWhichIsAsATranslationRoleToShow(Context context) {
        String others = getSentenceWhichIsEnglish();

        String definition = DefinitionHelper.getCreatedDef(context, "" + tempSentenceIDForUse);
        String concat = "";
        if (others != null && !others.trim().isEmpty()) {
            concat = "Translation: " + others;
        }
        if (definition != null && !definition.trim().isEmpty()) {
            concat = concat + "\n" + definition;
        }
        return concat;
    }

    public boolean checkSentenceHasCustomNoted(Context context) {
        String definition = DefinitionHelper.getCreatedDef(context, "" + tempSentenceIDForUse);
        return definition != null && !definition.trim().isEmpty();
    }

    /**
     * Reads the long-note store instead of the short one that checkSentenceHasCustomNoted uses,
     * keyed by the same id.
     */
    public boolean checkSentenceHasCustomLongNoted(Context context) {
        String definition = DefinitionHelper.getCreatedDefLong(context, "" + tempSentenceIDForUse);
        return definition != null && !definition.trim().isEmpty();
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    /**
     * tempSentenceIDForUse is the key for the note lookups in this class.
     */
    public void setTempSentenceIDForUse(int tempSentenceIDForUse) {
        this.tempSentenceIDForUse = tempSentenceIDForUse;
    }

    /**
     * The leading "\n" lets callers append the result under the sentence. Languages without a
     * pronunciation variant get "", which adds nothing.
     */
    public String getSentenceWhichIsPronunciation() {
        switch (MultiAppManager.getLanguage()) {
            default:
                return "";
            case "chinese2":
            case "chinese":
                return "\n" + sentenceContent3;
            case "japanese":
            case "korean":
                return "\n" + sentenceContent3;
            case "hindi":
                return "\n" + sentenceContent2;
        }
    }

    /**
     * For example, "Hi", "Xin chao" and a null third variant give "Hi\nXin chao\n\nNumber of
     * listening: " plus the count. Null variants are skipped, but a null sentenceContent is
     * printed as "null".
     */
    public String getSentenceInfo(Context context) {
        return sentenceContent + (sentenceContent2 != null ? "\n" + sentenceContent2 : "") + (sentenceContent3 != null ? "\n" + sentenceContent3 : "") + "\n\nNumber of listening: " + ProgressHelper.getTrackingCountOfSentence(context, this, 1);
    }


    /**
     * Every language reads sentenceContent, because the switch has only the default branch.
     * sentenceContent must be non-null.
     */
    public ArrayList<String> getWords() {
        String sen = "";
        switch (MultiAppManager.getLanguage()) {
            case "english":
            default:
                sen = sentenceContent;
        }
        // This splits on single spaces, so "a  b" produces an empty token between "a" and "b".
        String[] split = sen.split(" ");
        ArrayList<String> ss = new ArrayList<>();
        for (String item : split) {
            ss.add(TextUtil.removeSubCharacter(item).toLowerCase());
        }
        return ss;
    }

    /**
     * For the two British English grammar packages, the first correct answer replaces the stored
     * text. A null or empty answer list falls back to sentenceContent.
     */
    public String sentenceContent(Context context) {
        switch (MultiAppManager.getLanguage()) {
            case "British English Phrases, Sentences & Grammar":
            case "British English Phrases, Sentences & Grammar 2":
                ArrayList<String> temp = GrammarInUseQuestionHelper.getCorrectAnswer(this);
                if (temp != null && !temp.isEmpty()) {
                    return temp.get(0);
                } else {
                    return sentenceContent;
                }
            default:
                return sentenceContent;
        }
    }


    public SubDataForGrammarInUsePackage subDataForGrammarInUsePackage;
    public SubDataFor4000Series subDataFor4000Series;


    public String img;

    public String subInfoWhichIsHtmlInGeneralShowAsANote;


    /**
     * Order matters. The paired "&quot; &quot;" and "&quot;&quot;" become one space before any
     * lone "&quot;" is deleted; reversed, "a&quot;&quot;b" would end as "ab" instead of "a b". The
     * space-before-period step runs before "&nbsp;" is expanded, so "end&nbsp;." becomes "end ."
     * and keeps its space. sentenceContent must be non-null here; the other three fields may be
     * null.
     */
    public void selfFixInvalidData() {
        // The pattern is a space followed by a literal period, so only one space is removed: "a ."
        // becomes "a." and "a  ." becomes "a .". A worked case for the quote steps: "say
        // &quot;hi&quot;" becomes "say hi".
        sentenceContent = sentenceContent.replaceAll(" \\.", ".");
        sentenceContent = sentenceContent.replaceAll("&nbsp;", " ");
        sentenceContent = sentenceContent.replaceAll("&quot; &quot;", " ");
        sentenceContent = sentenceContent.replaceAll("&quot;&quot;", " ");
        sentenceContent = sentenceContent.replaceAll("&quot;", "");

        // The same five steps run on each remaining variant in the same order, so that all
        // variants are cleaned alike.
        if (sentenceContent2 != null) {
            sentenceContent2 = sentenceContent2.replaceAll(" \\.", ".");
            sentenceContent2 = sentenceContent2.replaceAll("&nbsp;", " ");
            sentenceContent2 = sentenceContent2.replaceAll("&quot; &quot;", " ");
            sentenceContent2 = sentenceContent2.replaceAll("&quot;&quot;", " ");
            sentenceContent2 = sentenceContent2.replaceAll("&quot;", "");
        }

        if (sentenceContent3 != null) {
            sentenceContent3 = sentenceContent3.replaceAll(" \\.", ".");
            sentenceContent3 = sentenceContent3.replaceAll("&nbsp;", " ");
            sentenceContent3 = sentenceContent3.replaceAll("&quot; &quot;", " ");
            sentenceContent3 = sentenceContent3.replaceAll("&quot;&quot;", " ");
            sentenceContent3 = sentenceContent3.replaceAll("&quot;", "");
        }

        if (sentenceContent4 != null) {
            sentenceContent4 = sentenceContent4.replaceAll(" \\.", ".");
            sentenceContent4 = sentenceContent4.replaceAll("&nbsp;", " ");
            sentenceContent4 = sentenceContent4.replaceAll("&quot; &quot;", " ");
            sentenceContent4 = sentenceContent4.replaceAll("&quot;&quot;", " ");
            sentenceContent4 = sentenceContent4.replaceAll("&quot;", "");
        }


    }


    /**
     * The message depends only on the flag and never on the sentence's content.
     */
    public String getResultRecommend(boolean isCorrectResult) {
        return isCorrectResult ? "Excellent!" : "Oop! Incorrect!";
    }
}
