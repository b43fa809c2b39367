/*
 * Covers the quiz rules around question kinds, distractor choice, fuzzy matching and the
 * drag-to-build quiz. QuestionKindHelper lists the kinds, saves the chosen one, maps each kind to
 * a filter, and derives the kinds a sentence list supports. getRandomQuestionKind and
 * createArrayOfOptionBetter deliver results through a callback after an AsyncTask, so those tests
 * run the task on the calling thread and then drain the main looper before asserting. The drag
 * quiz tests inflate the real layout, tap the visible word blocks, and read the result text, the
 * progress bar and the static timer counter.
 */
package com.talmeza.sentencemaster.sm.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.contents.LanguageHelper;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class QuestionRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void questionKindsAndTheirFilters() {
        String[] all = {"Fill in Preposition", "Fill in Adjective", "Fill in Verb", "Fill in Adverb", "Fill in Noun",
                "Fill in modal verb", "Fill in 'be' verb", "Fill in articles",
                "Arrange Words", "Select the correct option", "Hear and arrange words", "Select the correct translation", "Mixed question"};
        // For the built-in app the current kinds equal the full list: thirteen kinds, in exactly
        // this order.
        assertArrayEquals(all, QuestionKindHelper.getAllQuestionKinds(context));
        assertArrayEquals(all, QuestionKindHelper.getQuestionKinds(context));

        // With nothing saved, the saved kind reads as "Arrange Words". After a kind is saved, the
        // getter returns it.
        assertEquals("Arrange Words", QuestionKindHelper.getSavedQuestionKind(context));
        QuestionKindHelper.setSavedQuestionKind(context, "Fill in Noun");
        assertEquals("Fill in Noun", QuestionKindHelper.getSavedQuestionKind(context));

        // Fill-in kinds and the select kind map to their own filter constants. Arranging and the
        // random grammar kind map to ALL, and a named grammar topic comes back as the topic string
        // itself.
        assertEquals(QuestionKindHelper.PREPOSITION, QuestionKindHelper.getFilterEnumByQuestionKind("Fill in Preposition"));
        assertEquals(QuestionKindHelper.TOBE_VERB, QuestionKindHelper.getFilterEnumByQuestionKind("Fill in 'be' verb"));
        assertEquals(QuestionKindHelper.SELECT, QuestionKindHelper.getFilterEnumByQuestionKind("Select the correct option"));
        assertEquals(QuestionKindHelper.ALL, QuestionKindHelper.getFilterEnumByQuestionKind("Arrange Words"));
        assertEquals(QuestionKindHelper.ALL, QuestionKindHelper.getFilterEnumByQuestionKind("Grammar Quiz: Random topic"));
        assertEquals("Grammar quiz: Tenses", QuestionKindHelper.getFilterEnumByQuestionKind("Grammar quiz: Tenses"));

        // The sentence holds a preposition ("in"), a form of "be" ("is") and an article ("the")
        // but no modal verb. The derived kinds therefore include those fill-in kinds and exclude
        // the modal one.
        Sentence sentence = new Sentence("She is in the park", 1, 1);
        sentence.setTempSentenceIDForUse(987);
        List<String> kinds = QuestionKindHelper.getQuestionKindBySentences(context, new ArrayList<>(Arrays.asList(sentence)));
        assertTrue(kinds.containsAll(Arrays.asList("Fill in Preposition", "Fill in 'be' verb", "Fill in articles",
                "Select the correct option", "Arrange Words", "Mixed question")));
        assertFalse(kinds.contains("Fill in modal verb"));
    }

    @Test
    public void aRandomKindIsPickedForAnUnknownOrAnEmptyQuizPlaylist() {
        // Makes AsyncTask work run on the calling thread, so only the posted result is left on the
        // main looper for idleMainLooper to deliver.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        final List<String> picked = new ArrayList<>();
        // Selects the learned-items playlist for the quiz. The check below only requires that the
        // callback receives one of the known kinds.
        SharedPreferencesUtils.setString(context, "pref key play list for quiz", GroupHelper.ITEM_LEARNED);
        QuestionKindHelper.getRandomQuestionKind(context, picked::add);
        ShadowLooper.idleMainLooper();
        assertTrue(Arrays.asList(QuestionKindHelper.getAllQuestionKinds(context)).contains(picked.get(0)));

        // No bookmarks, after the kinds of another sentence list.
        QuestionKindHelper.getQuestionKindBySentences(context, new ArrayList<>(Arrays.asList(new Sentence("I am here.", 1, 1))));
        // With the bookmark playlist and no bookmarks saved, the callback receives "Arrange Words"
        // rather than a random kind.
        SharedPreferencesUtils.setString(context, "pref key play list for quiz", GroupHelper.ITEM_BOOKMARK);
        QuestionKindHelper.getRandomQuestionKind(context, picked::add);
        ShadowLooper.idleMainLooper();
        assertEquals("Arrange Words", picked.get(1));
    }

    @Test
    public void languageHelperSplitsAndPicksADistractorLikeTheSentence() {
        // splitStringToArray trims the text and drops the empty pieces left by repeated spaces.
        // normalSplitByNormalSpace splits at every single space, so a double space leaves an empty
        // string between the words.
        assertArrayEquals(new String[]{"I", "like", "tea."}, LanguageHelper.splitStringToArray(context, " I  like tea. "));
        assertArrayEquals(new String[]{"I", "", "like"}, LanguageHelper.normalSplitByNormalSpace("I  like"));

        // Same end mark and length wins; a copy differing only in case is no distractor.
        ContentHelper.sentences = new Sentence[]{new Sentence("I like tea.", 1, 1), new Sentence("i like TEA.", 1, 2),
                new Sentence("Where is it?", 1, 3), new Sentence("You like coffee.", 1, 4)};
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        final List<String[]> result = new ArrayList<>();
        // The sentence itself and "i like TEA." are excluded. "Where is it?" ends in "?" rather
        // than ".", so "You like coffee.", with the same end mark and three words, is the single
        // option passed to the callback.
        LanguageHelper.createArrayOfOptionBetter(context, "I like tea.", null, null, result::add);
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new String[]{"You like coffee."}, result.get(0));
        // Empties the shared static array so later tests start without these four sentences.
        ContentHelper.sentences = new Sentence[0];
    }

    @Test
    public void lockMatchIsAPercentage() {
        // Surrounding spaces and case are ignored, giving 100. An empty or null side scores 0. One
        // wrong letter of four, "abxd" against "abcd", leaves 3 of 4 matching, which is 75.
        assertEquals(100, LockMatch.lock_match(" Hello world", "hello WORLD "));
        assertEquals(0, LockMatch.lock_match("", "abc"));
        assertEquals(75, LockMatch.lock_match("abxd", "abcd"));
        assertEquals(0, LockMatch.lock_match("abc", null));
    }

    @Test
    public void dragQuizTakesBlocksOnlyInTheSentencesOrder() {
        // Inflates the real quiz layout on a started activity, so the word blocks and the result
        // text view exist.
        View layout = View.inflate(Robolectric.buildActivity(Activity.class).setup().get(), R.layout.quiz_drag_to_build, null);
        final List<Boolean> finished = new ArrayList<>();
        // An untimed quiz, with the countdown off and a quiz time of 0.
        HelperQuiz_DragToBuildAString quiz = dragQuiz(layout, false, 0, finished);
        quiz.prepareContent("the cat saw the dog");
        quiz.openQuizLayout(null);
        // The first "saw" comes before "cat", so it is not taken. The second "saw" is taken once
        // "cat" is placed, so the result is the whole sentence and finishing is reported once, as
        // correct.
        tap(layout, "the", "saw", "cat", "saw", "the", "dog");
        assertEquals("the cat saw the dog", ((TextView) layout.findViewById(R.id.tvResult)).getText().toString().trim());
        assertEquals(Arrays.asList(true), finished);

        // The next sentence starts again from its first word.
        quiz.prepareContent("I am here");
        // After a new prepareContent, tapping "am" before "I" takes only "I", which shows the
        // position starts again from the first word.
        quiz.openQuizLayout(null);
        tap(layout, "am", "I");
        assertEquals("I", ((TextView) layout.findViewById(R.id.tvResult)).getText().toString().trim());
    }

    @Test
    public void countdownDragQuizShowsTimeLeftAndStopsWhenCompleted() throws Exception {
        View layout = View.inflate(Robolectric.buildActivity(Activity.class).setup().get(), R.layout.quiz_drag_to_build, null);
        final List<Boolean> finished = new ArrayList<>();
        // A timed quiz, with the countdown on and a quiz time of 10.
        HelperQuiz_DragToBuildAString quiz = dragQuiz(layout, true, 10, finished);
        quiz.prepareContent("I am here");
        quiz.openQuizLayout(null);
        // Advances the looper a second, waits half a second of wall time, then drains the looper
        // again before reading the bar.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        RoundCornerProgressBar bar = layout.findViewById(R.id.roundCornerProgressBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Progress strictly between 0 and 100 shows the countdown has started but not run out.
        assertTrue(bar.getProgress() > 0 && bar.getProgress() < 100);

        tap(layout, "I", "am", "here");
        assertEquals(Arrays.asList(true), finished);
        // the countdown (a real-time timer) stops with the finish, so it can't time out after it
        int timeLeft = HelperQuiz_DragToBuildAString.HelperTimer.timeCount;
        Thread.sleep(1500);
        assertEquals(timeLeft, HelperQuiz_DragToBuildAString.HelperTimer.timeCount);
    }

    /**
     * Builds the quiz with a gradient design, a white rectangle drawable and single-entry int
     * arrays. The client records only the finish result, and its home and settings actions do
     * nothing.
     */
    private static HelperQuiz_DragToBuildAString dragQuiz(View layout, boolean countDown, int quizTime, final List<Boolean> finished) {
        return new HelperQuiz_DragToBuildAString(layout.getContext(), layout, countDown, quizTime, false,
                new HelperQuiz_DragToBuildAString.CustomDesign(HelperQuiz_DragToBuildAString.design.GRADIENT, R.drawable.rect_white,
                        0, new int[][]{{0, 0}}, new int[]{0}, new int[]{0}),
                new HelperQuiz_DragToBuildAString.Client() {
                    public void actionGoHome() {
                    }

                    public void actionSetting() {
                    }

                    public void actionFinishQuiz(boolean correct) {
                        finished.add(correct);
                    }
                });
    }

    /**
     * Taps each word in turn. It searches the sixteen block views for the first visible one whose
     * text equals the word, clicks it, and idles the looper a second so that work posted by the
     * click runs before the next search. A word with no visible block is skipped without failing.
     */
    private static void tap(View layout, String... words) {
        // Runs any work posted by openQuizLayout before the first search.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int[] ids = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8,
                R.id.tv1b, R.id.tv2b, R.id.tv3b, R.id.tv4b, R.id.tv5b, R.id.tv6b, R.id.tv7b, R.id.tv8b};
        for (String word : words) {
            for (int id : ids) {
                TextView block = layout.findViewById(id);
                if (block.getVisibility() == View.VISIBLE && block.getText().toString().equals(word)) {
                    block.performClick();
                    break;
                }
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }
}
