/*
 * Decides which quiz kinds a user may pick and maps a chosen kind to the filter value used when
 * loading sentences. getQuestionKinds reads the saved quiz playlist key, loads that playlist's
 * sentences and passes them to getQuestionKindBySentences. That method scans each sentence against
 * word lists and caches its answer twice: in SharedPreferences and in a static list of sentence
 * IDs. "#all" and keys that are not recognised fall back to getAllQuestionKinds, whose fixed lists
 * depend only on the app language. getQuestionKindsInBackground and getRandomQuestionKind run the
 * same lookup on an AsyncTask and hand the result back on the main thread.
 */
package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.os.AsyncTask;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.billing.BillingManagerHelper;
import com.talmeza.sentencemaster.sm.contents.LanguageHelper;
import com.talmeza.sentencemaster.sm.interfaces.CustomListenerReturnArrayListString;
import com.talmeza.sentencemaster.sm.interfaces.CustomReturnStringListener;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class QuestionKindHelper {

    /**
     * These display strings double as identifiers: they are saved in preferences, compared with
     * equals in switches and cached joined by "-". Changing one leaves values already saved under
     * the old text unmatched.
     */
    public static final String QUESTION_KIND_BUILD_SENTENCE = "Arrange Words";
    public static final String QUESTION_KIND_LISTEN_AND_BUILD_SENTENCE = "Hear and arrange words";
    public static final String QUESTION_KIND_SELECT_CORRECT_ENGLISH_SENTENCE = "Select the correct translation";
    public static final String QUESTION_KIND_SELECT = "Select the correct option";
    public static final String QUESTION_KIND_GRAMMAR_IN_USE = "Grammar Quiz: Random topic";
    public static final String QUESTION_KIND_MIXED_QUESTION = "Mixed question";
    public static final String QUESTION_KIND_FILL_IN_PREP = "Fill in Preposition";
    public static final String QUESTION_KIND_FILL_IN_ADJ = "Fill in Adjective";
    public static final String QUESTION_KIND_FILL_IN_VERB = "Fill in Verb";
    public static final String QUESTION_KIND_FILL_IN_ADVERB = "Fill in Adverb";
    public static final String QUESTION_KIND_FILL_IN_NOUN = "Fill in Noun";
    public static final String QUESTION_KIND_FILL_IN_MODAL_VERBS = "Fill in modal verb";
    public static final String QUESTION_KIND_FILL_IN_TOBE_VERBS = "Fill in 'be' verb";
    public static final String QUESTION_KIND_FILL_IN_ARTICLES = "Fill in articles";
    /**
     * Preference key for the "-"-joined kinds last computed by getQuestionKindBySentences; it is
     * read back only when the static ID list below matches the incoming sentences.
     */
    private static final String PREF_KEY_QUIZ_KINDS = "Saved quiz kinds code for fast access";

    /**
     * Marks a grammar-quiz topic kind or playlist key. It is matched case-sensitively with
     * contains, so QUESTION_KIND_GRAMMAR_IN_USE, which reads "Grammar Quiz: ", does not carry it.
     */
    public static final String PREFIX_1 = "Grammar quiz: ";

    /**
     * tempSentenceIDForUse values of the sentences behind the kinds last stored under
     * PREF_KEY_QUIZ_KINDS. Being static, it lives only as long as the process and starts empty
     * after a restart; getQuestionKindBySentences replaces its content after each recalculation.
     */
    private static ArrayList<Integer> currentSentenceIDListSavedToCalculateQuizKinds = new ArrayList<>();

    /**
     * The user's chosen kind is kept under its own key, apart from the cached list of available
     * kinds.
     */
    public static void setSavedQuestionKind(Context context, String kind) {
        SharedPreferencesUtils.setString(context, "pref key question kind", kind);
    }

    /**
     * Falls back to MultiAppManager's default until a kind has been saved.
     */
    public static String getSavedQuestionKind(Context context) {
        return SharedPreferencesUtils.getString(context, "pref key question kind"
                , MultiAppManager.getDefaultQuestionKind());
    }

    /**
     * Maps a kind to a filter value. The eight fill-in kinds and QUESTION_KIND_SELECT get their
     * own constants, a kind carrying PREFIX_1 such as "Grammar quiz: X" is returned unchanged as
     * its own filter, and every other kind ends in ALL. A null kind throws NullPointerException,
     * as any Java switch on a null String does.
     */
    public static String getFilterEnumByQuestionKind(String kind) {
        String result = "";
        switch (kind) {
            case (QUESTION_KIND_FILL_IN_PREP):
                result = PREPOSITION;
                break;
            case (QUESTION_KIND_FILL_IN_ADJ):
                result = ADJ;
                break;
            case (QUESTION_KIND_FILL_IN_VERB):
                result = VERB;
                break;
            case (QUESTION_KIND_FILL_IN_ADVERB):
                result = ADVERB;
                break;
            case (QUESTION_KIND_FILL_IN_NOUN):
                result = NOUN;
                break;
            case (QUESTION_KIND_FILL_IN_MODAL_VERBS):
                result = MODAL_VERB;
                break;
            case (QUESTION_KIND_FILL_IN_TOBE_VERBS):
                result = TOBE_VERB;
                break;
            case (QUESTION_KIND_FILL_IN_ARTICLES):
                result = ARTICLES;
                break;
            case (QUESTION_KIND_SELECT):
                result = SELECT;
                break;
            // default and this case share the PREFIX_1 test. When the kind lacks the prefix there
            // is no break, so control drops into the next case and the result becomes ALL;
            // "Arrange Words" and QUESTION_KIND_GRAMMAR_IN_USE itself both end there.
            case (QUESTION_KIND_GRAMMAR_IN_USE):
            default:
                if (kind.contains(PREFIX_1)) {//grammar in use
                    result = kind;
                    break;
                }
            case (QUESTION_KIND_SELECT_CORRECT_ENGLISH_SENTENCE):
                result = ALL;
                break;
        }


        return result;
    }

    /**
     * Lists the kinds for the saved quiz playlist. "#all" gives every kind for the app, a
     * recognised playlist gives only the kinds its sentences support, and any other key gives
     * every kind too, as ContentHelper gives it every sentence.
     */
    public static String[] getQuestionKinds(Context context) {
        // Starts empty so that ArrayUtil.combine yields an array of just the computed kinds.
        String kinds[] = new String[0];
        //get filter enum
        String enum_ = PlayControlHelper.getSavedPlayListForQuiz(context);
        // The comparison ignores case, so "#ALL" counts too.
        if (enum_.equalsIgnoreCase("#all")) {

            return getAllQuestionKinds(context);
        } else {//Playlist

            ArrayList<Sentence> sentences = new ArrayList<>();

            //----- check and select grammar or listened or bookmark ----
            if (enum_.contains("group")) {// language course
                // The tests run in this order and use contains, so a key holding both "group" and
                // "tag" is treated as a course group. A group key is passed as the second argument
                // together with the ALL filter.
                sentences = ContentHelper.getSentences(context, ALL, enum_, null);
            } else if (enum_.contains("tag")) {
                sentences.addAll(TagHelper.getTagSentenceInForeground(context, enum_));
            } else if (enum_.equalsIgnoreCase("#bookmarked")) {
                sentences = BookmarkHelper.getBookmarkedSentenceInForeground(context, null);
            } else if (enum_.contains(PREFIX_1)) {//grammar quiz
                // A grammar-quiz key is passed as the filter itself, the same value
                // getFilterEnumByQuestionKind returns for such a kind.
                sentences = ContentHelper.getSentences(context, enum_, "", null);
            } else if (enum_.contains("Unarchived target") ||
                    enum_.contains("Archived target: ")) {//audio image listened
                sentences.addAll(ContentHelper.getListenedSentenceInForeground(context, enum_));
            } else {
                return getAllQuestionKinds(context);
            }

            // A recognised playlist with no sentences yields an empty array here.
            // getRandomQuestionKind then falls back to the default kind.
            ArrayList<String> neededArr = getQuestionKindBySentences(context, sentences);
            kinds = ArrayUtil.combine(kinds, neededArr);
        }

        return kinds;
    }

    /**
     * getQuestionKinds runs on the AsyncTask's worker thread, and the listener gets the array on
     * the main thread through onPostExecute.
     */
    public static void getQuestionKindsInBackground(Context context, CustomListenerReturnArrayListString listener) {
        new BackgroundTask1(context, listener).execute();
    }

    private static class BackgroundTask1 extends AsyncTask<Void, Void, Void> {
        /**
         * Held weakly so that a pending task does not keep the context reachable; doInBackground
         * uses whatever get() returns at that moment.
         */
        private final WeakReference<Context> context;
        private final CustomListenerReturnArrayListString listener;
        /**
         * Written on the worker thread in doInBackground and read in onPostExecute, which
         * AsyncTask runs afterwards on the main thread.
         */
        private String rs[];

        public BackgroundTask1(Context context, CustomListenerReturnArrayListString listener) {
            this.context = new WeakReference<>(context);
            this.listener = listener;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            rs = getQuestionKinds(context.get());

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            listener.returnResult(rs);

        }
    }

    /**
     * Fixed lists chosen by app language, not by content. The English apps get mixed, arranging
     * and the eight fill-ins, and the word-list apps get only the two select kinds plus mixed. The
     * British apps add the grammar-quiz topics to the English list. Any other language gets five
     * general kinds, combined with the fill-ins when MultiAppManager reports an English-learning
     * app.
     */
    public static String[] getAllQuestionKinds(Context context) {
        // Read only in the default branch, for English-learning apps without a case of their own.
        String[] grammarInUseArr = new String[]{
                QUESTION_KIND_FILL_IN_PREP,
                QUESTION_KIND_FILL_IN_ADJ,
                QUESTION_KIND_FILL_IN_VERB,
                QUESTION_KIND_FILL_IN_ADVERB,
                QUESTION_KIND_FILL_IN_NOUN,
                QUESTION_KIND_FILL_IN_MODAL_VERBS,
                QUESTION_KIND_FILL_IN_TOBE_VERBS,
                QUESTION_KIND_FILL_IN_ARTICLES
        };

        switch (MultiAppManager.getLanguage()) {
            case "english":
            case "English Sentence Master 2":
            case "Working App":
                return new String[]{
                        QUESTION_KIND_MIXED_QUESTION,
                        QUESTION_KIND_BUILD_SENTENCE,
                        QUESTION_KIND_FILL_IN_PREP,
                        QUESTION_KIND_FILL_IN_ADJ,
                        QUESTION_KIND_FILL_IN_VERB,
                        QUESTION_KIND_FILL_IN_ADVERB,
                        QUESTION_KIND_FILL_IN_NOUN,
                        QUESTION_KIND_FILL_IN_MODAL_VERBS,
                        QUESTION_KIND_FILL_IN_TOBE_VERBS,
                        QUESTION_KIND_FILL_IN_ARTICLES
                };
            case "english phrasal verbs":
            case "english idioms":
            case "french 5000 words":
            case "german 4000 words":
            case "spanish 5000 words":
            case "korean 3000 words":
                return new String[]{
                        QUESTION_KIND_SELECT,
                        QUESTION_KIND_SELECT_CORRECT_ENGLISH_SENTENCE,
                        QUESTION_KIND_MIXED_QUESTION

                };
            case "British English Phrases, Sentences & Grammar":
            case "British English Phrases, Sentences & Grammar 2":
                return ArrayUtil.combine(new String[]{
                        QUESTION_KIND_MIXED_QUESTION,
                        QUESTION_KIND_BUILD_SENTENCE,
                        QUESTION_KIND_FILL_IN_PREP,
                        QUESTION_KIND_FILL_IN_ADJ,
                        QUESTION_KIND_FILL_IN_VERB,
                        QUESTION_KIND_FILL_IN_ADVERB,
                        QUESTION_KIND_FILL_IN_NOUN,
                        QUESTION_KIND_FILL_IN_MODAL_VERBS,
                        QUESTION_KIND_FILL_IN_TOBE_VERBS,
                        QUESTION_KIND_FILL_IN_ARTICLES
                }, GrammarInUseQuestionHelper.getTopics());
            default:
                String defaultKinds[] = new String[]{
                        QUESTION_KIND_BUILD_SENTENCE,
                        QUESTION_KIND_SELECT,
                        QUESTION_KIND_LISTEN_AND_BUILD_SENTENCE,
                        QUESTION_KIND_SELECT_CORRECT_ENGLISH_SENTENCE,
                        QUESTION_KIND_MIXED_QUESTION


                };
                if (MultiAppManager.defineAppIsLearningEnglishApp()) {
                    return ArrayUtil.combine(grammarInUseArr, new ArrayList<>(Arrays.asList(defaultKinds)));
                }

                return defaultKinds;
        }
    }

    /**
     * Works out the kinds the given sentences can support. In an English-learning app each
     * sentence is split into words, and every word list below is checked for a matching token. A
     * sentence holding a listed preposition, for instance, enables QUESTION_KIND_FILL_IN_PREP.
     * Other apps add the select and listen kinds for every sentence. The returned order follows
     * the HashSet, not the input.
     */
    public static ArrayList<String> getQuestionKindBySentences(Context context, ArrayList<Sentence> sentences) {
        //if the sentence list has not changed since the last calculation,
        //return the saved result
        boolean needRecalculate = false;
        // Same size and every new ID found in the cache counts as unchanged. Order is ignored and
        // only membership is tested, so new IDs [1, 1] against a cached [1, 2] reuse the stored
        // kinds. An empty list is always recalculated, since an empty cache may only mean a
        // restarted process.
        if (!sentences.isEmpty() && sentences.size() == currentSentenceIDListSavedToCalculateQuizKinds.size()) {
            for (Sentence s : sentences) {
                if (!currentSentenceIDListSavedToCalculateQuizKinds.contains(s.tempSentenceIDForUse)) {
                    needRecalculate = true;
                    break;
                }
            }
        } else {
            needRecalculate = true;
        }

        // On a cache hit the stored string is split back on "-", so kind text must never contain
        // "-". If the key was never written, the single arrange kind is returned.
        if (!needRecalculate) {
            String savedQuizKinds = SharedPreferencesUtils.getString(context, PREF_KEY_QUIZ_KINDS,
                    QUESTION_KIND_BUILD_SENTENCE);
            return ArrayUtil.arrayAsList(savedQuizKinds.split("-"));
        }

        // A set, so a kind matched by many words or many sentences is kept once.
        HashSet<String> questionKinds = new HashSet<>();

        // The lists are fetched once, before the loop, and reused for every sentence.
        ArrayList<String> preps = ContentHelper.prepArray();
        ArrayList<String> adjs = AdjHelper.adjArray();
        ArrayList<String> modalVerbs = ContentHelper.modalVerbArray();
        ArrayList<String> tobeVerbs = ContentHelper.tobeVerbArray();
        ArrayList<String> articles = ContentHelper.articleArray();

        ArrayList<String> verbs = VerbHelper.verbArray();
        ArrayList<String> adverbs = AdvHelper.adverbArray();
        ArrayList<String> nouns = NounHelper.nounArray();

        // Kinds accumulate across sentences, so one sentence with a listed article is enough for
        // the article kind to be offered for the whole list.
        for (Sentence s : sentences) {
            if (MultiAppManager.defineAppIsLearningEnglishApp()) {
                for (String e : preps) {
                    // ArrayList.contains uses equals, so only a token identical to the list entry
                    // counts; a token that differs in case does not match.
                    if (ArrayUtil.arrayAsList(LanguageHelper.splitStringToArray(context, s.sentenceContent(context))).contains(e)) {
                        questionKinds.add(QUESTION_KIND_FILL_IN_PREP);
                    }
                }
                for (String e : adjs) {
                    if (ArrayUtil.arrayAsList(LanguageHelper.splitStringToArray(context, s.sentenceContent(context))).contains(e)) {
                        questionKinds.add(QUESTION_KIND_FILL_IN_ADJ);
                    }
                }
                for (String e : verbs) {
                    if (ArrayUtil.arrayAsList(LanguageHelper.splitStringToArray(context, s.sentenceContent(context))).contains(e)) {
                        questionKinds.add(QUESTION_KIND_FILL_IN_VERB);
                    }
                }
                for (String e : adverbs) {
                    if (ArrayUtil.arrayAsList(LanguageHelper.splitStringToArray(context, s.sentenceContent(context))).contains(e)) {
                        questionKinds.add(QUESTION_KIND_FILL_IN_ADVERB);
                    }
                }
                for (String e : nouns) {
                    if (ArrayUtil.arrayAsList(LanguageHelper.splitStringToArray(context, s.sentenceContent(context))).contains(e)) {
                        questionKinds.add(QUESTION_KIND_FILL_IN_NOUN);
                    }
                }
                for (String e : modalVerbs) {
                    if (ArrayUtil.arrayAsList(LanguageHelper.splitStringToArray(context, s.sentenceContent(context))).contains(e)) {
                        questionKinds.add(QUESTION_KIND_FILL_IN_MODAL_VERBS);
                    }
                }
                for (String e : tobeVerbs) {
                    if (ArrayUtil.arrayAsList(LanguageHelper.splitStringToArray(context, s.sentenceContent(context))).contains(e)) {
                        questionKinds.add(QUESTION_KIND_FILL_IN_TOBE_VERBS);
                    }
                }
                for (String e : articles) {
                    if (ArrayUtil.arrayAsList(LanguageHelper.splitStringToArray(context, s.sentenceContent(context))).contains(e)) {
                        questionKinds.add(QUESTION_KIND_FILL_IN_ARTICLES);
                    }
                }

                // When defineAppIsLearningEnglishAppNoNativeDef is false, both select kinds are
                // offered for every sentence. When it is true, QUESTION_KIND_SELECT is added only
                // for a sentence where checkSentenceHasCustomNoted holds, and the translation kind
                // is not added here.
                if (!MultiAppManager.defineAppIsLearningEnglishAppNoNativeDef(context)) {
                    questionKinds.add(QUESTION_KIND_SELECT_CORRECT_ENGLISH_SENTENCE);
                    questionKinds.add(QUESTION_KIND_SELECT);
                } else {
                    if (s.checkSentenceHasCustomNoted(context)) {
                        questionKinds.add(QUESTION_KIND_SELECT);
                    }
                }

                // Only the two British apps have a case here. A topic kind is offered when its
                // text, with PREFIX_1 removed and trimmed, equals the sentence's topic; "Grammar
                // quiz: X" matches topic "X".
                switch (MultiAppManager.getLanguage()) {
                    case "British English Phrases, Sentences & Grammar":
                    case "British English Phrases, Sentences & Grammar 2": {
                        //have topics for dictation fill in, get the topic
                        ArrayList<String> topicArr = new ArrayList<>(Arrays.asList(GrammarInUseQuestionHelper
                                .getTopics()));
                        for (String topicKind : topicArr) {
                            if (s.subDataForGrammarInUsePackage.topic.equals(topicKind.replace(PREFIX_1
                                    , "").trim())) {
                                questionKinds.add(topicKind);
                            }
                        }
                    }
                }
            } else {
                questionKinds.add(QUESTION_KIND_SELECT_CORRECT_ENGLISH_SENTENCE);
                questionKinds.add(QUESTION_KIND_SELECT);
                questionKinds.add(QUESTION_KIND_LISTEN_AND_BUILD_SENTENCE);
            }


            // Added for every sentence, so any non-empty list offers arranging.
            questionKinds.add(QUESTION_KIND_BUILD_SENTENCE);


            // Arranging is always in the set by now, so a size above one means some other kind
            // exists. In the non-English branch the first sentence already leaves four kinds, so
            // mixed is added at once.
            if (questionKinds.size() > 1) {
                questionKinds.add(QUESTION_KIND_MIXED_QUESTION);
            }

        }

        // Joined in the set's iteration order. An empty sentence list stores an empty string and
        // returns an empty list.
        String storeQuizKindsStr = "";
        for (String s : questionKinds) {
            if (storeQuizKindsStr.isEmpty()) {
                storeQuizKindsStr = s;
            } else {
                storeQuizKindsStr += "-" + s;
            }
        }
        SharedPreferencesUtils.setString(context, PREF_KEY_QUIZ_KINDS, storeQuizKindsStr);

        // Refilled only after the preference is written, so the ID list and the stored string
        // describe the same sentences.
        currentSentenceIDListSavedToCalculateQuizKinds.clear();
        for (Sentence s : sentences) {
            currentSentenceIDListSavedToCalculateQuizKinds.add(s.tempSentenceIDForUse);
        }

        return new ArrayList<>(questionKinds);
    }

    /**
     * The six word-list apps, which get no arranging kind in getAllQuestionKinds, start on the
     * select kind; all others start on arranging words.
     */
    public static String getDefaultQuestionKind() {

        switch (MultiAppManager.getLanguage()) {
            case "english phrasal verbs":
            case "english idioms":
            case "german 4000 words":
            case "french 5000 words":
            case "korean 3000 words":
            case "spanish 5000 words":
                return QUESTION_KIND_SELECT;

            default:
                return QUESTION_KIND_BUILD_SENTENCE;

        }
    }

    /**
     * Returns one entry per element of arr, in the same order, with -1 meaning no icon. Only the
     * "english" app marks kinds: every kind except arranging shows the pro icon until
     * BillingManagerHelper reports premium.
     */
    public static int[] getQuestionKindsIcons(Context context, String[] arr) {
        int[] arr2 = new int[arr.length];
        for (int i = 0; i < arr2.length; i++) {
            if (MultiAppManager.getLanguage().equals("english")) {
                if (arr[i].equals(QUESTION_KIND_BUILD_SENTENCE)) {
                    arr2[i] = -1;
                } else {
                    boolean premium = BillingManagerHelper.isPremium(context);
                    arr2[i] = premium ? -1 : R.drawable.ic_pro_100_red;
                }
            } else {
                arr2[i] = -1;
            }
        }
        return arr2;
    }

    /**
     * Picks one kind from the background result, leaving out the mixed kind, or the default kind
     * when none is left. The listener is called from onPostExecute.
     */
    public static void getRandomQuestionKind(Context context, CustomReturnStringListener listener) {
        getQuestionKindsInBackground(context, new CustomListenerReturnArrayListString() {
            @Override
            public void returnResult(String[] rs) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (String s : rs) {
                    if (s.equals(QUESTION_KIND_MIXED_QUESTION)) {
                        continue;
                    }
                    arrayList.add(s);
                }
                // When nothing besides mixed came back, the default is added, so the size passed
                // on is at least one.
                if (arrayList.isEmpty()) arrayList.add(getDefaultQuestionKind());
                int index = RandUtils.getNextIntForQuestionKind(arrayList.size());
                listener.returnResult(arrayList.get(index));
            }
        });
    }

    /**
     * Returns kind as given; the context is not read.
     */
    public static String getQuestionKindByQuestionKindString(Context context, String kind) {
        return kind;
    }

    //enums
    public static final String PREPOSITION = "preposition";
    /**
     * Filter values returned by getFilterEnumByQuestionKind, one for each fill-in kind.
     */
    public static final String ADJ = "adjective";
    public static final String VERB = "verb";
    public static final String ADVERB = "adverb";
    public static final String NOUN = "noun";
    public static final String MODAL_VERB = "modal";
    public static final String TOBE_VERB = "tobe";
    public static final String ARTICLES = "article";
    /**
     * SELECT goes with QUESTION_KIND_SELECT, and ALL is the value for every kind without a filter
     * of its own.
     */
    public static final String SELECT = "other";
    public static final String ALL = "all, no filter";
}
