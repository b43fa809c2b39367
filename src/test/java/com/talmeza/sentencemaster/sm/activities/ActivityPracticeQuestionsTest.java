/*
 * Drives ActivityPractice under Robolectric for each question kind. Each test saves a kind through
 * start, builds and sets up a fresh activity, and advances the main looper by fixed milliseconds.
 * It then reads the question views and the bottom captions, clicks word blocks or options, and
 * checks the next caption, the tone played, the option alpha or the saved tracking count. quiz
 * picks a child of the question container: the tests expect index 0 to hold the select-style
 * question and index 1 the drag-style one. caption reads the bottom layout, where tv1 holds the
 * current sentence and tv2 receives it once answered. ContentHelper.sentences is static and
 * shared, so setUp empties it and some tests overwrite it before calling start.
 */
package com.talmeza.sentencemaster.sm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.media.ToneGenerator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.helper.ContentHelper;
import com.talmeza.sentencemaster.sm.helper.ExpansionFile;
import com.talmeza.sentencemaster.sm.helper.ProgressHelper;
import com.talmeza.sentencemaster.sm.helper.QuestionKindHelper;
import com.talmeza.sentencemaster.sm.helper.SettingHelper;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ActivityPracticeQuestionsTest {
    /**
     * Ids of the sixteen word blocks the drag question may show; hidden ones are skipped wherever
     * this array is scanned.
     */
    private static final int[] BLOCKS = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8,
            R.id.tv1b, R.id.tv2b, R.id.tv3b, R.id.tv4b, R.id.tv5b, R.id.tv6b, R.id.tv7b, R.id.tv8b};
    /**
     * Ids searched by option(), covering both short and long options so one helper serves every
     * select-style kind.
     */
    private static final int[] OPTIONS = {R.id.tv_option1, R.id.tv_option2, R.id.tv_option3, R.id.tv_option4,
            R.id.tv_option5, R.id.tv_option6, R.id.tv_longOption1, R.id.tv_longOption2};

    /**
     * Replaced by each start call and kept so the pause and resume tests can drive the lifecycle
     * of the current activity.
     */
    private ActivityController<ActivityPractice> controller;
    private ActivityPractice activity;

    @Before
    public void setUp() {
        // The array is static, so resetting it keeps one test's replacement sentences from
        // reaching the next test.
        ContentHelper.sentences = new Sentence[0];
    }

    @Test
    public void arrangeWords_rightBlocksInOrderBuildTheSentenceAndAnotherQuestionFollows() {
        // Both lists are sorted before comparing, so shuffled blocks still match, while repeated
        // words must appear as that many blocks.
        start(QuestionKindHelper.QUESTION_KIND_BUILD_SENTENCE);
        String sentence = caption(R.id.tv1);
        View drag = quiz(1);
        assertEquals(View.GONE, quiz(0).getVisibility());
        String[] words = sentence.split(" ");
        List<String> blocks = new ArrayList<>();
        for (int id : BLOCKS) {
            TextView block = drag.findViewById(id);
            if (block.getVisibility() == View.VISIBLE) blocks.add(block.getText().toString());
        }
        blocks.sort(null);
        List<String> expected = new ArrayList<>(Arrays.asList(words));
        expected.sort(null);
        assertEquals(expected, blocks);

        // Clicking the sentence's last word first is expected to be rejected: the result stays
        // empty and the block stays visible.
        TextView wrong = block(drag, words[words.length - 1]);
        wrong.performClick();
        // Advances the looper so delayed reactions to the click run before the checks.
        idle(500);
        assertEquals("", text(drag, R.id.tvResult));
        assertEquals(View.VISIBLE, wrong.getVisibility());

        // block() returns the first visible block with the word, so clicking in sentence order
        // should build the result word by word.
        for (String word : words) {
            block(drag, word).performClick();
            idle(500);
        }
        // Trimmed because the built result may carry extra spaces around the words.
        assertEquals(sentence, text(drag, R.id.tvResult).trim());
        assertEquals(ToneGenerator.TONE_PROP_ACK, lastTone());
        // After another second, the answered sentence appears in tv2, which shows that a further
        // question followed.
        idle(1000);
        assertEquals(sentence, caption(R.id.tv2));
    }

    @Test
    public void selectTheCorrectOption_offersTheSentenceAndAnotherOne() {
        // Runs AsyncTask work inline, so anything loaded in the background is ready once start has
        // idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        start(QuestionKindHelper.QUESTION_KIND_SELECT);
        String sentence = caption(R.id.tv1);
        View select = quiz(0);
        assertEquals(View.GONE, quiz(1).getVisibility());
        TextView option1 = select.findViewById(R.id.tv_longOption1);
        TextView option2 = select.findViewById(R.id.tv_longOption2);
        // The answer may sit in either long option, so the right one is found by its text and the
        // other is taken as the distractor.
        TextView right = text(option1).equals(sentence) ? option1 : option2;
        TextView wrong = right == option1 ? option2 : option1;
        assertEquals(sentence, text(right));
        // The distractor must be another sentence from the shared list, not invented text.
        assertTrue(Arrays.asList(ContentHelper.sentences).stream().anyMatch(s -> s.sentenceContent.equals(text(wrong))));
        assertNotEquals(sentence, text(wrong));

        wrong.performClick();
        idle(2000);
        // A wrong pick fades the option to half alpha, plays the NACK tone and leaves tv2 empty,
        // so the question does not advance.
        assertEquals(0.5f, wrong.getAlpha(), 0);
        assertEquals(ToneGenerator.TONE_PROP_NACK, lastTone());
        assertEquals("", caption(R.id.tv2));

        right.performClick();
        idle(2000);
        assertEquals(sentence, caption(R.id.tv2));

        // No other sentence matches this one in end mark and length: the other one is offered.
        ContentHelper.sentences = new Sentence[]{new Sentence("May I sit here?", 1, 1), new Sentence("The tea is ready now.", 1, 2)};
        // A second start builds a new activity over the two-sentence list, so both sentences must
        // be the ones offered.
        start(QuestionKindHelper.QUESTION_KIND_SELECT);
        // Compared as a set because the two long options may appear in either order.
        assertEquals(new HashSet<>(Arrays.asList("May I sit here?", "The tea is ready now.")), options(quiz(0)));
    }

    @Test
    public void selectTheCorrectTranslation_asksForTheSentencesTranslationBesideAnother() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ContentHelper.sentences = new Sentence[]{new Sentence("May I sit here?", "Posso sentar aqui?", "", 1, 0, 0),
                new Sentence("The tea is ready now.", "O chá está pronto agora.", "", 1, 0, 0)};
        start(QuestionKindHelper.QUESTION_KIND_SELECT_CORRECT_ENGLISH_SENTENCE);
        String sentence = caption(R.id.tv1);
        View select = quiz(0);
        assertEquals(View.GONE, quiz(1).getVisibility());
        // The English sentence is the prompt, and the options are the translations.
        assertEquals(sentence, text(select, R.id.tvQuiz));
        assertEquals(new HashSet<>(Arrays.asList("Posso sentar aqui?", "O chá está pronto agora.")), options(select));

        // The first word of the shown sentence decides which translation is correct.
        option(select, sentence.startsWith("May") ? "Posso sentar aqui?" : "O chá está pronto agora.", null).performClick();
        idle(2000);
        assertEquals(sentence, caption(R.id.tv2));
    }

    @Test
    public void mixedQuestion_asksAQuestionOfAnotherKind() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        start(QuestionKindHelper.QUESTION_KIND_MIXED_QUESTION);
        // Which kind the mixed question draws is not known in advance, so it is inferred from
        // whether the select view at index 0 is hidden.
        boolean dragShown = quiz(0).getVisibility() == View.GONE;
        assertEquals(View.GONE, quiz(dragShown ? 0 : 1).getVisibility());
        View shown = quiz(dragShown ? 1 : 0);
        // The label keeps the mixed kind even though the drawn question is of another kind.
        assertEquals(QuestionKindHelper.QUESTION_KIND_MIXED_QUESTION, text(shown, R.id.tvQuestion));
        // The drag view carries its text in tvHeading and the select view in tvHint, so the one
        // for the shown view is read.
        assertTrue(text(shown, dragShown ? R.id.tvHeading : R.id.tvHint).length() > 0);
        assertTrue(caption(R.id.tv1).length() > 0);
    }

    @Test
    public void arrangeWordsPlaysItsSentenceOnlyWhileTheQuizAudioSwitchIsOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Clips are written first so there is audio to play; the tracking count then shows whether
        // the shown sentence was played.
        ExpansionFile.writeClips(context, 1000);
        SettingHelper.setAppSetting(context, "pref key quiz play sentence audio", false);
        start(QuestionKindHelper.QUESTION_KIND_BUILD_SENTENCE);
        // With the switch off, the count stays 0; the second start, with the switch on, must raise
        // it to 1.
        assertEquals(0, ProgressHelper.getTrackingCountOfSentence(context, shownSentence(), 1));

        SettingHelper.setAppSetting(context, "pref key quiz play sentence audio", true);
        start(QuestionKindHelper.QUESTION_KIND_BUILD_SENTENCE);
        assertEquals(1, ProgressHelper.getTrackingCountOfSentence(context, shownSentence(), 1));
    }

    @Test
    public void fillInBeVerb_blanksTheVerbsAndTheirOptionsCompleteIt() {
        start(QuestionKindHelper.QUESTION_KIND_FILL_IN_TOBE_VERBS);
        String sentence = caption(R.id.tv1);
        View select = quiz(0);
        List<String> answers = Arrays.asList(ContentHelper.getToBeVerbArrayInSentence(activity, sentence));
        assertTrue(text(select, R.id.tvQuiz).contains("______"));
        for (String answer : answers) {
            // Padding with spaces makes this a whole-word check: no answer word may remain visible
            // in the blanked prompt.
            assertTrue(!(" " + text(select, R.id.tvQuiz) + " ").contains(" " + answer + " "));
        }
        // With text null, option() returns a visible option that is not among the answers.
        TextView wrong = option(select, null, answers);
        wrong.performClick();
        idle(2000);
        assertEquals(0.5f, wrong.getAlpha(), 0);
        assertEquals("", caption(R.id.tv2));

        // Answers are clicked in sentence order with a short idle between clicks; the longer idle
        // afterwards lets the next question arrive.
        for (String answer : answers) {
            option(select, answer, answers).performClick();
            idle(100);
        }
        idle(2000);
        assertEquals(sentence, caption(R.id.tv2));

        // Blanks written capitalised or with punctuation are blanked, offered and filled as written.
        ContentHelper.sentences = new Sentence[]{new Sentence("Is it late? It is.", 1, 1)};
        start(QuestionKindHelper.QUESTION_KIND_FILL_IN_TOBE_VERBS);
        select = quiz(0);
        // Each blank is six underscores and takes the whole written token, including the capital
        // in "Is" and the full stop in "is.".
        assertEquals("______ it late? It ______", text(select, R.id.tvQuiz));
        option(select, "Is", null).performClick();
        idle(100);
        // One click fills only the first open blank and leaves the second one showing.
        assertEquals("Is it late? It ______", text(select, R.id.tvQuiz));
        option(select, "is.", null).performClick();
        idle(2000);
        assertEquals("Is it late? It is.", caption(R.id.tv2));
    }

    @Test
    public void fillInATwoWordSentenceShowsItsOptions() {
        // A sentence of only two words is the edge case here; isShown also requires every ancestor
        // to be visible.
        ContentHelper.sentences = new Sentence[]{new Sentence("It is.", 1, 1)};
        start(QuestionKindHelper.QUESTION_KIND_FILL_IN_TOBE_VERBS);
        assertTrue(option(quiz(0), "is.", null).isShown());
    }

    @Test
    public void changingTheKindSavesItAndAsksAQuestionOfThatKind() {
        start(QuestionKindHelper.QUESTION_KIND_BUILD_SENTENCE);
        // Tapping the question label opens the kind picker as an AlertDialog.
        quiz(1).findViewById(R.id.tvQuestion).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<String> kinds = Arrays.asList(QuestionKindHelper.getQuestionKinds(activity));
        // The picker lists every kind and checks the saved one.
        assertEquals(kinds.size(), dialog.getListView().getCount());
        assertEquals(kinds.indexOf(QuestionKindHelper.QUESTION_KIND_BUILD_SENTENCE), dialog.getListView().getCheckedItemPosition());

        // Picking the article kind must both save it and redraw the screen with the select-style
        // view and a blanked prompt.
        shadowOf(dialog).clickOnItem(kinds.indexOf(QuestionKindHelper.QUESTION_KIND_FILL_IN_ARTICLES));
        idle(2000);
        assertEquals(QuestionKindHelper.QUESTION_KIND_FILL_IN_ARTICLES, QuestionKindHelper.getSavedQuestionKind(activity));
        assertEquals(QuestionKindHelper.QUESTION_KIND_FILL_IN_ARTICLES, text(quiz(0), R.id.tvQuestion));
        assertEquals(View.GONE, quiz(1).getVisibility());
        assertTrue(text(quiz(0), R.id.tvQuiz).contains("______"));
    }

    @Test
    public void aPausedScreenHoldsTheNextQuestionUntilResumed() {
        start(QuestionKindHelper.QUESTION_KIND_FILL_IN_ARTICLES);
        String sentence = caption(R.id.tv1);
        // Every answer is clicked without idling, so the move to the next question is still
        // pending when the screen pauses.
        for (String answer : ContentHelper.getArticleArrayInSentence(activity, sentence)) {
            option(quiz(0), answer, null).performClick();
        }
        // While paused, three seconds pass with tv2 still empty; only after resume does the
        // answered sentence appear there.
        controller.pause();
        idle(3000);
        assertEquals("", caption(R.id.tv2));
        controller.resume();
        idle(3000);
        assertEquals(sentence, caption(R.id.tv2));
    }

    @Test
    public void hearAndArrangeWordsPlaysTheSentenceAndAPauseHoldsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Clips are written so playback has audio; pausing right after start must keep the
        // tracking count at 0 until resume.
        ExpansionFile.writeClips(context, 5000);
        start(QuestionKindHelper.QUESTION_KIND_LISTEN_AND_BUILD_SENTENCE);
        Sentence heard = shownSentence();
        controller.pause();
        idle(5000);
        assertEquals(0, ProgressHelper.getTrackingCountOfSentence(context, heard, 1));
        controller.resume();
        idle(5000);
        assertEquals(1, ProgressHelper.getTrackingCountOfSentence(context, heard, 1));
    }

    /**
     * The kind is saved before the build because setup() runs create, start and resume, and the
     * screen reads the kind as it starts; the idle then runs the first delayed work.
     */
    private void start(String kind) {
        QuestionKindHelper.setSavedQuestionKind(RuntimeEnvironment.getApplication(), kind);
        controller = Robolectric.buildActivity(ActivityPractice.class).setup();
        activity = controller.get();
        idle(2000);
    }

    private Sentence shownSentence() {
        // Matches the Sentence whose displayed text equals tv1; get() throws and fails the test if
        // none matches.
        return Arrays.stream(ContentHelper.sentences).filter(s -> s.getSentence(activity).equals(caption(R.id.tv1))).findFirst().get();
    }

    /**
     * A set ignores which long option holds which text, and it collapses two equal texts into one.
     */
    private static Set<String> options(View select) {
        return new HashSet<>(Arrays.asList(text(select, R.id.tv_longOption1), text(select, R.id.tv_longOption2)));
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task that falls due in that
        // time.
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private View quiz(int index) {
        // The child index chooses between the select view (0) and the drag view (1) inside the
        // shared container.
        return ((ViewGroup) activity.findViewById(R.id.layout_question_build_sentence_container)).getChildAt(index);
    }

    private String caption(int id) {
        return text(activity.findViewById(R.id.layout_bottom), id);
    }

    private static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Hidden blocks are skipped, and a missing word fails the test with an AssertionError naming
     * that word.
     */
    private static TextView block(View drag, String word) {
        for (int id : BLOCKS) {
            TextView block = drag.findViewById(id);
            if (block.getVisibility() == View.VISIBLE && text(block).equals(word)) return block;
        }
        throw new AssertionError("no block " + word);
    }

    /**
     * The shown option with the text, or (text null) one that is no answer.
     */
    private static TextView option(View select, String text, List<String> answers) {
        for (int id : OPTIONS) {
            TextView option = select.findViewById(id);
            // When text is null, answers must be non-null, or contains() is called on null; hidden
            // options are never returned.
            if (option.getVisibility() == View.VISIBLE && (text == null ? !answers.contains(text(option)) : text(option).equals(text))) return option;
        }
        throw new AssertionError("no option " + text);
    }

    private static int lastTone() {
        List<ShadowToneGenerator.Tone> tones = ShadowToneGenerator.getPlayedTones();
        // Reads the most recent tone played; it throws when no tone has been played, because the
        // index becomes -1.
        return tones.get(tones.size() - 1).type();
    }
}
