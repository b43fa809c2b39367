/*
 * Maps the active app language from MultiAppManager.getLanguage() to text-handling choices: how a
 * sentence is cut into answer tiles, the join separator, the string used to check an answer, row
 * width, button text and visibility, menus and limits. Chinese, Korean, Japanese and Greek
 * variants are usually cut into single characters, and Chinese and Korean can switch to
 * space-separated tokens through a shared boolean preference. Two-choice quiz options are built
 * either on the calling thread from a given list or on an AsyncTask from the whole of
 * ContentHelper.sentences. The background tasks narrow the candidates by final punctuation and
 * similar token count, then hand a String array to a CustomReturnValueListener on the main thread.
 */
package com.talmeza.sentencemaster.sm.contents;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.helper.ArrayUtil;
import com.talmeza.sentencemaster.sm.helper.ContentHelper;
import com.talmeza.sentencemaster.sm.helper.MultiAppManager;
import com.talmeza.sentencemaster.sm.helper.RandUtils;
import com.talmeza.sentencemaster.sm.helper.SharedPreferencesUtils;
import com.talmeza.sentencemaster.sm.helper.TextUtil;
import com.talmeza.sentencemaster.sm.interfaces.CustomAsyncTaskListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomReturnValueListener;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public class LanguageHelper {
    /**
     * Returned unchanged by getConstantToDecideUseBuildWordStyleOrSelectStyle for every language.
     */
    public static final int A_CONSTANT_DECIDE_TO_USE_BUILD_STYLE_OR_SELECT_STYLE = 15;
    /**
     * Language and app identifiers compared with MultiAppManager.getLanguage() in the switch
     * statements below; they must be compile-time constants to serve as case labels, and each must
     * match the returned text exactly, embedded newlines, leading asterisks and letter case
     * included.
     */
    public static final String ENGLISH_IDM = "english idioms";
    public static final String ENGLISH_PV = "english phrasal verbs";
    public static final String FRENCH_5000WORDS = "french 5000 words";
    public static final String KOREAN_3000WORDS = "korean 3000 words";
    public static final String SPANISH_5000WORDS = "spanish 5000 words";
    public static final String GERMAN_4000WORDS = "german 4000 words";
    public static final String ENGLISH = "english";
    public static final String FRENCH = "french";
    public static final String SPANISH = "spanish";
    public static final String RUSSIAN = "russian";
    public static final String CHINESE = "chinese";
    public static final String CHINESE2 = "chinese2";
    public static final String KOREAN = "korean";
    public static final String KOREAN_SENTENCE_IN_USE = "Korean Sentence In Use";
    public static final String JAPANESE = "japanese";
    public static final String THAI = "thai";
    public static final String GREEK = "greek";
    public static final String SAMPLE = "Working App";
    public static final String ESPERANTO = "esperanto";
    public static final String TURKISH = "turkish";
    public static final String ITALIAN = "italian";
    public static final String GERMAN = "german";
    public static final String SWEDISH = "swedish";
    public static final String DUTCH = "dutch";
    public static final String POLISH = "polish";
    public static final String PORTUGUESE = "portuguese";
    public static final String HUNGARIAN = "hungarian";
    public static final String ROMANIAN = "romanian";
    public static final String CZECH = "czech";
    public static final String ICELANDIC = "icelandic";
    public static final String INDONESIAN = "indonesian";
    public static final String DANISH = "danish";
    public static final String FINNISH = "finnish";
    public static final String HINDI = "hindi";
    public static final String ENGLISH_SENTENCE_FOR_CHINESE = "Common English sentences for Chinese";
    /**
     * The embedded "\n" and the leading "*" of the next constant are part of the value, so a
     * getLanguage() result differing only in layout falls to the default branches.
     */
    public static final String ENGLISH_SENTENCE_FOR_VIETNAMESE = "500 Common English sentences & phrases \n(with Vietnamese translation)";
    public static final String ENGLISH_SENTENCES_FOR_VIETNAMESE = "*Common English sentences for Vietnamese";
    public static final String RUSSIAN_SENTENCE_WITH_ENGLISH_TRANSLATION = "Common Russian sentences \n(with English translation)";
    public static final String GERMAN_SENTENCE_WITH_ENGLISH_TRANSLATION = "Common German sentences \n(with English translation)";
    public static final String SPANISH_SENTENCE_WITH_ENGLISH_TRANSLATION = "Common Spanish sentences \n(with English translation)";
    public static final String PORTUGUESE_SENTENCE_PHRASE_WITH_ENGLISH_TRANSLATION = "*Common Portuguese sentences & phrases \n(with English translation)";

    public static final String ENGLISH_SENTENCE_FOR_RUSSIAN_1 = "English sentences for Russian beginner 1";
    public static final String ENGLISH_SENTENCE_FOR_RUSSIAN_2 = "Common English sentences for Russian 2";
    public static final String ENGLISH_SENTENCE_FOR_GERMAN = "Common English sentences for German";
    public static final String ENGLISH_1400_SENTENCE_FOR_PORTUGUESE = "1400 basic English phrases for Portuguese";
    public static final String ENGLISH_IDIOM_EXPRESSION_FOR_PORTUGUESE = "*Common English Sentences for Portuguese";
    public static final String ENGLISH_PHRASAL_VERBS_FOR_PORTUGUESE = "Common English phrasal verbs \n(with Portuguese translation)";
    public static final String ENGLISH_SENTENCE_PHRASE_FOR_RUSSIAN_BEGINNER = "English sentences & phrases for Russian beginner";
    public static final String BRITISH_ENGLISH_SENTENCE_OR_ENGLISH_GRAMMAR_IN_USED = "British English Phrases, Sentences & Grammar";
    public static final String ENGLISH_SENTENCE_MASTER2 = "English Sentence Master 2";

    public static final String BRITISH_ENGLISH_SENTENCE_OR_ENGLISH_GRAMMAR_IN_USED2 = "British English Phrases, Sentences & Grammar 2";

    /**
     * Splits on single spaces with no cleanup: "a  b" gives ["a", "", "b"], while trailing empty
     * strings are dropped by String.split.
     */
    public static String[] normalSplitByNormalSpace(String sentenceStr) {
        return sentenceStr.split(" ");
    }

    /**
     * Cuts content into answer tokens for the active language; getWordSplitter and
     * getCorrectStringToCompare follow the same language branches, so the three must be changed
     * together. The preference read by checkIfShouldUseSpellingStyleForChineseJapaneseKorean
     * decides between space tokens and one-character tokens for Chinese and Korean.
     */
    public static String[] splitStringToArray(Context activityContext, String content) {
        String[] contentCharArray;
        switch (MultiAppManager.getLanguage()) {
            case CHINESE:
            case CHINESE2:
                // With the preference on, Chinese text such as romanized syllables is split on
                // spaces; otherwise split("") gives one element per character, so spaces also
                // become one-character elements before the cleanup call.
                if (checkIfShouldUseSpellingStyleForChineseJapaneseKorean(activityContext)) {
                    contentCharArray = content.split(" ");
                } else {
                    contentCharArray = content.split("");
                    contentCharArray = ArrayUtil.removeEmptyCharIncludingBlank(contentCharArray);
                }
                break;
            case KOREAN:
                // This character split is computed first but replaced by the space split when the
                // preference is on, so only the preference-off path uses it.
                contentCharArray = content.split("");
                if (checkIfShouldUseSpellingStyleForChineseJapaneseKorean(activityContext)) {
                    contentCharArray = content.split(" ");
                } else {
                    contentCharArray = ArrayUtil.removeEmptyCharIncludingBlank(contentCharArray);
                }

                break;
            case KOREAN_SENTENCE_IN_USE:
                contentCharArray = content.split("");
                contentCharArray = ArrayUtil.removeEmptyCharIncludingBlank(contentCharArray);
                break;
            case JAPANESE:
                contentCharArray = content.split("");
                contentCharArray = ArrayUtil.removeEmptyCharIncludingBlank(contentCharArray);
                break;
            // Thai is split on spaces only; its sole cleanup is the shared call after the switch.
            case THAI:
                contentCharArray = content.split(" ");
                break;
            case GREEK:
                contentCharArray = content.split("");
                contentCharArray = ArrayUtil.removeEmptyCharIncludingBlank(contentCharArray);
                break;
            // Every language not listed, including English and the other Latin-script apps, is
            // split on spaces, so a word carries its punctuation: "Hi, Tom." gives ["Hi,",
            // "Tom."].
            default:
                contentCharArray = content.split(" ");
                contentCharArray = ArrayUtil.removeEmptyCharIncludingBlank(contentCharArray);
                break;
        }
        // Applied once more to every branch, so Thai gets the same cleanup as the rest.
        contentCharArray = ArrayUtil.removeEmptyCharIncludingBlank(contentCharArray);
        return contentCharArray;
    }

    /**
     * Unlike splitStringToArray, ignores the spelling preference and always cuts Chinese and
     * Korean into characters. The default and Thai branches get no cleanup, so runs of spaces
     * leave empty strings in the result.
     */
    public static String[] splitStringToArrayForSpecialUse(Context activityContext, String content){
        String[] contentCharArray;
        switch (MultiAppManager.getLanguage()) {
            case CHINESE:
            case CHINESE2:
                contentCharArray = content.split("");
                contentCharArray = ArrayUtil.removeEmptyCharIncludingBlank(contentCharArray);
                break;
            case KOREAN:
            case KOREAN_SENTENCE_IN_USE:
                contentCharArray = content.split("");
                contentCharArray = ArrayUtil.removeEmptyCharIncludingBlank(contentCharArray);
                break;
            case JAPANESE:
                contentCharArray = content.split("");
                contentCharArray = ArrayUtil.removeEmptyCharIncludingBlank(contentCharArray);
                break;
            case THAI:
                contentCharArray = content.split(" ");
                break;
            case GREEK:
                contentCharArray = content.split("");
                contentCharArray = ArrayUtil.removeEmptyCharIncludingBlank(contentCharArray);
                break;
            default:
                contentCharArray = content.split(" ");
                break;
        }
        return contentCharArray;
    }

    /**
     * Character split for Chinese, both Korean sets and Japanese; every other language, Greek and
     * Thai included, is split on spaces with no cleanup, so the result can differ from
     * splitStringToArray for the same text.
     */
    public static String[] splitStringToArrayForWordDef(String content) {
        String[] contentCharArray;
        switch (MultiAppManager.getLanguage()) {
            case CHINESE:
            case CHINESE2:
                contentCharArray = content.split("");
                contentCharArray = ArrayUtil.removeEmptyCharIncludingBlank(contentCharArray);
                break;
            case KOREAN:
            case KOREAN_SENTENCE_IN_USE:
            case JAPANESE:
                contentCharArray = content.split("");
                contentCharArray = ArrayUtil.removeEmptyCharIncludingBlank(contentCharArray);
                break;
            default:
                contentCharArray = content.split(" ");
                break;
        }
        return contentCharArray;
    }

    /**
     * Per-language character count: 15 for CHINESE2, 30 for Korean and the English sets listed, 50
     * for Japanese, Greek and Thai, and 10 for everything else, plain CHINESE included.
     */
    public static int getACharacterNumberStandardThatNotTooLong() {
        int characterNumberStandard;
        switch (MultiAppManager.getLanguage()){
            case CHINESE2:
                characterNumberStandard = 15;
                break;
            case KOREAN:
            case KOREAN_SENTENCE_IN_USE:
            case ENGLISH_SENTENCE_MASTER2:
            case SAMPLE:
            case BRITISH_ENGLISH_SENTENCE_OR_ENGLISH_GRAMMAR_IN_USED2:
            case BRITISH_ENGLISH_SENTENCE_OR_ENGLISH_GRAMMAR_IN_USED:
                characterNumberStandard = 30;
                break;
            case JAPANESE:
            case GREEK:
            case THAI:
                characterNumberStandard = 50;
                break;

            default:
                characterNumberStandard = 10;
                break;
        }
        return characterNumberStandard;
    }

    /**
     * Tiles per row for the answer grid: 1 for the two "Select ..." tasks in every language, and
     * otherwise 3 or 6 by language. The task text must match exactly, since an unknown description
     * takes the multi-tile width.
     */
    public static int getNumberOfWordEachRow(Context activityContext, String taskDescription) {
        int wordsPerRow;
        switch (MultiAppManager.getLanguage()) {
            case CHINESE2:
            case KOREAN:
                // Only CHINESE2 and KOREAN reach this branch; plain CHINESE falls to the default
                // and gets 3. With the preference on, tokens are space-separated words, so 3 per
                // row; in character mode 6.
                switch (taskDescription) {
                    case "Select the correct translation":
                    case "Select the correct option":
                        wordsPerRow = 1;
                        break;
                    default:
                        if (checkIfShouldUseSpellingStyleForChineseJapaneseKorean(activityContext)) {
                            wordsPerRow = 3;
                        } else {
                            wordsPerRow = 6;
                        }
                        break;
                }
                break;
            case JAPANESE:
            case KOREAN_SENTENCE_IN_USE:
            case GREEK:
                switch (taskDescription) {
                    case "Select the correct translation":
                    case "Select the correct option":
                        wordsPerRow = 1;
                        break;
                    default:
                        wordsPerRow = 6;
                        break;
                }
                break;
            default:
                switch (taskDescription) {
                    case "Select the correct translation":
                    case "Select the correct option":
                        wordsPerRow = 1;
                        break;
                    default:
                        wordsPerRow = 3;
                        break;
                }
                break;
        }
        return wordsPerRow;
    }

    /**
     * Separator for joining chosen tiles back into a string: empty where tiles are single
     * characters, a space where they are words. It follows the same preference test as
     * splitStringToArray for Chinese and Korean.
     */
    public static String getWordSplitter(Context activityContext) {
        String wordSplitter;
        switch (MultiAppManager.getLanguage()) {
            case CHINESE2:
            case CHINESE:
            case KOREAN:
                if (checkIfShouldUseSpellingStyleForChineseJapaneseKorean(activityContext)) {
                    wordSplitter = " ";
                } else {
                    wordSplitter = "";
                }
                break;
            case KOREAN_SENTENCE_IN_USE:
            case JAPANESE:
            case GREEK:
                wordSplitter = "";
                break;
            default:
                wordSplitter = " ";
                break;
        }
        return wordSplitter;
    }

    /**
     * Builds the string the user's assembled answer is compared with. Where tiles are single
     * characters, spaces are taken out of the expected text so that it lines up with tiles joined
     * by the empty separator from getWordSplitter. The two "Select ..." tasks compare whole option
     * strings and keep the text as given.
     */
    public static String getCorrectStringToCompare(Context activityContext, String wordCombinesString, String taskDescription) {
        String correctStringToCompare;
        switch (MultiAppManager.getLanguage()) {
            case CHINESE:
            case CHINESE2:
                // For Chinese only "Select the correct translation" keeps the text unchanged;
                // "Select the correct option" takes the default branch and is stripped in
                // character mode, unlike Japanese and Korean.
                switch (taskDescription) {
                    case "Select the correct translation":
                        correctStringToCompare = wordCombinesString;
                        break;
                    default:
                        if (checkIfShouldUseSpellingStyleForChineseJapaneseKorean(activityContext)) {
                            correctStringToCompare = wordCombinesString;
                        } else {
                            // The text is cut into characters, cleaned and rejoined through
                            // ArrayUtil, so in character mode an expected "你 好" is compared in its
                            // joined form.
                            String[] wordArrayToRemoveSpace = ArrayUtil.removeEmptyCharIncludingBlank(wordCombinesString.split(""));
                            correctStringToCompare = ArrayUtil.createStringFromArray(wordArrayToRemoveSpace);
                        }
                        break;
                }
                break;
            case JAPANESE:
                switch (taskDescription) {
                    case "Select the correct translation":
                    case "Select the correct option":
                        correctStringToCompare = wordCombinesString;
                        break;
                    default:
                        String[] wordArrayToRemoveSpace = ArrayUtil.removeEmptyCharIncludingBlank(wordCombinesString.split(""));
                        correctStringToCompare = ArrayUtil.createStringFromArray(wordArrayToRemoveSpace);
                        break;
                }
                break;
            case KOREAN:
                switch (taskDescription) {
                    case "Select the correct translation":
                    case "Select the correct option":
                        correctStringToCompare = wordCombinesString;
                        break;
                    default:
                        if (checkIfShouldUseSpellingStyleForChineseJapaneseKorean(activityContext)) {
                            correctStringToCompare = wordCombinesString;
                        } else {
                            String[] wordArrayToRemoveSpace = ArrayUtil.removeEmptyCharIncludingBlank(wordCombinesString.split(""));
                            correctStringToCompare = ArrayUtil.createStringFromArray(wordArrayToRemoveSpace);
                        }
                        break;
                }
                break;
            case KOREAN_SENTENCE_IN_USE:
            case GREEK:
                switch (taskDescription) {
                    case "Select the correct translation":
                    case "Select the correct option":
                        correctStringToCompare = wordCombinesString;
                        break;
                    default:
                        String[] wordArrayToRemoveSpace = ArrayUtil.removeEmptyCharIncludingBlank(wordCombinesString.split(""));
                        correctStringToCompare = ArrayUtil.createStringFromArray(wordArrayToRemoveSpace);
                        break;
                }
                break;
            default:
                // Space-split languages compare the text as given, spaces included.
                correctStringToCompare = wordCombinesString;
                break;
        }
        return correctStringToCompare;
    }

    /**
     * Picks which Sentence field is searched when filtering: the context-dependent
     * sentenceContent(Context) for the English apps, sentenceContent3 for Hindi and
     * sentenceContent2 for every other language.
     */
    public static String getSentenceToFilter(Context activityContext, Sentence sentence) {
        String sentenceToFilter;
        switch (MultiAppManager.getLanguage()){
            case ENGLISH_SENTENCE_MASTER2:
            case ENGLISH:
            case SAMPLE:
                sentenceToFilter = sentence.sentenceContent(activityContext);
                break;
            case HINDI:
                sentenceToFilter = sentence.sentenceContent3;
                break;
            default:
                sentenceToFilter = sentence.sentenceContent2;
                break;
        }
        return sentenceToFilter;
    }

    /**
     * The text-style switch button is shown for the four languages with pronunciation text and
     * also for plain CHINESE, for which getSwitchButtonText returns an empty label.
     */
    public static int getVisibilityButtonSwitchTextStyle() {
        int visibility;
        switch (MultiAppManager.getLanguage()){
            case CHINESE2:
            case CHINESE:
            case JAPANESE:
            case KOREAN:
            case HINDI:
                visibility = View.VISIBLE;
                break;

            default:
                visibility = View.GONE;
                break;
        }
        return visibility;
    }


    /**
     * Builds a two-choice option set on the calling thread from the given list: the correct text
     * plus one random distractor, shuffled, passed to valueListener. The listener gets null when
     * no distractor is left.
     */
    public static void createArrayOfOption(Context mainActivityContext,
                                           String correctEqual,
                                           ArrayList<Sentence> mutableList,
                                           CustomReturnValueListener valueListener) {
        ArrayList<String> twoOptions = new ArrayList<>();
        twoOptions.add(correctEqual);

        // Copied before shuffling so that the caller's list keeps its order and contents.
        ArrayList<Sentence> mutableShuffledList = new ArrayList(mutableList);
        Collections.shuffle(mutableShuffledList);
        int index = -1;

        // Keeps the index of the last sentence whose text equals correctEqual exactly; if several
        // match, the others stay in the list and one of them can still be drawn as the distractor.
        for (int i = 0; i < mutableShuffledList.size(); i++) {
            String sentence = mutableShuffledList.get(i).getSentence(mainActivityContext);
            if (sentence.equals(correctEqual)) {
                index = i;
            }
        }
        if (index != -1) {
            mutableShuffledList.remove(index);
        }
        // After the shuffle the first remaining sentence is a random pick. With a list of only the
        // correct sentence, removal empties it and the else branch runs.
        if (mutableShuffledList.size() > 0) {
            twoOptions.add(mutableShuffledList.get(0).getSentence(mainActivityContext));
        } else {
            // No distractor is left after removing the match, so the listener receives null alone.
            valueListener.returnValue(null);
            return;
        }
        // Shuffled so that the correct answer is not always first.
        Collections.shuffle(twoOptions);

        String[] strings = ArrayUtil.listAsArray(twoOptions);

        // Capitalization is applied after shuffling and only for the SERIES_2_WIP series, so both
        // options get the same treatment.
        if(MultiAppManager.defineSeriesCode(mainActivityContext) == MultiAppManager.SERIES_2_WIP) {
            for (int j = 0; j < strings.length; j++) {
                strings[j] = TextUtil.uppercaseFirstLetter(strings[j]);
            }
        }
        valueListener.returnValue(strings);

    }

    /**
     * Starts BackgroundTask2 and returns at once; the result reaches valueListener later on the
     * main thread. It draws candidates from ContentHelper.sentences rather than from a passed
     * list.
     */
    public static void createArrayOfOptionBetter(Context mainActivityContext,
                                           String correctEqual, ArrayList<Sentence> mutableList,
                                                 CustomAsyncTaskListener customAsyncTaskListener,
                                           CustomReturnValueListener valueListener){
        BackgroundTask2 backgroundTask2 = new BackgroundTask2(new WeakReference<>(mainActivityContext),
                correctEqual, customAsyncTaskListener, valueListener);
        backgroundTask2.execute();
    }

    /**
     * True when two texts have token counts within 10% of their mean, using splitStringToArray for
     * the active language. Example: 10 and 11 tokens give 100 / 10.5 ≈ 9.5, so true; 10 and 12
     * give 200 / 11 ≈ 18.2, so false.
     */
    private static boolean considerSameSameLength(Context context, String sentence, String option) {
        int lengthEnglishWords1 = splitStringToArray(context, sentence).length;
        int lengthEnglishWords2 = splitStringToArray(context, option).length;
        // The difference is scaled by 100 in int arithmetic before widening, so the ratio below is
        // a percentage.
        double numerator = Math.abs(lengthEnglishWords1 - lengthEnglishWords2) * 100;
        double denominator = (lengthEnglishWords1+lengthEnglishWords2) * 0.5;
        double value = numerator/denominator;
        // When both texts have zero tokens the division is 0.0 / 0.0, NaN, and NaN <= 10 is false,
        // so they do not count as the same length.
        if (value <= 10) {
            return true;
        }
        return false;
    }


    /**
     * Same steps as createArrayOfOption but compares and offers getSentenceWhichIsEnglish() values
     * and applies no capitalization, so it needs no Context.
     */
    public static void createArrayOfOptionEnglish(
            String correctEqual,
            ArrayList<Sentence> mutableList,
            CustomReturnValueListener valueListener) {
        ArrayList<String> twoOptions = new ArrayList<>();
        twoOptions.add(correctEqual);

        ArrayList<Sentence> mutableShuffledList = new ArrayList(mutableList);
        Collections.shuffle(mutableShuffledList);

        int index = -1;

        for (int i = 0; i < mutableShuffledList.size(); i++) {
            // Exact, case-sensitive match on the English text; as above, only the last matching
            // index is removed.
            String sentence = mutableShuffledList.get(i).getSentenceWhichIsEnglish();
            if (sentence.equals(correctEqual)) {
                index = i;
            }
        }
        if (index != -1) {
            mutableShuffledList.remove(index);
        }
        if (mutableShuffledList.size() > 0) {
            twoOptions.add(mutableShuffledList.get(0).getSentenceWhichIsEnglish());
        } else {
            valueListener.returnValue(null);
            return;
        }
        Collections.shuffle(twoOptions);

        String[] strings = ArrayUtil.listAsArray(twoOptions);

        valueListener.returnValue(strings);
    }

    /**
     * Starts BackgroundTask1; customAsyncTaskListener must be non-null because that task calls it
     * without a null check, unlike BackgroundTask2.
     */
    public static void createArrayOfOptionEnglishBetter(
            Context mainActivityContext,
            String correctEqual,
            ArrayList<Sentence> mutableList,
            CustomAsyncTaskListener customAsyncTaskListener,
            CustomReturnValueListener valueListener) {
        BackgroundTask1 backgroundTask1 = new BackgroundTask1(new WeakReference<>(mainActivityContext),
                correctEqual, customAsyncTaskListener, valueListener);
        backgroundTask1.execute();

    }

    /**
     * Reads the shared boolean preference with default false, so until it is set Chinese and
     * Korean use one-character tiles.
     */
    public static boolean checkIfShouldUseSpellingStyleForChineseJapaneseKorean(Context activityContext){
        return SharedPreferencesUtils.getBoolean(activityContext, "pref key chinese text", false);
    }

    /**
     * Label for the style switch button: native script when nativeStyle is true, a Latin spelling
     * otherwise. The non-empty cases are exactly the four languages for which
     * checkIfHavePronunciationSentence returns true.
     */
    public static String getSwitchButtonText(boolean nativeStyle){
        String text;
        switch (MultiAppManager.getLanguage()) {
            case KOREAN:
                if(nativeStyle){
                    text = "여보세요";
                }else{
                    text = "yeoboseyo";
                }
                break;
            case JAPANESE:
                if(nativeStyle){
                    text = "Hiragana"; // 平仮名
                }else{
                    text = "Kanji"; // 漢字
                }
                break;
            case HINDI:
                if(nativeStyle){
                    text = "बचाओ!";
                }else{
                    text = "bachao!";
                }
                break;
            case CHINESE2:
                if(nativeStyle){
                    text = "你好";
                }else{
                    text = "Nǐ hǎo";
                }
                break;
            default:
                text = "";
                break;
        }
        return text;
    }

    /**
     * False only for the three English apps, which matches the languages for which
     * getSentenceToFilter uses sentenceContent(Context).
     */
    public static boolean checkIfShouldShowTvHint1(){
        boolean shouldShow;
        switch (MultiAppManager.getLanguage()) {
            case ENGLISH_SENTENCE_MASTER2:
            case ENGLISH:
            case SAMPLE:
                shouldShow = false;
                break;
            default:
                shouldShow = true;
                break;
        }
        return shouldShow;
    }

    /**
     * Limit returned as text: "1000" for the word and phrasal-verb sets, "200" for idioms and
     * "100" for anything else.
     */
    public static String sentenceLimit() {
        String text;
        switch (MultiAppManager.getLanguage()){
            case FRENCH_5000WORDS:
            case ENGLISH_PV:
            case GERMAN_4000WORDS:
            case SPANISH_5000WORDS:
            case KOREAN_3000WORDS:
                text = "1000";
                break;
            case ENGLISH_IDM:
                text = "200";
                break;
            default:
                text = "100";
                break;
        }
        return text;
    }

    /**
     * Same four languages as the non-empty cases of getSwitchButtonText; plain CHINESE is excluded
     * even though the switch button is visible for it.
     */
    public static boolean checkIfHavePronunciationSentence(){
        boolean havePronunciation;
        switch (MultiAppManager.getLanguage()) {
            case KOREAN:
            case JAPANESE:
            case CHINESE2:
            case HINDI:
                havePronunciation = true;
                break;
            default:
                havePronunciation = false;
                break;
        }
        return havePronunciation;
    }

    /**
     * All listed cases fall through to the default, so every language gets the same value and the
     * Context is not read.
     */
    public static int getConstantToDecideUseBuildWordStyleOrSelectStyle(Context context){
        switch (MultiAppManager.getLanguage()) {
            case RUSSIAN:
            case ENGLISH:
            case FRENCH:
            case SPANISH:
            case JAPANESE:
            case KOREAN:
            case GREEK:
            case THAI:
            case SAMPLE:
            case HINDI:
            default:
                return A_CONSTANT_DECIDE_TO_USE_BUILD_STYLE_OR_SELECT_STYLE;
        }
    }

    /**
     * Both branches return the English menu, so every language gets menu_1_for_english.
     */
    public static int getMenu1(){
        int menu1;
        switch (MultiAppManager.getLanguage()){
            case ENGLISH_SENTENCE_MASTER2:
            case ENGLISH:
            case SAMPLE:
                menu1 = R.menu.menu_1_for_english;
                break;
            default:
                menu1 = R.menu.menu_1_for_english;
                break;
        }
        return menu1;
    }

    /**
     * Only the English apps get the English second menu; every other language gets the
     * menu_2_for_chinese resource.
     */
    public static int getMenu2(){
        int menu2;
        switch (MultiAppManager.getLanguage()){
            case ENGLISH_SENTENCE_MASTER2:
            case ENGLISH:
            case SAMPLE:
                menu2 = R.menu.menu_2_for_english;
                break;
            default:
                menu2 = R.menu.menu_2_for_chinese;
                break;
        }
        return menu2;
    }

    /**
     * Every language, including English through the fall-through, gets the same gray tag icon.
     */
    public static int getImvBtnFilter(Context activityContext) {
        int imvBtnFilter;
        switch (MultiAppManager.getLanguage()){
            case ENGLISH:
            default:
               imvBtnFilter = R.drawable.ic_tags_48_gray_2;
        }
        return imvBtnFilter;
    }


    /**
     * Collects distinct single words from random sentences for use as extra options. Sentences are
     * drawn with replacement, so the same one may be picked more than once, and the HashSet drops
     * repeated words.
     */
    public static HashSet<String> getRandomSingleWordsList(Context context){
        HashSet<String> listHashSet = new HashSet<>();
        ArrayList<Sentence> tenSentenceInContentArray = new ArrayList<>();
        int i = 0;
        // pick ten random sentences from the content
        while (i < 10){
            int random = RandUtils.randInt(0, ContentHelper.sentences.length - 1);
            Sentence sentence = ContentHelper.sentences[random];
            tenSentenceInContentArray.add(sentence);
            i++;
        }
        // Words come from splitStringToArray, so in character mode for Chinese, Japanese or Korean
        // the set holds single characters.
        for (Sentence s: tenSentenceInContentArray){
            String[] stringArray = splitStringToArray(context, s.sentenceContent(context));
             for(String word : stringArray){
                 if(checkValidForRandomOtherOptionSelectQuestion(context, word)){
                     listHashSet.add(word);
                 }
             }
        }
        return listHashSet;
    }

    /**
     * Rejects tokens containing "/" or ":" and tokens that are empty or only whitespace; the
     * Context is not used.
     */
    private static boolean checkValidForRandomOtherOptionSelectQuestion(Context context, String string) {
       if(string.contains("/")){
           return false;
       } else if(string.contains(":")){
            return false;
        } else if(string.trim().isEmpty()){
            return false;
        }
        return true;
    }

    /**
     * For text with a line break returns the first non-blank line of the first two, trimmed.
     * Examples: "Hello\nWorld" gives "Hello"; "\nWorld" gives "World"; "Hi\n" splits to one
     * element, because trailing empty strings are dropped, so the whole text comes back; "\n\nX"
     * also comes back whole, since both first lines are blank.
     */
    public static String checkIfASentenceIsTooLongAndCanBePartIntoSmallSentencesThenGetOneOfTheme(Context context, String sentence){
        if(sentence.contains("\n")){
            String[] array = sentence.split("\\n");
            if(array.length > 1){
                if(!array[0].trim().isEmpty()){
                    return array[0].trim();
                }else if(!array[1].trim().isEmpty()){
                    return array[1].trim();
                }
            }
        }
        return sentence;
    }

    /**
     * Finds one distractor for currentOption in ContentHelper.sentences off the main thread.
     * onPreExecute and onPostExecute call the optional progress listener on the main thread, and
     * AsyncTask makes the twoOptions list filled in doInBackground visible to onPostExecute.
     */
    private static class BackgroundTask2 extends AsyncTask<Void, Void, Void> {
        private final CustomAsyncTaskListener customAsyncTaskListener;
        private final ArrayList<String> twoOptions;
        private final CustomReturnValueListener returnValueListener;
        private final String currentOption;
        /**
         * Weak so that the task does not keep an activity alive; get() is read on each use during
         * the background loop.
         */
        private final WeakReference<Context> weakRef;

        public BackgroundTask2(WeakReference<Context> mainActivityContext,
                               String correctEqual,
                               CustomAsyncTaskListener customAsyncTaskListener, CustomReturnValueListener valueListener) {

            this.weakRef = mainActivityContext;

            this.currentOption = correctEqual;
            this.customAsyncTaskListener = customAsyncTaskListener;
            this.returnValueListener = valueListener;
            this.twoOptions = new ArrayList<>();
        }

        /**
         * Runs on the main thread before doInBackground; a null progress listener is allowed.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(customAsyncTaskListener != null){
                customAsyncTaskListener.actionOnPreExecute();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {

            ArrayList<Sentence> allSentences = new ArrayList<>(Arrays.asList(ContentHelper.sentences));
            Collections.shuffle(allSentences);
            // The correct option is no candidate, so it is left out of every set below.
            for (int i = allSentences.size() - 1; i >= 0; i--) {
                if (allSentences.get(i).getSentence(weakRef.get()).trim().equalsIgnoreCase(currentOption.trim())) {
                    allSentences.remove(i);
                }
            }

            ArrayList<Sentence> similarSentences = new ArrayList<>();
            ArrayList<Sentence> calculatedSentences = new ArrayList<>();
            // Only calculate with sentences in content DB
            String lastCharInOption = currentOption.trim().substring(currentOption.trim().length() - 1);
            String endCharOfEng = null;
            if (lastCharInOption.equals("?")) {
                endCharOfEng = "?";
            }
            if (lastCharInOption.equals("!")) {
                endCharOfEng = "!";
            }
            if (lastCharInOption.equals(".")) {
                endCharOfEng = ".";
            }
            if (lastCharInOption.equals("？")) {
                endCharOfEng = "？";
            }
            if (lastCharInOption.equals("。")) {
                endCharOfEng = "。";
            }
            if (lastCharInOption.equals("！")) {
                endCharOfEng = "！";
            }
            // Ending is read from the raw sentenceContent field, while length and equality use
            // getSentence(Context), so the two can look at different texts.
            if (endCharOfEng != null){
                for (Sentence s : allSentences) {
                    String sentence = s.sentenceContent.trim();
                    String lastCharInSentence = sentence.substring(sentence.length() - 1);
                    if (lastCharInSentence.equals(endCharOfEng)) {
                        similarSentences.add(s);
                        if (LanguageHelper.considerSameSameLength(weakRef.get(),
                                s.getSentence(weakRef.get()),
                                currentOption)) {
                            calculatedSentences.add(s);
                        }
                    }
                }
            }else{
                for (Sentence s : allSentences) {
                    similarSentences.add(s);
                    if (LanguageHelper.considerSameSameLength(weakRef.get(),
                            s.getSentence(weakRef.get()),
                            currentOption)) {
                        calculatedSentences.add(s);
                    }
                }
            }

            // Narrowing order: same ending first, then same ending plus a length within 10%. If no
            // other sentence passes the length test, the same-ending set is kept. If that is empty
            // too, the whole shuffled content but the correct option is used.
            if(!calculatedSentences.isEmpty()){
                similarSentences = calculatedSentences;
            }

            // Shuffled again because calculatedSentences keeps the order of allSentences, and the
            // first usable entry below is the pick.
            Collections.shuffle(similarSentences);

            ArrayList<Sentence> finalList;
            if(!similarSentences.isEmpty()){
                finalList = similarSentences;
            }else{
                finalList = allSentences;
            }

            // Takes the first entry whose trimmed text differs from the correct option, ignoring
            // case; it stays null if every entry matches or the list is empty, and that null is
            // still added.
            String elseOption = null;
            for (Sentence s: finalList){
                if(!s.getSentence(weakRef.get()).trim().equalsIgnoreCase(currentOption.trim())){
                    elseOption = s.getSentence(weakRef.get());
                    break;
                }
            }

            twoOptions.add(elseOption);
            Collections.shuffle(twoOptions);
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);

            String[] strings = ArrayUtil.listAsArray(twoOptions);
            returnValueListener.returnValue(strings);

            if(customAsyncTaskListener != null){
                customAsyncTaskListener.actionOnPostExecute();
            }
        }
    }// End Task

    /**
     * English-only counterpart of BackgroundTask2: candidates and comparisons use
     * getSentenceWhichIsEnglish(), equality is exact and case-sensitive without trimming, only
     * ASCII "?", "!" and "." count as endings, and the progress listener must be non-null.
     */
    private static class BackgroundTask1 extends AsyncTask<Void, Void, Void> {
        private final CustomAsyncTaskListener customAsyncTaskListener;
        private final String correctEnglishOption;
        private WeakReference<Context> context;
        /**
         * Filled only in doInBackground and read in onPostExecute.
         */
        private ArrayList<String> twoOptions = new ArrayList<>();
        private final CustomReturnValueListener returnValueListener;

        public BackgroundTask1(WeakReference<Context> context,
                                String correctEqual,
                                CustomAsyncTaskListener customAsyncTaskListener, CustomReturnValueListener valueListener) {
            this.correctEnglishOption = correctEqual;
            this.context = context;
            this.returnValueListener = valueListener;
            this.customAsyncTaskListener = customAsyncTaskListener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Called without a null check, so a null listener throws here on the main thread
            // before any work starts.
            customAsyncTaskListener.actionOnPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {


            // Copied before shuffling, and the correct option left out, as in BackgroundTask2.
            ArrayList<Sentence> allSentences = new ArrayList<>(Arrays.asList(ContentHelper.sentences));
            Collections.shuffle(allSentences);
            for (int i = allSentences.size() - 1; i >= 0; i--) {
                if (allSentences.get(i).getSentenceWhichIsEnglish().equals(correctEnglishOption)) {
                    allSentences.remove(i);
                }
            }

            ArrayList<Sentence> similarSentences = new ArrayList<>();
            ArrayList<Sentence> calculatedSentences = new ArrayList<>();

            // Unlike BackgroundTask2 the option is not trimmed, so a trailing space leaves
            // endCharOfEng null and every sentence is a candidate; an empty option makes substring
            // throw.
            String lastCharInOption = correctEnglishOption.substring(correctEnglishOption.length() - 1);
            String endCharOfEng = null;
            if (lastCharInOption.equals("?")) {
                endCharOfEng = "?";
            }
            if (lastCharInOption.equals("!")) {
                endCharOfEng = "!";
            }
            if (lastCharInOption.equals(".")) {
                endCharOfEng = ".";
            }
            if (endCharOfEng != null){
                for (Sentence s : allSentences) {
                    String sentence = s.sentenceContent.trim();
                    String lastCharInSentence = sentence.substring(sentence.length() - 1);
                    if (lastCharInSentence.equals(endCharOfEng)) {
                        similarSentences.add(s);
                        if (LanguageHelper.considerSameSameLength(context.get(),
                                s.getSentenceWhichIsEnglish(),
                                correctEnglishOption)) {
                            calculatedSentences.add(s);
                        }
                    }
                }
            }else{
                for (Sentence s : allSentences) {
                    similarSentences.add(s);
                    if (LanguageHelper.considerSameSameLength(context.get(),
                            s.getSentenceWhichIsEnglish(),
                            correctEnglishOption)) {
                        calculatedSentences.add(s);
                    }
                }
            }

            if(!calculatedSentences.isEmpty()){
                similarSentences = calculatedSentences;
            }

            Collections.shuffle(similarSentences);

            ArrayList<Sentence> finalList;
            if(!similarSentences.isEmpty()){
                finalList = similarSentences;
            }else{
                finalList = allSentences;
            }

            String elseEnglishOption = null;
            // There is no break, so the loop keeps the last non-matching sentence of the shuffled
            // list rather than the first.
            for (Sentence s: finalList){
                if(!s.getSentenceWhichIsEnglish().equals(correctEnglishOption)){
                    elseEnglishOption = s.getSentenceWhichIsEnglish();
                }
            }

            twoOptions.add(elseEnglishOption);
            Collections.shuffle(twoOptions);

            return null;

        }

        /**
         * The listener gets the array even if the distractor is null, then the progress listener
         * is notified.
         */
        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);

            String[] strings = ArrayUtil.listAsArray(twoOptions);

            returnValueListener.returnValue(strings);

            customAsyncTaskListener.actionOnPostExecute();

        }
    }// End Task
}
