/*
 * Builds quiz questions from Sentence lists. iniSentencesListForQuestion resolves the question
 * kind, reports it, and loads sentences in two background passes, each shuffled and handed to its
 * own listener. showQuestion takes a sentence list, picks one sentence at random and, depending on
 * the kind, prepares a word array or option lists and passes them to a
 * HelperQuestionBuildSentence, which displays the question. The two option-selection kinds get
 * their options through a callback and start over with another random pick when none come back.
 * actionCompareStringToCheckAnswer decides whether an answer equals the full sentence.
 */
package com.talmeza.sentencemaster.sm.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.talmeza.sentencemaster.sm.contents.LanguageHelper;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomAsyncTaskListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomReturnStringListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomReturnValueListener;
import com.talmeza.sentencemaster.sm.interfaces.ListSelectListener2;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class QuestionHelper {

    /**
     * Requires a non-empty list, since the random index from RandUtils is used directly with
     * s.get. The question text is prepared once here, before the kind is known, and is shared by
     * every case that splits or fills words.
     */
    public static void showQuestion(String questionKind,
                                    String default_question_kind,
                                    Context context,
                                    int group_position,
                                    ArrayList<Sentence> s,
                                    HelperQuestionBuildSentence questionBuildSentenceHelper,
                                    CustomActionListener takeActionAfterQuiz,
                                    CustomAsyncTaskListener onLoadingListener) {
        Log.d("questionKind", "showQuestion " + String.valueOf(questionKind) + ", sentence's size: " + String.valueOf(s.size()));

        int ran = RandUtils.getNextIntForSentenceID(s.size());
        Sentence sentence = s.get(ran);

        // The sentence is trimmed before TextUtil.removeAllBraceletChar runs. LanguageHelper may
        // then swap the result for one part of a longer sentence, so the question and its expected
        // answer can be shorter than the stored sentence.
        String question_sentence = TextUtil.removeAllBraceletChar(sentence.getSentence(context).trim());

        question_sentence = LanguageHelper.checkIfASentenceIsTooLongAndCanBePartIntoSmallSentencesThenGetOneOfTheme(context, question_sentence);

        // feature_id is passed with each built question. It is the sentence's lesson ID in every
        // series except SERIES_4_DP.
        int feature_id;
        // series code 4 takes the group position instead of the lesson
        if (MultiAppManager.defineSeriesCode(context) != MultiAppManager.SERIES_4_DP) {
            feature_id = sentence.lessonID;
        } else {
            feature_id = group_position;
        }

        // The fallback must come before the switch, because switching on a null String throws
        // NullPointerException.
        if (questionKind == null) {
            questionKind = default_question_kind;
        }

        switch (questionKind) {


            // Builds nothing here; it calls takeActionAfterQuiz with true and leaves the mixed
            // quiz to the caller.
            case "Mixed question": // mixed question
            {
                takeActionAfterQuiz.action(true);
            }
            break;

            case "Arrange Words": // Arrange
            {
                String splt[];

                // For the two British grammar languages, the words come from the first correct
                // full sentence in subDataForGrammarInUsePackage, so that list must hold at least
                // one entry. That sentence also becomes the expected answer.
                if (MultiAppManager.getLanguage().equals("British English Phrases, Sentences & Grammar")
                        || MultiAppManager.getLanguage().equals("British English Phrases, Sentences & Grammar 2")) {
                    question_sentence = sentence.subDataForGrammarInUsePackage.correctFullSentences.get(0);
                }

                splt = LanguageHelper.splitStringToArray(context, question_sentence);

                questionBuildSentenceHelper.showQuestionBuildSentenceNewSolution(context, "Arrange Words",
                        splt, question_sentence,
                        sentence,
                        feature_id,
                        sentence.sentenceID,
                        FontUtil.makeSpannableString("Arrange words into a correct sentence"),
                        false);

            }
            break;

            case "Hear and arrange words": // audio listening and arrange exercise
            {
                String splt[];
                splt = LanguageHelper.splitStringToArray(context, question_sentence);

                // The call matches the Arrange Words case except for the instruction text and the
                // final flag. That flag is true here and false there, and it is the only switch
                // between the listening variant and the plain one.
                questionBuildSentenceHelper.showQuestionBuildSentenceNewSolution(context, "Hear and arrange words",
                        splt, question_sentence,
                        sentence,
                        feature_id,
                        sentence.sentenceID,
                        FontUtil.makeSpannableString("Listen the audio and arrange words \ninto a correct sentence"),
                        true);
            }
            break;

            case "Fill in Preposition": // Fill Prepositions
            {
                String fill_obj[];
                // Splitting on single spaces keeps punctuation attached to words, and double
                // spaces produce empty tokens. The builder gets these tokens together with the
                // words that ContentHelper finds and the larger "PlusSomeOther" array as its two
                // option lists.
                fill_obj = question_sentence.split(" ");

                String prep[] = ContentHelper.getPrepositionArrayInSentence(context, question_sentence);

                String prep_more[] = ContentHelper.getPrepositionArrayInSentencePlusSomeOther(context, question_sentence);

                // questionKind is passed through, so one builder method serves every "Fill in"
                // kind and only the word lookups and the prompt differ.
                questionBuildSentenceHelper.showQuestionFillInPrepArticleBlahBlahNew(context, questionKind,
                        fill_obj,
                        prep,
                        prep_more,
                        question_sentence,
                        sentence,
                        feature_id,
                        sentence.sentenceID,
                        FontUtil.makeSpannableString("Select the correct preposition"));

            }
            break;

            case "Fill in Adjective": // adjective exercise
            {
                String fill_obj[];
                fill_obj = question_sentence.split(" ");

                // Same steps as the preposition case, using the adjective lookups from
                // ContentHelper.
                String prep[] = ContentHelper.getAdjArrayInSentence(context, question_sentence);

                String prep_more[] = ContentHelper.getAdjArrayInSentencePlusSomeOther(context, question_sentence);

                questionBuildSentenceHelper.showQuestionFillInPrepArticleBlahBlahNew(context, questionKind,
                        fill_obj,
                        prep,
                        prep_more,
                        question_sentence,
                        sentence,
                        feature_id,
                        sentence.sentenceID,
                        FontUtil.makeSpannableString("Select the correct adjective"));
            }
            break;

            case "Fill in Verb": {
                String fill_obj[];
                fill_obj = question_sentence.split(" ");

                // Same steps again; only the verb lookups and the prompt change.
                String prep[] = ContentHelper.getVerbArrayInSentence(context, question_sentence);

                String prep_more[] = ContentHelper.getVerbArrayInSentencePlusSomeOther(context, question_sentence);

                questionBuildSentenceHelper.showQuestionFillInPrepArticleBlahBlahNew(context, questionKind,
                        fill_obj,
                        prep,
                        prep_more,
                        question_sentence,
                        sentence,
                        feature_id,
                        sentence.sentenceID,
                        FontUtil.makeSpannableString("Select the correct verb"));
            }
            break;

            case "Fill in Adverb": {
                String fill_obj[];
                fill_obj = question_sentence.split(" ");

                String prep[] = ContentHelper.getAdverbArrayInSentence(context, question_sentence);

                String prep_more[] = ContentHelper.getAdverbArrayInSentencePlusSomeOther(context, question_sentence);

                questionBuildSentenceHelper.showQuestionFillInPrepArticleBlahBlahNew(context, questionKind,
                        fill_obj,
                        prep,
                        prep_more,
                        question_sentence,
                        sentence,
                        feature_id,
                        sentence.sentenceID,
                        FontUtil.makeSpannableString("Select the correct adverb"));
            }
            break;

            case "Fill in Noun": {
                String fill_obj[];
                fill_obj = question_sentence.split(" ");

                String prep[] = ContentHelper.getNounArrayInSentence(context, question_sentence);

                String prep_more[] = ContentHelper.getNounArrayInSentencePlusSomeOther(context, question_sentence);

                questionBuildSentenceHelper.showQuestionFillInPrepArticleBlahBlahNew(context, questionKind,
                        fill_obj,
                        prep,
                        prep_more,
                        question_sentence,
                        sentence,
                        feature_id,
                        sentence.sentenceID,
                        FontUtil.makeSpannableString("Select the correct noun"));
            }
            break;

            case "Fill in modal verb": {
                String fill_obj[];
                fill_obj = question_sentence.split(" ");

                // Modal verbs follow the same split-and-lookup pattern as the other word classes.
                String prep[] = ContentHelper.getModalVerbArrayInSentence(context, question_sentence);
                String prep_more[] = ContentHelper.getModalVerbArrayInSentencePlusSomeOther(context, question_sentence);

                questionBuildSentenceHelper.showQuestionFillInPrepArticleBlahBlahNew(context, questionKind,
                        fill_obj,
                        prep,
                        prep_more,
                        question_sentence,
                        sentence,
                        feature_id,
                        sentence.sentenceID,
                        FontUtil.makeSpannableString("Select the correct modal verb"));
            }
            break;

            case "Fill in 'be' verb": {
                String fill_obj[];
                fill_obj = question_sentence.split(" ");

                String prep[] = ContentHelper.getToBeVerbArrayInSentence(context, question_sentence);
                String prep_more[] = ContentHelper.getToBeVerbArrayInSentencePlusSomeOther(context, question_sentence);

                questionBuildSentenceHelper.showQuestionFillInPrepArticleBlahBlahNew(context, questionKind,
                        fill_obj,
                        prep,
                        prep_more,
                        question_sentence,
                        sentence,
                        feature_id,
                        sentence.sentenceID,
                        FontUtil.makeSpannableString("Select the correct 'be' verb"));
            }
            break;

            case "Fill in articles": {
                String fill_obj[];
                fill_obj = question_sentence.split(" ");

                // Articles use the same pattern; if ContentHelper finds none in the sentence, the
                // builder receives an empty first array.
                String prep[] = ContentHelper.getArticleArrayInSentence(context, question_sentence);
                String prep_more[] = ContentHelper.getArticleArrayInSentencePlusSomeOther(context, question_sentence);

                questionBuildSentenceHelper.showQuestionFillInPrepArticleBlahBlahNew(context, questionKind,
                        fill_obj,
                        prep,
                        prep_more,
                        question_sentence,
                        sentence,
                        feature_id,
                        sentence.sentenceID,
                        FontUtil.makeSpannableString("Select the correct articles"));
            }
            break;

            // Only the exact "Grammar Quiz: Random topic" label lands here; the sentence goes
            // straight to the grammar-in-use builder with no word splitting.
            case "Grammar Quiz: Random topic": {
                questionBuildSentenceHelper.showQuestionSpecificGrammarInUse(sentence);
            }
            break;

            case "Select the correct option": // select correct option
            {

                // questionKind is reassigned when it is null, so it is not effectively final and
                // the anonymous listener cannot capture it; this final copy is captured instead.
                final String question_kind = questionKind;

                // The options arrive through a callback, so showQuestion can return before the
                // question appears, and the closing log line may run first.
                LanguageHelper.createArrayOfOptionBetter(context, question_sentence, s,
                        onLoadingListener,
                        new CustomReturnValueListener() {
                            @Override
                            public void returnValue(String[] answer) {
                                // A null result shows a toast and calls showQuestion again with
                                // the same list, which picks a fresh random sentence. Each later
                                // null does the same again.
                                if (answer != null) {
                                    ArrayList<String> list = new ArrayList<>(Arrays.asList(answer));
                                    // Only the first returned option is used, as the one
                                    // alternative next to the correct sentence. The prompt shows
                                    // the sentence in its translation role.
                                    questionBuildSentenceHelper.showQuestionSelectCorrectOptionInTwoOptions(question_kind,
                                            sentence,
                                            sentence.getSentenceWhichIsAsATranslationRoleToShow(context),
                                            sentence.getSentence(context),
                                            list.get(0),
                                            "Select the correct translation",
                                            false);
                                } else {
                                    ToastUtil.toast("New question", false, context);
                                    showQuestion(question_kind, default_question_kind, context, group_position, s, questionBuildSentenceHelper, takeActionAfterQuiz, onLoadingListener);
                                }
                            }
                        });
            }
            break;

            case "Select the correct translation": // select correct translation
            {

                final String question_kind = questionKind;

                // Options are built from the English form of the sentence, not from
                // question_sentence. The prompt shows sentenceContent, the correct answer is the
                // English sentence, and the first returned option is the alternative.
                LanguageHelper.createArrayOfOptionEnglishBetter(context, sentence.getSentenceWhichIsEnglish(), s,
                        onLoadingListener,
                        new CustomReturnValueListener() {
                            @Override
                            public void returnValue(String[] answer) {
                                if (answer != null) {
                                    ArrayList<String> list = new ArrayList<>(Arrays.asList(answer));

                                    questionBuildSentenceHelper.showQuestionSelectCorrectOptionInTwoOptions(question_kind,
                                            sentence,
                                            sentence.sentenceContent(context),
                                            sentence.getSentenceWhichIsEnglish(),
                                            list.get(0),
                                            "Select the correct translation",
                                            false);

                                } else {
                                    ToastUtil.toast("New question", false, context);
                                    showQuestion(question_kind, default_question_kind, context, group_position, s, questionBuildSentenceHelper, takeActionAfterQuiz, onLoadingListener);
                                }
                            }
                        });
            }
            break;

            // Kinds containing "Grammar quiz: " with a lowercase "q" are sent to the
            // grammar-in-use builder. Any other unmatched kind shows nothing.
            default: {
                if (questionKind != null) {
                    if (questionKind.contains("Grammar quiz: ")) {
                        questionBuildSentenceHelper.showQuestionSpecificGrammarInUse(sentence);
                    }
                }
            }
            break;
        }


        // Runs after the dispatch returns; for the callback-based kinds this is before their
        // options have arrived.
        Log.d("abcds", "actionShowQuestion 2");
    }


    /**
     * A null kind is replaced by the saved one before the listener is told, so the listener always
     * sees the resolved kind. The second load starts only inside the first load's callback, after
     * the first listener has run, so the two deliveries always come in that order.
     */
    public static void iniSentencesListForQuestion(Context context,
                                                   final String question_bank_package_name,
                                                   String qkind,
                                                   final QuestionHelperListener questionKindListener,
                                                   final CustomListener sentenceFirstListener,
                                                   final CustomListener sentenceSecondListener) {
        if (qkind == null) {
            qkind = QuestionKindHelper.getSavedQuestionKind(context);
        }

        String questionKind = qkind;

        if (questionKindListener != null) {
            questionKindListener.takeAction(questionKind);
        }

        // Both loads use the same filter, derived once from the resolved kind.
        String filter = QuestionKindHelper.getFilterEnumByQuestionKind(questionKind);
        ContentHelper.getSentencesInBackground(context, filter, question_bank_package_name,
                new CustomListener() {
                    @Override
                    public void takeAction(List<Sentence> sentenceTemp) {
                        // The list is shuffled in place, so the list that ContentHelper delivers
                        // must be modifiable; Collections.shuffle throws
                        // UnsupportedOperationException on an unmodifiable list.
                        Collections.shuffle(sentenceTemp);
                        if (sentenceFirstListener != null) {
                            sentenceFirstListener.takeAction(sentenceTemp);
                        }

                        // The second load passes null where the first passed
                        // LanguageHelper.sentenceLimit().
                        ContentHelper.getSentencesInBackground(context, filter, question_bank_package_name,
                                new CustomListener() {
                                    @Override
                                    public void takeAction(List<Sentence> sentences) {
                                        Collections.shuffle(sentences);
                                        // Exceptions from the second listener are caught and
                                        // printed here; exceptions from the first listener are not
                                        // caught.
                                        try {
                                            if (sentenceSecondListener != null) {
                                                sentenceSecondListener.takeAction(sentences);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                },
                                null);
                    }
                },
                LanguageHelper.sentenceLimit());
    }


    /**
     * Returns false for any name containing "##group" and true otherwise. A null name throws
     * NullPointerException.
     */
    private static boolean checkIfNeedContinueToLoadData(String question_bank_package_name) {
        if (question_bank_package_name.contains("##group")) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to DialogUtils, which receives the activity, the item and both listeners
     * unchanged.
     */
    public static void actionChangeQuestionKind(Activity activity, ViewGroup item, final CustomReturnStringListener mCustomReturnStringListener, ListSelectListener2 onActionListener) {
        DialogUtils.showQuestionKindSettingDialog(activity, item, mCustomReturnStringListener, onActionListener);
    }

    /**
     * Receives the question kind after any null fallback from saved settings.
     */
    public interface QuestionHelperListener {
        void takeAction(String questionKind);
    }

    /**
     * The result is a case-insensitive comparison of the trimmed strings; the LockMatch count is
     * only logged. For example, " Hello World " against "hello world" gives true, while "Hello,
     * World" against "Hello World" gives false.
     */
    static boolean actionCompareStringToCheckAnswer(String answer, String fullSentence) {
        int matchCount = LockMatch.lock_match(answer, fullSentence);

        boolean actionEquelsIgnoreCase = answer.trim().equalsIgnoreCase(fullSentence.trim());

        Log.d("actionCheck", answer + ", " + fullSentence + ", " + matchCount + ", " + actionEquelsIgnoreCase);
        return actionEquelsIgnoreCase;
    }
}
