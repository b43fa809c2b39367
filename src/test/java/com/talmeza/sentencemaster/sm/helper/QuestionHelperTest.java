/*
 * Checks how QuestionHelper.showQuestion routes each question kind to one of three view builders
 * on HelperQuestionBuildSentence, and how typed answers are compared. A recording subclass
 * overrides those builders, so the test sees which one each kind reaches and with which words,
 * lesson number, hint or listening flag, and no question view is drawn.
 */
package com.talmeza.sentencemaster.sm.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.RelativeLayout;

import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionHelperTest {

    /** Records which question view each kind asks for. */
    private static class RecordingHelper extends HelperQuestionBuildSentence {
        /**
         * One entry per builder call, in call order. Each entry joins the kind with the arguments
         * the assertion compares.
         */
        final List<String> calls = new ArrayList<>();

        RecordingHelper(Activity activity) {
            // A new RelativeLayout on the test activity is passed to the base class as its
            // container. The last two arguments are null.
            super(activity, "test", new RelativeLayout(activity), null, null);
        }

        @Override
        public void showQuestionBuildSentenceNewSolution(Context context, String kind, String[] words, String sentenceString, Sentence sentence, int lessonOrFeatureId, int sentenceID, SpannableStringBuilder hint, boolean listenFirst) {
            calls.add(kind + "|" + Arrays.toString(words) + "|" + lessonOrFeatureId + "|" + listenFirst);
        }

        @Override
        public void showQuestionFillInPrepArticleBlahBlahNew(Context context, String kind, String[] tokens, String[] answers, String[] options, String sentenceString, Sentence sentence, int lessonOrFeatureId, int sentenceID, SpannableStringBuilder hint) {
            calls.add(kind + "|" + Arrays.toString(tokens) + "|" + hint);
        }

        @Override
        public void showQuestionSpecificGrammarInUse(Sentence sentence) {
            calls.add("grammar " + sentence.sentenceID);
        }
    }

    @Test
    public void showQuestionDispatchesOnTheKind() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingHelper helper = new RecordingHelper(activity);
        // The words come from "I (really) like tea" with its parentheses removed. The value 3
        // reaches the builders as the lesson or feature number, and 7 is the ID the grammar view
        // records.
        ArrayList<Sentence> one = new ArrayList<>(Arrays.asList(new Sentence("I (really) like tea", 3, 7)));
        final boolean[] mixed = {false};
        CustomActionListener afterQuiz = new CustomActionListener() {
            @Override
            public void action(boolean b) {
                mixed[0] = b;
            }
        };
        // Eight kinds go through the same helper, with "Arrange Words" as the default second
        // argument, so the null kind is recorded as "Arrange Words". "No such kind" and "Mixed
        // question" add no record.
        String[] kinds = {"Arrange Words", "Hear and arrange words", null, "Fill in Preposition",
                "Grammar Quiz: Random topic", "Grammar quiz: Tenses", "No such kind", "Mixed question"};
        for (String kind : kinds) {
            QuestionHelper.showQuestion(kind, "Arrange Words", activity, 2, one, helper, afterQuiz, null);
        }

        // Only the hearing kind sets listen-first to true. The preposition kind gets a hint naming
        // its task. Both grammar kinds, the random one and a named topic, reach the grammar view
        // with sentence 7.
        assertEquals(Arrays.asList(
                "Arrange Words|[I, really, like, tea]|3|false",
                "Hear and arrange words|[I, really, like, tea]|3|true",
                "Arrange Words|[I, really, like, tea]|3|false",
                "Fill in Preposition|[I, really, like, tea]|Select the correct preposition",
                "grammar 7",
                "grammar 7"), helper.calls);
        // The after-quiz listener must have been given true during the run of kinds.
        assertTrue(mixed[0]);
    }

    @Test
    public void answersCompareTrimmedAndIgnoringCase() {
        // Surrounding spaces and letter case are ignored. A trailing period or a change in word
        // order still makes the answer wrong.
        assertTrue(QuestionHelper.actionCompareStringToCheckAnswer(" Hello world ", "hello WORLD"));
        assertFalse(QuestionHelper.actionCompareStringToCheckAnswer("hello world.", "hello world"));
        assertFalse(QuestionHelper.actionCompareStringToCheckAnswer("world hello", "hello world"));
    }
}
