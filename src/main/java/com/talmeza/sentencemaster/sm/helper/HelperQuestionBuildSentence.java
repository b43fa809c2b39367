package com.talmeza.sentencemaster.sm.helper;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.helper.HelperQuiz_DragToBuildAString.design;
import com.talmeza.sentencemaster.sm.helper.HelperQuiz_SelectToAnswer.HelperQuiz_SelectToAnswerQuizKind;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shows the practice questions inside the container the screen hands it: the select quiz
 * (HelperQuiz_SelectToAnswer) for option questions and the drag quiz
 * (HelperQuiz_DragToBuildAString) for arranging words, one of them at a time. A finished quiz is
 * reported to the client, and the next question is asked for a moment later.
 */
public class HelperQuestionBuildSentence implements HelperQuiz_SelectToAnswer.Client, HelperQuiz_DragToBuildAString.Client {
    /**
     * How long an answered quiz stays on screen before the next question.
     */
    private static final int NEXT_QUESTION_DELAY = 1000;
    private static final CustomActionListener NOTHING = new CustomActionListener() {
        @Override
        public void action(boolean b) {
        }
    };

    private final Activity activity;
    private final QuestionBuildSentenceClient client;
    private final View selectView;
    private final View dragView;
    private final HelperQuiz_SelectToAnswer selectQuiz;
    private final HelperQuiz_DragToBuildAString dragQuiz;
    private final Sound sound = new Sound();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String questionKind = "";
    /**
     * True from a finished quiz until the next question is shown; a second answer in between
     * counts nothing.
     */
    private boolean nextQuestionPending;
    private final Runnable nextQuestion = new Runnable() {
        @Override
        public void run() {
            actionShowQuestion();
        }
    };
    /**
     * The shared player and the clip it played for the last arrange question. Only that clip is
     * paused, not one the play controller started since.
     */
    private MediaPlayerUtils audio;
    private MediaPlayer heardClip;
    private boolean heardClipPaused;

    public HelperQuestionBuildSentence(Activity activity, String mode, RelativeLayout container, QuestionBuildSentenceClient client, Object unused) {
        this.activity = activity;
        this.client = client;
        selectView = LayoutInflater.from(activity).inflate(R.layout.quiz_select_to_answer, container, false);
        dragView = LayoutInflater.from(activity).inflate(R.layout.quiz_drag_to_build, container, false);
        container.addView(selectView);
        container.addView(dragView);
        selectQuiz = new HelperQuiz_SelectToAnswer(activity, selectView, this);
        dragQuiz = new HelperQuiz_DragToBuildAString(activity, dragView, false, 0, false, createDesign(activity), this);
        dragView.findViewById(R.id.tvQuestion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeQuestionKind();
            }
        });
        dragView.findViewById(R.id.tvSkip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionShowQuestion();
            }
        });
    }

    public void setTextQuestionKind(String questionKind) {
        this.questionKind = questionKind;
        selectQuiz.updateQuestionKind(questionKind);
        ((TextView) dragView.findViewById(R.id.tvQuestion)).setText(questionKind);
    }

    /**
     * The listener is called once the theme has been applied.
     */
    public void applyTheme(CustomActionListener listener) {
        selectQuiz.applyTheme();
        for (int id : new int[]{R.id.tvQuestion, R.id.tvSkip, R.id.tvHeading}) {
            ((TextView) dragView.findViewById(id)).setTextColor(ThemeUtils.getQuestionHintTextColor(activity));
        }
        listener.action(true);
    }

    /**
     * Holds back a pending next question, stops the quiz timer and pauses the heard sentence;
     * onResume asks for the question and plays the sentence on.
     */
    public void onPause() {
        handler.removeCallbacks(nextQuestion);
        HelperQuiz_DragToBuildAString.HelperTimer.destroyTimer();
        if (isHeardClipCurrent() && heardClip.isPlaying()) {
            heardClip.pause();
            heardClipPaused = true;
        }
    }

    public void onResume() {
        if (nextQuestionPending) {
            handler.postDelayed(nextQuestion, NEXT_QUESTION_DELAY);
        }
        if (heardClipPaused && isHeardClipCurrent()) {
            heardClip.start();
        }
        heardClipPaused = false;
    }

    /**
     * False once the shared player has released the clip to play another.
     */
    private boolean isHeardClipCurrent() {
        return heardClip != null && heardClip == audio.mediaPlayer;
    }

    public void onStop() {
        onPause();
        nextQuestionPending = false;
    }

    /**
     * "Select the correct option" shows the two-option quiz: the sentence and words[0] (the
     * distractor). Every other kind shows the drag quiz of the sentence; listenFirst plays it too,
     * as does "Arrange Words" while the quiz-audio setting is on.
     */
    public void showQuestionBuildSentenceNewSolution(Context context, String kind, String[] words, String sentenceString, Sentence sentence, int lessonOrFeatureId, int sentenceID, SpannableStringBuilder hint, boolean listenFirst) {
        if (kind.equals(QuestionKindHelper.QUESTION_KIND_SELECT)) {
            showQuestionSelectCorrectOptionInTwoOptions(kind, sentence, sentence.getSentenceWhichIsAsATranslationRoleToShow(context) + MultiAppManager.getSelectQuestionText(), sentenceString, words[0], hint.toString(), listenFirst);
            return;
        }
        showOnly(dragView);
        ((TextView) dragView.findViewById(R.id.tvHeading)).setText(hint);
        dragQuiz.prepareContent(sentenceString);
        dragQuiz.openQuizLayout(null);
        if (listenFirst || kind.equals(QuestionKindHelper.QUESTION_KIND_BUILD_SENTENCE) && SettingHelper.getAppSetting(context, "pref key quiz play sentence audio", true)) {
            audio = ReadSentenceHelper.readSentence(context, sentence, "", null, true, false);
            heardClip = audio.mediaPlayer;
        }
    }

    /**
     * The tokens are shown with the answers as blanks and the options (answers and distractors)
     * as choices.
     */
    public void showQuestionFillInPrepArticleBlahBlahNew(Context context, String kind, String[] tokens, String[] answers, String[] options, String sentenceString, Sentence sentence, int lessonOrFeatureId, int sentenceID, SpannableStringBuilder hint) {
        showOnly(selectView);
        selectQuiz.showQuiz(kind, HelperQuiz_SelectToAnswerQuizKind.SELECT_TO_FILL_SENTENCE, tokens, new ArrayList<>(Arrays.asList(answers)), new ArrayList<>(Arrays.asList(options)), sentenceString, sentence, lessonOrFeatureId, hint, false, NOTHING);
    }

    public void showQuestionSpecificGrammarInUse(Sentence sentence) {
        showOnly(selectView);
        selectQuiz.showQuizSpecificGrammarInUse(questionKind, HelperQuiz_SelectToAnswerQuizKind.GRAMMAR_SELECT, sentence, false, NOTHING);
    }

    public void showQuestionSelectCorrectOptionInTwoOptions(String kind, Sentence sentence, String question, String correctOption, String wrongOption, String hint, boolean readSentence) {
        showOnly(selectView);
        selectQuiz.showQuizSelectCorrectOptionInTwoOptions(kind, sentence, question, correctOption, wrongOption, hint, readSentence);
    }

    private void showOnly(View quizView) {
        handler.removeCallbacks(nextQuestion);
        nextQuestionPending = false;
        (quizView == selectView ? dragView : selectView).setVisibility(View.GONE);
    }

    /**
     * The drag quiz in the theme's colours: its gradient behind, translucent blocks.
     */
    private static HelperQuiz_DragToBuildAString.CustomDesign createDesign(Context context) {
        int[] colorResIds = ThemeUtils.getCurrentThemeColorModel(context).gradientColors;
        int[] background = new int[colorResIds.length];
        for (int i = 0; i < background.length; i++) {
            background[i] = ContextCompat.getColor(context, colorResIds[i]);
        }
        return new HelperQuiz_DragToBuildAString.CustomDesign(ThemeUtils.isGradient(context) ? design.GRADIENT : design.CHILDREN_COLOR,
                R.drawable.rounded_button_transparent_small_rad_white_stroke, ThemeUtils.getTextResultColor(context),
                new int[][]{background}, new int[]{ContextCompat.getColor(context, R.color.White)}, new int[]{ContextCompat.getColor(context, R.color.White20)});
    }

    // Both quiz helpers' clients.

    /**
     * Counts the answer with its sound, then asks for the next question after a moment.
     */
    @Override
    public void actionFinishQuiz(boolean correct) {
        if (nextQuestionPending) return;
        nextQuestionPending = true;
        if (correct) {
            sound.playCorrectAnswerSound(activity);
            client.actionCorrect();
        } else {
            sound.playWrongAnswerSound(activity);
            client.actionInCorrect();
        }
        handler.postDelayed(nextQuestion, NEXT_QUESTION_DELAY);
    }

    @Override
    public void actionShowQuestion() {
        handler.removeCallbacks(nextQuestion);
        nextQuestionPending = false;
        client.actionShowQuestion();
    }

    @Override
    public void actionFinish() {
        // HelperQuiz_SelectToAnswer never calls it.
    }

    @Override
    public void changeGroup() {
        client.actionOpenPracticeSetting();
    }

    @Override
    public void updateCorrectCurrentSentence(Sentence sentence) {
        client.actionUpdate1(sentence.getSentence(activity));
    }

    @Override
    public void showOtherQuizHelpOption() {
        selectQuiz.actionHelp();
    }

    @Override
    public void changeQuestionKind() {
        client.actionChangeQuestionKind();
    }

    @Override
    public void actionGoHome() {
        activity.finish();
    }

    @Override
    public void actionSetting() {
        client.actionOpenPracticeSetting();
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
