package com.talmeza.sentencemaster.sm.helper;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.RelativeLayout;

import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.modals.Sentence;

/**
 * Shows the practice questions inside the container the screen hands it.
 */
public class HelperQuestionBuildSentence {
    public HelperQuestionBuildSentence(Activity activity, String mode, RelativeLayout container, QuestionBuildSentenceClient client, Object unused) {
        // TODO(fill)
    }

    public void setTextQuestionKind(String questionKind) {
        // TODO(fill)
    }

    /**
     * The listener is called once the theme has been applied.
     */
    public void applyTheme(CustomActionListener listener) {
        // TODO(fill)
    }

    public void onPause() {
        // TODO(fill)
    }

    public void onResume() {
        // TODO(fill)
    }

    public void onStop() {
        // TODO(fill)
    }

    public void showQuestionBuildSentenceNewSolution(Context context, String kind, String[] words, String sentenceString, Sentence sentence, int lessonOrFeatureId, int sentenceID, SpannableStringBuilder hint, boolean listenFirst) {
        // TODO(fill)
    }

    public void showQuestionFillInPrepArticleBlahBlahNew(Context context, String kind, String[] tokens, String[] answers, String[] options, String sentenceString, Sentence sentence, int lessonOrFeatureId, int sentenceID, SpannableStringBuilder hint) {
        // TODO(fill)
    }

    public void showQuestionSpecificGrammarInUse(Sentence sentence) {
        // TODO(fill)
    }

    public void showQuestionSelectCorrectOptionInTwoOptions(String kind, Sentence sentence, String question, String correctOption, String wrongOption, String hint, boolean readSentence) {
        // TODO(fill)
    }

    public interface QuestionBuildSentenceClient {
        void actionOpenPracticeSetting();

        void actionShowQuestion();

        void actionChangeQuestionKind();

        void actionBackToTestList(int freeCountDownResetPermission, int totalTimeLearnedInISeconds);

        void actionCountDownTick(long millisUntilFinished, String timeFormat2, long extraLearnedTimeInMillisInMIDashboardApp);

        void actionFreeLearningTimeIsEnd();

        void actionFreeLearningTimeIsReset();

        void actionUpdate1(String text);

        void actionUpdateLockTime();

        void actionUpdateFreeUsingCountDownTimer();

        void actionUpdateGroup(String text);

        void actionCorrect();

        void actionInCorrect();
    }
}
