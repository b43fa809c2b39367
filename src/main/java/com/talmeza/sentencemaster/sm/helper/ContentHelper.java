package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.os.AsyncTask;

import com.talmeza.sentencemaster.sm.contents.AllDataProcessingFromAnkiStyleJsonModel;
import com.talmeza.sentencemaster.sm.contents.Chinese2;
import com.talmeza.sentencemaster.sm.contents.French5000Words;
import com.talmeza.sentencemaster.sm.contents.German5000Words;
import com.talmeza.sentencemaster.sm.contents.LanguageHelper;
import com.talmeza.sentencemaster.sm.interfaces.CustomListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomProgressListener;
import com.talmeza.sentencemaster.sm.modals.DataModal;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Loads the current app's sentences and answers queries over them.
 */
public class ContentHelper {
    /**
     * Every loaded sentence; a sentence's position here is its tempSentenceIDForUse.
     */
    public static Sentence[] sentences = new Sentence[0];
    /**
     * How many words of the class, besides those in the sentence, ...PlusSomeOther adds.
     */
    private static final int SOME_OTHER = 3;

    public ContentHelper() {
    }

    /**
     * firstPart: loads the first part of the deck, then the second part while
     * MultiAppManager.continueParsingData says so; does nothing once sentences are loaded.
     * Otherwise loads the second part alone.
     */
    public void prepareData(Context context, boolean firstPart, CustomProgressListener customProgressListener) {
        synchronized (ContentHelper.class) {
            if (firstPart && sentences.length > 0) return;
            addSentences(loadPart(context, firstPart, customProgressListener));
            if (firstPart && MultiAppManager.continueParsingData(context)) {
                addSentences(loadPart(context, false, customProgressListener));
            }
        }
    }

    private static Sentence[] loadPart(Context context, boolean firstPart, CustomProgressListener listener) {
        switch (MultiAppManager.getLanguage()) {
            case LanguageHelper.CHINESE2:
                return Chinese2.prepareData(context, firstPart, listener);
            case LanguageHelper.FRENCH_5000WORDS:
                return French5000Words.prepareData(context, firstPart, listener);
            case LanguageHelper.GERMAN_4000WORDS:
                return German5000Words.prepareData(context, firstPart, listener);
            default:
                DataModal d = MultiAppManager.getDataModal(context);
                // The media map sits beside the deck: "<deck>_media.json".
                return AllDataProcessingFromAnkiStyleJsonModel.prepareData(context, firstPart, d,
                        d.khmerFormulaIndex, d.soundExtractedIndex, d.jsonFileNameWithoutExension,
                        d.jsonFileNameWithoutExension + "_media", listener);
        }
    }

    /**
     * Appends a loaded part (null when the loader failed) and numbers each sentence by position.
     */
    private static void addSentences(Sentence[] part) {
        if (part == null) return;
        ArrayList<Sentence> all = new ArrayList<>(Arrays.asList(sentences));
        all.addAll(Arrays.asList(part));
        for (int i = 0; i < all.size(); i++) {
            all.get(i).setTempSentenceIDForUse(i);
        }
        sentences = ArrayUtil.sentencesListAsArray(all);
    }

    /**
     * The sentences of a group or playlist (null, "" or "#all" for every sentence) that pass the
     * filter (a QuestionKindHelper filter or "Grammar quiz: topic").
     */
    public static ArrayList<Sentence> getSentences(Context context, String filter, String groupOrPlaylist, Object unused) {
        ArrayList<Sentence> result = new ArrayList<>();
        for (Sentence s : getPlaylist(context, groupOrPlaylist)) {
            if (passFilter(context, s, filter)) result.add(s);
        }
        return result;
    }

    /**
     * Same key order as QuestionKindHelper.getQuestionKinds; any other key gives every sentence.
     */
    private static ArrayList<Sentence> getPlaylist(Context context, String key) {
        ArrayList<Sentence> result = new ArrayList<>();
        if (key == null || key.isEmpty() || key.equalsIgnoreCase(GroupHelper.ITEM_ALL)) {
            result.addAll(Arrays.asList(sentences));
        } else if (key.contains("group") || key.contains(QuestionKindHelper.PREFIX_1)) {
            for (Sentence s : sentences) {
                if (GroupHelper.contain(s, key)) result.add(s);
            }
        } else if (key.contains("tag")) {
            result.addAll(TagHelper.getTagSentenceInForeground(context, key));
        } else if (key.equalsIgnoreCase(GroupHelper.ITEM_BOOKMARK)) {
            result.addAll(BookmarkHelper.getBookmarkedSentenceInForeground(context, null));
        } else if (key.contains("Unarchived target") || key.contains("Archived target: ")) {
            result.addAll(getListenedSentenceInForeground(context, key));
        } else {
            result.addAll(Arrays.asList(sentences));
        }
        return result;
    }

    private static boolean passFilter(Context context, Sentence s, String filter) {
        String text = s.getSentence(context);
        switch (filter) {
            case QuestionKindHelper.ALL:
                return true;
            case QuestionKindHelper.SELECT:
                // As in QuestionKindHelper: without a built-in meaning, only noted sentences.
                return !MultiAppManager.defineAppIsLearningEnglishAppNoNativeDef(context)
                        || s.checkSentenceHasCustomNoted(context);
            case QuestionKindHelper.PREPOSITION:
                return getPrepositionArrayInSentence(context, text).length > 0;
            case QuestionKindHelper.ADJ:
                return getAdjArrayInSentence(context, text).length > 0;
            case QuestionKindHelper.VERB:
                return getVerbArrayInSentence(context, text).length > 0;
            case QuestionKindHelper.ADVERB:
                return getAdverbArrayInSentence(context, text).length > 0;
            case QuestionKindHelper.NOUN:
                return getNounArrayInSentence(context, text).length > 0;
            case QuestionKindHelper.MODAL_VERB:
                return getModalVerbArrayInSentence(context, text).length > 0;
            case QuestionKindHelper.TOBE_VERB:
                return getToBeVerbArrayInSentence(context, text).length > 0;
            case QuestionKindHelper.ARTICLES:
                return getArticleArrayInSentence(context, text).length > 0;
            default:
                // "Grammar quiz: topic"
                return GroupHelper.contain(s, filter);
        }
    }

    /**
     * getSentences off the main thread; the listener gets the result on the main thread, cut to
     * the first limit sentences when a limit is given.
     */
    public static void getSentencesInBackground(final Context context, final String filter, final String packageOrGroup, final CustomListener listener, final String limit) {
        final ArrayList<Sentence> result = new ArrayList<>();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                result.addAll(getSentences(context, filter, packageOrGroup, null));
                if (limit != null && result.size() > Integer.parseInt(limit)) {
                    result.subList(Integer.parseInt(limit), result.size()).clear();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void a) {
                listener.takeAction(result);
            }
        }.execute();
    }

    /**
     * The sentences listened to at least once, as getSentencesInBackground gives them.
     */
    public static void getListenedSentenceInBackground(Context context, Object unused, CustomListener listener) {
        getSentencesInBackground(context, QuestionKindHelper.ALL, "Archived target: 1", listener, null);
    }

    /**
     * Sentences listened to at least once. "Archived target: N" keeps those listened to at least
     * N times, "Unarchived target: N" those listened to fewer times.
     */
    public static Collection<? extends Sentence> getListenedSentenceInForeground(Context context, String key) {
        int target = key.contains(": ") ? Integer.parseInt(key.substring(key.lastIndexOf(": ") + 2).trim()) : 1;
        boolean reached = !key.contains("Unarchived target");
        ArrayList<Sentence> result = new ArrayList<>();
        for (Sentence s : sentences) {
            int count = ProgressHelper.getTrackingCountOfSentence(context, s, 1);
            if (count > 0 && (count >= target) == reached) result.add(s);
        }
        return result;
    }

    /**
     * The sentence whose tempSentenceIDForUse is id, or null.
     */
    public static Sentence findSentence(String id) {
        int pos = Integer.parseInt(id);
        return pos >= 0 && pos < sentences.length ? sentences[pos] : null;
    }

    public static Sentence getSentenceBySentenceId(String id) {
        return findSentence(id);
    }

    public static int getAllSentencesNumber() {
        return sentences.length;
    }

    public static int getLimit(int size) {
        return getLimit(null, size);
    }

    /**
     * Where a deck of size entries splits: the first part is entries 0 to getLimit - 1, the
     * second part the rest. The first part is the larger half.
     */
    public static int getLimit(Context context, int size) {
        return (size + 1) / 2;
    }

    public static ArrayList<String> prepArray() {
        return new ArrayList<>(Arrays.asList("in", "on", "at", "to", "for", "with", "from", "of",
                "by", "about", "under", "over", "after", "before", "near", "into", "behind",
                "between", "without", "during", "through", "across", "around", "until"));
    }

    public static ArrayList<String> modalVerbArray() {
        return new ArrayList<>(Arrays.asList("can", "could", "may", "might", "must", "shall",
                "should", "will", "would"));
    }

    public static ArrayList<String> tobeVerbArray() {
        return new ArrayList<>(Arrays.asList("am", "is", "are", "was", "were", "be", "been", "being"));
    }

    public static ArrayList<String> articleArray() {
        return new ArrayList<>(Arrays.asList("a", "an", "the"));
    }

    /**
     * The blanks: the sentence's tokens, trimmed and as written ("The", "school."), whose word in
     * lower case without punctuation is in words, one per occurrence, in sentence order. The quiz
     * blanks and checks the tokens as written.
     */
    private static String[] wordsInSentence(String sentence, ArrayList<String> words) {
        ArrayList<String> found = new ArrayList<>();
        for (String token : sentence.split(" ")) {
            if (words.contains(wordOf(token))) found.add(token.trim());
        }
        return ArrayUtil.listAsArray(found);
    }

    private static String wordOf(String token) {
        return TextUtil.removeSubCharacter(token.trim()).toLowerCase();
    }

    /**
     * The options: each token of wordsInSentence once, plus SOME_OTHER words of the list that are
     * none of those tokens' words (fewer if the list is short), shuffled.
     */
    private static String[] wordsInSentencePlusSomeOther(String sentence, ArrayList<String> words) {
        ArrayList<String> options = new ArrayList<>();
        ArrayList<String> others = new ArrayList<>(words);
        for (String token : wordsInSentence(sentence, words)) {
            if (!options.contains(token)) options.add(token);
            others.remove(wordOf(token));
        }
        Collections.shuffle(others);
        options.addAll(others.subList(0, Math.min(SOME_OTHER, others.size())));
        Collections.shuffle(options);
        return ArrayUtil.listAsArray(options);
    }

    public static String[] getPrepositionArrayInSentence(Context context, String sentence) {
        return wordsInSentence(sentence, prepArray());
    }

    public static String[] getPrepositionArrayInSentencePlusSomeOther(Context context, String sentence) {
        return wordsInSentencePlusSomeOther(sentence, prepArray());
    }

    public static String[] getAdjArrayInSentence(Context context, String sentence) {
        return wordsInSentence(sentence, AdjHelper.adjArray());
    }

    public static String[] getAdjArrayInSentencePlusSomeOther(Context context, String sentence) {
        return wordsInSentencePlusSomeOther(sentence, AdjHelper.adjArray());
    }

    public static String[] getVerbArrayInSentence(Context context, String sentence) {
        return wordsInSentence(sentence, VerbHelper.verbArray());
    }

    public static String[] getVerbArrayInSentencePlusSomeOther(Context context, String sentence) {
        return wordsInSentencePlusSomeOther(sentence, VerbHelper.verbArray());
    }

    public static String[] getAdverbArrayInSentence(Context context, String sentence) {
        return wordsInSentence(sentence, AdvHelper.adverbArray());
    }

    public static String[] getAdverbArrayInSentencePlusSomeOther(Context context, String sentence) {
        return wordsInSentencePlusSomeOther(sentence, AdvHelper.adverbArray());
    }

    public static String[] getNounArrayInSentence(Context context, String sentence) {
        return wordsInSentence(sentence, NounHelper.nounArray());
    }

    public static String[] getNounArrayInSentencePlusSomeOther(Context context, String sentence) {
        return wordsInSentencePlusSomeOther(sentence, NounHelper.nounArray());
    }

    public static String[] getModalVerbArrayInSentence(Context context, String sentence) {
        return wordsInSentence(sentence, modalVerbArray());
    }

    public static String[] getModalVerbArrayInSentencePlusSomeOther(Context context, String sentence) {
        return wordsInSentencePlusSomeOther(sentence, modalVerbArray());
    }

    public static String[] getToBeVerbArrayInSentence(Context context, String sentence) {
        return wordsInSentence(sentence, tobeVerbArray());
    }

    public static String[] getToBeVerbArrayInSentencePlusSomeOther(Context context, String sentence) {
        return wordsInSentencePlusSomeOther(sentence, tobeVerbArray());
    }

    public static String[] getArticleArrayInSentence(Context context, String sentence) {
        return wordsInSentence(sentence, articleArray());
    }

    public static String[] getArticleArrayInSentencePlusSomeOther(Context context, String sentence) {
        return wordsInSentencePlusSomeOther(sentence, articleArray());
    }
}
