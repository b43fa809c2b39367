/*
 * Runs one quiz screen inside a given layout: it fills option buttons, a sentence with blanks or a
 * typing box according to the quiz kind, fades them in and out, scores taps and typed answers, and
 * reports results to a Client. Each public show method sets processing, then calls closeQuiz,
 * which fades out what is on screen and calls resetView. A prepare method then fills the views and
 * records correctId, appearId and blankWords, and openQuiz fades the new views in and clears
 * processing when its last animation ends. twoOption picks between the two long option views and
 * the six short ones, and currentKind, set in openQuiz, tells closeQuiz and the answer check which
 * path to take. Audio playback relies on the equalizer chosen in applyTheme, so applyTheme has to
 * run before a sentence is played.
 */
package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.contents.LanguageHelper;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomAnimationListener;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import es.claucookie.miniequalizerlibrary.EqualizerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Handles clicks on the toolbar and speaker buttons itself. The option views and the Check button
 * use a separate listener built in iniView, so an option id never reaches this onClick.
 */
class HelperQuiz_SelectToAnswer
        implements View.OnClickListener {

    private final Context context;
    private final View layout;
    private final Client client;
    /**
     * Every fade goes through this helper, and its end callbacks chain the close, prepare and open
     * steps of a quiz change.
     */
    private final AnimationUtils animationUtil;
    /**
     * Ids of the option views that a select-type prepare left with non-empty text, in shuffled
     * order. openQuiz fades these in and closeQuiz fades them out in the same order. When the list
     * is empty, closeQuiz fades a fixed set of views instead.
     */
    private ArrayList<Integer> appearId = new ArrayList<>();
    /**
     * Ids of option views holding a correct answer. In the fill-sentence quiz, view
     * correctId.get(i) shows blankWords.get(i) at prepare time. The list stays null until a
     * select-type prepare has run, and option taps and actionHelp read it.
     */
    private ArrayList<Integer> correctId;
    /**
     * Current option id set from prepareIDList: either the two long views or the six short views
     * in the order 1, 4, 2, 5, 3, 6.
     */
    private int[] ids;
    /**
     * All eight option views, short and long, which resetView clears whichever set the last quiz
     * used.
     */
    private int[] allLongShortOptionViewIDs;
    /**
     * Assigned only in applyTheme, to the white or the black equalizer. Playback and
     * readingEndListener both call it, so it must be assigned first.
     */
    private EqualizerView equalizer;
    /**
     * True when the options sit in the two long views. prepareIDList sets it, and openQuiz,
     * closeQuiz and the answer check read it.
     */
    private boolean twoOption;
    private Sound sound;
    /**
     * Kind passed to the last openQuiz. closeQuiz picks its fade-out path from it, and the answer
     * check picks its scoring rule from it.
     */
    private HelperQuiz_SelectToAnswerQuizKind currentKind = HelperQuiz_SelectToAnswerQuizKind.SELECT_TO_FILL_SENTENCE;
    /**
     * Words that still show as blanks. Each correct tap removes its word, and the quiz finishes
     * when the list is empty.
     */
    private ArrayList<String> blankWords;
    /**
     * The sentence split into words. fillInTheBlank rebuilds the question from it after every
     * correct tap.
     */
    private String[] originalSentenceSplitInToArrayOfWord;
    private String questionText;
    /**
     * Placeholder shown in place of each word still in blankWords.
     */
    private String BLANK = "______";
    /**
     * Target text for typed answers. Both the live percentage in the Check label and
     * actionCheckTypeSentenceQuiz score the input against it with LockMatch.
     */
    private String correctSentenceString;
    private Sentence sentence;
    /**
     * Called when reading ends. It hides the equalizer and brings back the play icons that
     * actionClickToPlaySentence hid.
     */
    private CustomActionListener readingEndListener;
    /**
     * Re-entry guard. Each show method sets it and returns early while it is set. Only the end
     * callback of openQuiz's last fade-in clears it.
     */
    boolean processing = false;

    public TextView tvGroup;

    /**
     * iniView wires all the views and leaves the layout GONE, so the first show call skips the
     * fade-out and resets at once.
     */
    HelperQuiz_SelectToAnswer(Context context, View uiLayout, Client client) {
        this.context = context;
        this.layout = uiLayout;
        this.client = client;
        animationUtil = new AnimationUtils(context);
        sound = new Sound();
        iniView();
    }

    void actionHelp() {
        // This acts as if the first correct option whose word is still blank were tapped (else the
        // last one), so it needs a quiz prepared with at least one correct option view.
        int index = 0;
        while (index < correctId.size() - 1 && blankWords != null && !blankWords.contains(((TextView) layout.findViewById(correctId.get(index))).getText().toString())) index++;
        // Example: blankWords is ["is"] and correctId points at views showing "cat" and "is".
        // Index 0 shows "cat", which is not blank, so index moves to 1, where the bound stops the
        // loop, and the "is" view is checked as a tap.
        actionCheckAnswerSelectToFillSentenceQuiz(layout.findViewById(correctId.get(index)));
    }


    @Override
    public void onClick(View view) {
        // Dispatches by the clicked view's id. Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.iconMenu:
                client.showOtherQuizHelpOption();
                break;
            case R.id.tvChinese2:
                // Flips the stored "pref key chinese text" flag, which defaults to true, relabels
                // the switch from the new value, then asks the client to show a question again.
                SharedPreferencesUtils.setBoolean(context, "pref key chinese text", !SharedPreferencesUtils.getBoolean(context, "pref key chinese text", true));
                ((TextView) layout.findViewById(R.id.tvChinese2)).setText(LanguageHelper.getSwitchButtonText(SharedPreferencesUtils.getBoolean(context, "pref key chinese text", true)));
                client.actionShowQuestion();
                break;
            case R.id.iconChangeQuestion:
                client.changeQuestionKind();
                break;
            case R.id.tvGroup:
                client.changeGroup();
                break;
            case R.id.iconSpeaker:
                actionClickToPlaySentence(false);
                break;
            case R.id.iconSpeakerSlow:
                actionClickToPlaySentence(true);
                break;
            case R.id.tvSkip:
                client.actionShowQuestion();
                break;
            case R.id.iconQuiz:
                // Joins the current question kind and the heading on two lines. The Translate
                // button passes the same text to GoogleTranslateUtils, so it is declared final for
                // the anonymous listener.
                final String message = ((TextView) layout.findViewById(R.id.tvQuestion)).getText().toString() + "\n" + ((TextView) layout.findViewById(R.id.tvHeading)).getText().toString();
                DialogUtils.showMessageDialog(context, "", message, "Close", "Translate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        GoogleTranslateUtils.actionSendLessonText(context, message);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Recolors the screen from ThemeUtils. The gradientOrWhite flag of the current theme model
     * chooses between the two sets of backgrounds, text colors, icons and equalizers.
     */
    public void applyTheme() {
        {
            layout.setBackground(ThemeUtils.getCurrentThemeColorModel(context).gradientOrWhite ? ThemeUtils.getGradientDrawable(context) : context.getResources().getDrawable(R.drawable.rect_white));
            layout.findViewById(R.id.layout_background_icon_pattern).setVisibility(ThemeUtils.showIconPatternBackground(context));
            ((TextView) layout.findViewById(R.id.tvQuiz)).setTextColor(ThemeUtils.getTextColorOfOption(context));
            ((TextView) layout.findViewById(R.id.tvHint)).setTextColor(ThemeUtils.getQuestionHintTextColor(context));
            ((TextView) layout.findViewById(R.id.tvHearTheAudio)).setTextColor(ThemeUtils.getQuestionHintTextColor(context));
            ((TextView) layout.findViewById(R.id.hint2_tvTranslation)).setTextColor(ThemeUtils.getQuestionHintTextColor(context));
            ((TextView) layout.findViewById(R.id.tvHeading)).setTextColor(ThemeUtils.getQuestionHintTextColor(context));
            ((TextView) layout.findViewById(R.id.tvQuestion)).setTextColor(ThemeUtils.getQuestionHintTextColor(context));
        }
        {
            // Shows the white or the black play, slow-play and equalizer views and hides the other
            // set. The chosen equalizer is only INVISIBLE, and it becomes the one that playback
            // shows.
            if (ThemeUtils.getCurrentThemeColorModel(context).gradientOrWhite) {
                layout.findViewById(R.id.view_hint2).findViewById(R.id.imvPlayWhite).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.view_hint2).findViewById(R.id.imvPlayBlack).setVisibility(View.GONE);
                layout.findViewById(R.id.view_hint2).findViewById(R.id.imvPlaySlowWhite).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.view_hint2).findViewById(R.id.imvPlaySlowBlack).setVisibility(View.GONE);
                layout.findViewById(R.id.view_hint2).findViewById(R.id.equalizer_view).setVisibility(View.INVISIBLE);
                layout.findViewById(R.id.view_hint2).findViewById(R.id.equalizer_view_black).setVisibility(View.GONE);
                equalizer = layout.findViewById(R.id.view_hint2).findViewById(R.id.equalizer_view);
            } else {
                layout.findViewById(R.id.view_hint2).findViewById(R.id.imvPlayWhite).setVisibility(View.GONE);
                layout.findViewById(R.id.view_hint2).findViewById(R.id.imvPlayBlack).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.view_hint2).findViewById(R.id.imvPlaySlowWhite).setVisibility(View.GONE);
                layout.findViewById(R.id.view_hint2).findViewById(R.id.imvPlaySlowBlack).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.view_hint2).findViewById(R.id.equalizer_view).setVisibility(View.GONE);
                layout.findViewById(R.id.view_hint2).findViewById(R.id.equalizer_view_black).setVisibility(View.INVISIBLE);
                equalizer = layout.findViewById(R.id.view_hint2).findViewById(R.id.equalizer_view_black);
            }
        }
        {
            // This local array shadows the field and always lists all eight option views, so both
            // layouts are themed whichever one the current quiz uses.
            int[] ids = {R.id.tv_longOption1, R.id.tv_longOption2,
                    R.id.tv_option1, R.id.tv_option4,
                    R.id.tv_option2, R.id.tv_option5,
                    R.id.tv_option3, R.id.tv_option6,};
            for (int id : ids) {
                // When the theme is not gradientOrWhite, option text is white rather than the
                // theme's option color.
                layout.findViewById(id).setBackground(ThemeUtils.getBackgroundOfOption(context));
                ((TextView) layout.findViewById(id)).setTextColor(ThemeUtils.getCurrentThemeColorModel(context).gradientOrWhite ? ThemeUtils.getTextColorOfOption(context) : Color.WHITE);
            }
        }
        {
            layout.findViewById(R.id.editText).setBackground(ThemeUtils.getBackgroundOfOption(context));
            ((TextView) layout.findViewById(R.id.editText)).setTextColor(ThemeUtils.getTextColorOfOption(context));
            layout.findViewById(R.id.tvCheck).setBackground(ThemeUtils.getBackgroundOfOption(context));
            ((TextView) layout.findViewById(R.id.tvCheck)).setTextColor(ThemeUtils.getTextColorOfOption(context));
        }
        {
            ((ImageView) layout.findViewById(R.id.iconChangeQuestionImv)).setColorFilter(ContextCompat.getColor(context, ThemeUtils.getColorTintSentenceList(context)), PorterDuff.Mode.MULTIPLY);
        }
        {
            // The bottom toolbar stays transparent on a gradientOrWhite theme and gets a darker
            // transparent color otherwise.
            layout.findViewById(R.id.viewQuizToolBarBottom2).setBackgroundColor(context.getResources().getColor(ThemeUtils.getCurrentThemeColorModel(context).gradientOrWhite ? R.color.transparent : R.color.transparent_dark5));
            ((TextView) layout.findViewById(R.id.tvChinese2)).setTextColor(ThemeUtils.getQuestionHintTextColor(context));
            ((TextView) layout.findViewById(R.id.tvSkip)).setTextColor(ThemeUtils.getQuestionHintTextColor(context));
            ImageView menuIcon = layout.findViewById(R.id.imvMenuIcon);
            menuIcon.setColorFilter(ContextCompat.getColor(context, ThemeUtils.getColorTintSentenceList(context)), PorterDuff.Mode.MULTIPLY);

        }
    }

    /**
     * Sets the label naming the current quiz kind. Tapping that label asks the client to change
     * the kind.
     */
    public void updateQuestionKind(String currentStyle) {
        ((TextView) layout.findViewById(R.id.tvQuestion)).setText(currentStyle);
    }

    private void iniView() {
        // The text-style switch is shown or hidden as LanguageHelper decides, and its label
        // reflects the stored preference.
        layout.findViewById(R.id.tvChinese2).setVisibility(LanguageHelper.getVisibilityButtonSwitchTextStyle());
        ((TextView) layout.findViewById(R.id.tvChinese2)).setText(LanguageHelper.getSwitchButtonText(SharedPreferencesUtils.getBoolean(context, "pref key chinese text", true)));
        layout.findViewById(R.id.view_hint2).setBackgroundColor(context.getResources().getColor(R.color.transparent));
        this.tvGroup = layout.findViewById(R.id.tvGroup);
        // The dialog reads the sentence field, which holds a value only after a quiz has been
        // prepared.
        layout.findViewById(R.id.hint2View_englishScript).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showMessageDialog(context, "English sentence", sentence.getSentenceWhichIsAsATranslationRoleToShow(context), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
            }
        });
        layout.findViewById(R.id.iconChangeQuestion).setOnClickListener(this);
        layout.findViewById(R.id.iconMenu).setOnClickListener(this);
        layout.findViewById(R.id.tvSkip).setOnClickListener(this);
        layout.findViewById(R.id.tvChinese2).setOnClickListener(this);
        layout.setBackground(ThemeUtils.getGradientDrawable(context));
        layout.findViewById(R.id.layout_background_icon_pattern).setVisibility(View.VISIBLE);
        // Starting GONE makes the first closeQuiz reset the views and continue at once, with no
        // fade-out.
        layout.setVisibility(View.GONE);
        // One listener serves the Check button of the typing quizzes and all eight option views of
        // the select quizzes.
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tvCheck:
                        actionCheckTypeSentenceQuiz();
                        break;

                    case R.id.tv_longOption1:
                    case R.id.tv_longOption2:
                    case R.id.tv_option1:
                    case R.id.tv_option2:
                    case R.id.tv_option3:
                    case R.id.tv_option4:
                    case R.id.tv_option5:
                    case R.id.tv_option6:
                        actionCheckAnswerSelectToFillSentenceQuiz(v);
                        break;
                }
            }
        };
        // Sets ids to the six short views. This loop and the two long-view lines after it attach
        // the listener to all eight option views.
        prepareIDList(false);
        for (int id : ids) {
            layout.findViewById(id).setOnClickListener(listener);
        }
        layout.findViewById(R.id.tv_longOption1).setOnClickListener(listener);
        layout.findViewById(R.id.tv_longOption2).setOnClickListener(listener);
        layout.findViewById(R.id.tvCheck).setOnClickListener(listener);
        ((EditText) layout.findViewById(R.id.editText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit. It rescores the whole input and writes the percentage
                // into the Check label, for example "Check answer (75%)". For grammar-package
                // sentences it also previews the input between the question head and tail, showing
                // dots while the input is blank.
                final String Input = ((EditText) layout.findViewById(R.id.editText)).getText().toString();
                final int correct = LockMatch.lock_match(Input, correctSentenceString);
                ((TextView) layout.findViewById(R.id.tvCheck)).setText("Check answer (" + correct + "%)");
                if (sentence != null && sentence.subDataForGrammarInUsePackage != null)
                    ((TextView) layout.findViewById(R.id.tvQuiz)).setText(sentence.subDataForGrammarInUsePackage.question_head + " ..." + (Input.trim().isEmpty() ? ".........." : Input) + "... " + sentence.subDataForGrammarInUsePackage.question_tail);
            }
        });
        resetView();
        // Undoes the playback state: it hides the equalizer, shows the play icons and restores the
        // prompt text.
        readingEndListener = new CustomActionListener() {
            @Override
            public void action(boolean answer) {
                equalizer.setVisibility(View.GONE);
                layout.findViewById(R.id.view_hint2).findViewById(R.id.viewIconPlays).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.view_hint2).findViewById(R.id.tvHearTheAudio)).setText("Tap to hear the sentence");
            }
        };
        layout.findViewById(R.id.iconSpeaker).setOnClickListener(this);
        layout.findViewById(R.id.iconSpeakerSlow).setOnClickListener(this);
        // Tapping the question-kind label does the same as the change-question icon.
        layout.findViewById(R.id.tvQuestion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                client.changeQuestionKind();
            }
        });
        this.layout.findViewById(R.id.tvGroup).setOnClickListener(this);
        layout.findViewById(R.id.iconQuiz).setOnClickListener(this);
    }

    private void prepareIDList(boolean twoOption) {
        this.twoOption = twoOption;
        // The two-option set holds only the long views, so a fill-sentence quiz in that mode can
        // mark at most two correct options.
        ids = this.twoOption ? new int[]{R.id.tv_longOption1, R.id.tv_longOption2} : new int[]{R.id.tv_option1, R.id.tv_option4, R.id.tv_option2, R.id.tv_option5, R.id.tv_option3, R.id.tv_option6,};
    }

    //reset tất cả các ô
    private void resetView() {
        // Hides the quiz text and the typing area. Every option view is then emptied, hidden,
        // given full alpha again (undoing the 0.5 of a wrong tap) and given the theme background.
        // The empty text matters, because the prepare methods treat an option still empty after
        // filling as unused and hide it.
        layout.findViewById(R.id.tvQuiz).setVisibility(View.INVISIBLE);
        layout.findViewById(R.id.view_editText).setVisibility(View.INVISIBLE);
        allLongShortOptionViewIDs = new int[]{R.id.tv_option1, R.id.tv_option4,
                R.id.tv_option2, R.id.tv_option5,
                R.id.tv_option3, R.id.tv_option6, R.id.tv_longOption1, R.id.tv_longOption2};
        for (int viewID : allLongShortOptionViewIDs) {
            ((TextView) layout.findViewById(viewID)).setText("");
            layout.findViewById(viewID).setVisibility(View.INVISIBLE);
            layout.findViewById(viewID).setAlpha(1);
            layout.findViewById(viewID).setBackground(ThemeUtils.getBackgroundOfOption(context));
            ((TextView) layout.findViewById(viewID)).setTextColor(ThemeUtils.getCurrentThemeColorModel(context).gradientOrWhite ? ThemeUtils.getTextColorOfOption(context) : Color.WHITE);
        }
        ((EditText) layout.findViewById(R.id.editText)).setText("");
    }

    //Kiểm tra câu trả lời cho câu hỏi kiểu chọn đáp án
    private void actionCheckAnswerSelectToFillSentenceQuiz(View view) {
        // Option views are TextViews, and their shown text is the word compared against
        // blankWords.
        final TextView textView = ((TextView) view);
        final String stringOption = textView.getText().toString();

        // A tap is correct only if the view's id was recorded in correctId by the last prepare.
        if (correctId.contains(view.getId())) {//đáp án đúng
            // In two-option mode a single correct tap finishes the quiz whatever currentKind is.
            // This includes fill-sentence quizzes of two words or fewer.
            if (twoOption) {
                view.setBackground(context.getResources().getDrawable(ThemeUtils.getDrawableOfCorrectQuizAnswer(context)));
                textView.setTextColor(context.getResources().getColor(ThemeUtils.getTextColorOfCorrectQuizAnswer(context)));
                client.actionFinishQuiz(true);
            } else {
                // The typing kinds have no case here, so a correct option tap under them changes
                // nothing.
                switch (currentKind) {
                    // A grammar selection needs only one correct tap.
                    case GRAMMAR_SELECT:
                        view.setBackground(context.getResources().getDrawable(ThemeUtils.getDrawableOfCorrectQuizAnswer(context)));
                        textView.setTextColor(context.getResources().getColor(ThemeUtils.getTextColorOfCorrectQuizAnswer(context)));
                        client.actionFinishQuiz(true);
                        break;
                    case SELECT_ONE_IN_TWO:
                    case SELECT_TO_FILL_SENTENCE:
                        // The first call removes one occurrence and the removeAll clears any
                        // duplicates. Example: ["the","cat","the"] with "the" tapped becomes
                        // ["cat"], so one tap fills every blank with that word.
                        blankWords.remove(stringOption);
                        blankWords.removeAll(new ArrayList<String>(Collections.singletonList(stringOption)));
                        view.setBackground(context.getResources().getDrawable(ThemeUtils.getDrawableOfCorrectQuizAnswer(context)));
                        textView.setTextColor(context.getResources().getColor(ThemeUtils.getTextColorOfCorrectQuizAnswer(context)));
                        ((TextView) layout.findViewById(R.id.tvQuiz)).setText(fillInTheBlank(view, correctId.indexOf(view.getId())));
                        // The quiz finishes on the tap that empties blankWords. Earlier correct
                        // taps only play the correct-answer sound.
                        if (blankWords.isEmpty()) {
                            client.actionFinishQuiz(true);
                        } else sound.playCorrectAnswerSound(context);
                        break;
                }
            }

        } else {//đáp án sai
            // A wrong tap plays a sound and dims the view. The view stays tappable, and resetView
            // restores its alpha for the next quiz.
            sound.playWrongAnswerSound(context);
            view.setAlpha(0.5f);
        }
    }

    private String fillInTheBlank(View view, int index) {
        String string = ((TextView) view).getText().toString();
        String output = "";
        for (String word : originalSentenceSplitInToArrayOfWord) {
            if (blankWords != null && blankWords.contains(word.trim())) {
                word = BLANK;
            }
            if (output.isEmpty()) {
                output = word;
            } else {
                output = output + LanguageHelper.getWordSplitter(context) + word;
            }
        }
        return output;
    }

    //kiểm tra câu trả lời cho câu hỏi kiểu TypeASentence
    private void actionCheckTypeSentenceQuiz() {
        // The same LockMatch score that the live Check label shows decides the result here.
        final EditText editText = layout.findViewById(R.id.editText);
        int percent = LockMatch.lock_match(editText.getText().toString(), correctSentenceString);
        ToastUtil.toast(context, "Correctness: " + (percent) + "%", false);
        // A score of 50 passes and 49 fails. Either way the client is told through
        // actionFinishQuiz.
        if (percent >= 50) ///50% là ngưỡng chấp nhận đúng
            client.actionFinishQuiz(true);
        else
            client.actionFinishQuiz(false);
    }

    /**
     * Stores the sentence and target text, tells the client which sentence is current, then builds
     * the views for the kind. GRAMMAR_SELECT and SELECT_ONE_IN_TWO build nothing here.
     * quizForSubLessonHintString must not be null, because its text becomes the hint.
     */
    private void prepareQuiz(final String currentStyle, HelperQuiz_SelectToAnswerQuizKind quizStyle, String[] originalSentenceSplitInToArrayOfWord, ArrayList<String> blankWords, ArrayList<String> optionForMakingConfusing, String correctSentenceString, Sentence sentence, int currentGroup, SpannableStringBuilder quizForSubLessonHintString) {
        this.sentence = sentence;
        this.correctSentenceString = correctSentenceString;
        client.updateCorrectCurrentSentence(sentence);
        switch (quizStyle) {
            case SELECT_TO_FILL_SENTENCE:
                prepareQuizSelectToFillSentence(originalSentenceSplitInToArrayOfWord, blankWords, optionForMakingConfusing, correctSentenceString, currentGroup, quizForSubLessonHintString);
                break;
            case TYPE_A_SENTENCE:
                prepareQuizTypeASentence(correctSentenceString);
                break;
            case GRAMMAR_WRITING:
                // The writing prepare sets the hint to empty, but the updateViewQuizHint call
                // after the switch overwrites it with quizForSubLessonHintString.
                prepareQuizGrammar2_Writing(currentStyle, this.sentence);
                break;
            case GRAMMAR_SELECT:
                break;
        }
        updateViewQuizHint(currentStyle, quizForSubLessonHintString.toString(), sentence);
    }

    /**
     * Replaces correctSentenceString with the grammar helper's expected answer, so typed input is
     * scored against that text rather than the value passed to prepareQuiz.
     */
    private void prepareQuizGrammar2_Writing(final String currentStyle, Sentence sentence) {
        this.sentence = sentence;
        ((TextView) layout.findViewById(R.id.tvHeading)).setText(GrammarInUseQuestionHelper.getQuestionHint(sentence));
        ((TextView) layout.findViewById(R.id.tvQuiz)).setText(GrammarInUseQuestionHelper.getQuestion(sentence));
        this.correctSentenceString = GrammarInUseQuestionHelper.getCorrectStringInWritingQuiz(sentence);
        ((EditText) layout.findViewById(R.id.editText)).setHint(GrammarInUseQuestionHelper.getHintInWritingQuiz(sentence));
        updateViewQuizHint(currentStyle, "", sentence);
    }

    /**
     * Builds the six-option grammar choice. Correct options go into the first shuffled views,
     * distractors fill the rest, and views left empty are hidden.
     */
    private void prepareQuizGrammar1_Select(final String currentStyle, Sentence sentence) {
        this.sentence = sentence;
        ((TextView) layout.findViewById(R.id.tvQuiz)).setText(GrammarInUseQuestionHelper.getQuestion(sentence));

        correctId = new ArrayList<>();
        appearId = new ArrayList<>();
        final ArrayList<String> correctOptionList = new ArrayList<>();
        correctOptionList.addAll(GrammarInUseQuestionHelper.getCorrectOptions(sentence));
        ((TextView) layout.findViewById(R.id.tvHeading)).setText(GrammarInUseQuestionHelper.getQuestionHint(sentence));
        // Grammar selection always uses the six short views and sets twoOption to false.
        prepareIDList(false);
        final ArrayList<Integer> allQuizQuestionOptionTextViewList = ArrayUtil.arrayToList(ids);
        Collections.shuffle(allQuizQuestionOptionTextViewList);
        // At most six options can be correct, one per view. Any extra correct options are not
        // shown.
        for (int i = 0; i < Math.min(correctOptionList.size(), allQuizQuestionOptionTextViewList.size()); i++) {
            correctId.add(allQuizQuestionOptionTextViewList.get(i));
        }
        for (int i = 0; i < correctId.size(); i++) {
            ((TextView) layout.findViewById(correctId.get(i))).setText(correctOptionList.get(i));
        }
        final ArrayList<String> confusingAndCorrectList = new ArrayList<>();
        confusingAndCorrectList.addAll(GrammarInUseQuestionHelper.getOtherOptions(sentence));
        Collections.shuffle(confusingAndCorrectList);
        // Removes the correct answers from the distractor pool, so no distractor repeats a correct
        // option.
        confusingAndCorrectList.removeAll(correctOptionList);
        // Distractors go into the remaining views in shuffled order until the pool runs out.
        // Example: 2 correct options and 3 distractors fill 5 views and leave 1 empty.
        int confusingOptionIndex = -1;
        for (int i = 0; i < allQuizQuestionOptionTextViewList.size(); i++) {
            if (!correctId.contains(allQuizQuestionOptionTextViewList.get(i))) {
                confusingOptionIndex++;
                if (confusingOptionIndex >= confusingAndCorrectList.size())
                    break;
                ((TextView) layout.findViewById(allQuizQuestionOptionTextViewList.get(i))).setText(confusingAndCorrectList.get(confusingOptionIndex).replaceAll("\n"," ").trim());
            }
        }
        // ẩn các ô trống, các ô còn lại sẽ được hiện
        for (int i = 0; i < allQuizQuestionOptionTextViewList.size(); i++) {
            // Empty views are hidden and filled ones are recorded in appearId in their shuffled
            // order, which sets the fade order.
            if (((TextView) layout.findViewById(allQuizQuestionOptionTextViewList.get(i))).getText().toString().isEmpty()) {
                layout.findViewById(allQuizQuestionOptionTextViewList.get(i)).setVisibility(View.GONE);
            } else {
                appearId.add(allQuizQuestionOptionTextViewList.get(i));
            }
        }
        updateViewQuizHint(currentStyle, "", sentence);
    }

    //chuẩn bị câu hỏi điền từ vào chỗ trống
    private void prepareQuizSelectToFillSentence(String[] originalSentenceSplitInToArrayOfWord, ArrayList<String> blankWords, ArrayList<String> optionForMakingConfusing, String correctSentenceString, int currentGroup, SpannableStringBuilder quizForSubLessonHintString) {
        // Fresh lists for each quiz, so ids from the last quiz cannot score taps on this one.
        correctId = new ArrayList<>();
        appearId = new ArrayList<>();
        // A null word list becomes empty, which gives no blanks and no correct views.
        this.blankWords = (blankWords == null ? new ArrayList<String>() : blankWords);
        ((TextView) layout.findViewById(R.id.tvHeading)).setText(quizForSubLessonHintString);
        this.originalSentenceSplitInToArrayOfWord = originalSentenceSplitInToArrayOfWord;
        this.questionText = "";
        for (String string : originalSentenceSplitInToArrayOfWord) {
            if (this.blankWords.contains(string.trim())) {
                string = BLANK;
            }
            if (!questionText.isEmpty())
                string = questionText + LanguageHelper.getWordSplitter(context) + string;
            questionText = string;
        }
        ((TextView) layout.findViewById(R.id.tvQuiz)).setText(questionText);
        // A sentence of two words or fewer uses the two long views.
        prepareIDList(originalSentenceSplitInToArrayOfWord.length <= 2);
        final ArrayList<Integer> allQuizQuestionOptionTextViewList = ArrayUtil.arrayToList(ids);
        Collections.shuffle(allQuizQuestionOptionTextViewList);
        // View i of the shuffled list gets blank word i. Example: 8 blanks and 6 views means
        // blanks 6 and 7 get no view.
        for (int i = 0; i < Math.min(this.blankWords.size(), allQuizQuestionOptionTextViewList.size()); i++) {
            correctId.add(allQuizQuestionOptionTextViewList.get(i));
        }
        for (int i = 0; i < correctId.size(); i++) {
            ((TextView) layout.findViewById(correctId.get(i))).setText(this.blankWords.get(i));
        }
        final ArrayList<String> confusingAndCorrectList = new ArrayList<>();
        // Distractors come from the given list, or from LanguageHelper's random single words when
        // the list is null.
        confusingAndCorrectList.addAll(optionForMakingConfusing == null ? LanguageHelper.getRandomSingleWordsList(context) : optionForMakingConfusing);
        Collections.shuffle(confusingAndCorrectList);
        // sắp xếp các đáp án gây nhiễu từ dài đến ngắn
        Collections.sort(confusingAndCorrectList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return (o1.length() > o2.length()) ? -1 : ((o1.length() < o2.length()) ? 1 : 0);
            }
        });
        // Removes every occurrence of each blank word, so no distractor duplicates a correct
        // option.
        confusingAndCorrectList.removeAll(this.blankWords);
        int confusingOptionIndex = -1;
        // Fills the views that hold no correct answer with distractors, longest first, until the
        // list runs out.
        for (int i = 0; i < allQuizQuestionOptionTextViewList.size(); i++) {
            if (!correctId.contains(allQuizQuestionOptionTextViewList.get(i))) {
                confusingOptionIndex++;
                if (confusingOptionIndex >= confusingAndCorrectList.size())
                    break;
                ((TextView) layout.findViewById(allQuizQuestionOptionTextViewList.get(i))).setText(confusingAndCorrectList.get(confusingOptionIndex));
            }
        }
        // ẩn các ô trống, các ô còn lại sẽ được hiện
        for (int i = 0; i < allQuizQuestionOptionTextViewList.size(); i++) {
            // Empty views are hidden. The others are recorded in appearId for the fade-in and
            // fade-out order.
            if (((TextView) layout.findViewById(allQuizQuestionOptionTextViewList.get(i))).getText().toString().isEmpty()) {
                layout.findViewById(allQuizQuestionOptionTextViewList.get(i)).setVisibility(View.GONE);
            } else {
                appearId.add(allQuizQuestionOptionTextViewList.get(i));
            }
        }
    }

    //chuẩn bị câu hỏi TypeASentence
    private void prepareQuizTypeASentence(String correctSentenceString) {
        ((TextView) layout.findViewById(R.id.tvQuiz)).setText(this.sentence.getSentenceWhichIsEnglish());
        ((EditText) layout.findViewById(R.id.editText)).setHint("Translate this sentence");
    }

    //chuẩn bị câu hỏi SelectCorrectOptionInTwoOptions

    /**
     * @param currentStyle       Tên câu hỏi sẽ hiển thị ở phía trên
     * @param sentence           câu này dùng để đọc lên khi người dùng click vào icon loa
     * @param question           Nội dung câu hỏi
     * @param correctOption      nội dùng đáp án đúng
     * @param wrongOption        nội dùng đáp án sai
     * @param hintForThisLession Các gợi ý hiển thị cho câu hỏi này
     */
    private void prepareQuizSelectOneInTwo(String currentStyle, Sentence sentence, String question, String correctOption, String wrongOption, String hintForThisLession) {
        // Sets twoOption, so a correct tap finishes the quiz at once and closeQuiz uses the long
        // views.
        prepareIDList(true);
        this.sentence = sentence;
        correctId = new ArrayList<>();
        // No recorded options, so closeQuiz fades the question and both long options.
        appearId = new ArrayList<>();
        ((TextView) layout.findViewById(R.id.tvQuiz)).setText(question);
        // This local array shadows the field and indexes the two long views by the random choice.
        final int[] ids = new int[]{R.id.tv_longOption1, R.id.tv_longOption2};
        final int idContainCorrectAnswer = RandUtils.randInt(0, 1);
        final int correctOptionTextViewId = ids[idContainCorrectAnswer];
        correctId.add(correctOptionTextViewId);
        ((TextView) layout.findViewById(correctId.get(0))).setText(correctOption);
        final ArrayList<Integer> allQuizQuestionOptionTextViewList = new ArrayList<>();
        allQuizQuestionOptionTextViewList.add(R.id.tv_longOption1);
        allQuizQuestionOptionTextViewList.add(R.id.tv_longOption2);
        // remove(int) removes by position, not by id value, so the view not holding the correct
        // answer is the one left. Example: choice 1 removes position 1 and leaves longOption1 for
        // the wrong option.
        allQuizQuestionOptionTextViewList.remove(idContainCorrectAnswer);
        ((TextView) layout.findViewById(allQuizQuestionOptionTextViewList.get(0))).setText(wrongOption);
        updateViewQuizHint(currentStyle, hintForThisLession, this.sentence);
    }

    /**
     * Sets the hint text and hides the English script view. It runs on every prepare.
     */
    private void updateViewQuizHint(String currentStyle, String hintForThisLession, Sentence sentence) {
        ((TextView) layout.findViewById(R.id.tvHint)).setText(hintForThisLession);
        layout.findViewById(R.id.hint2View_englishScript).setVisibility(View.GONE);
    }

    /**
     * Entry point for the prepareQuiz kinds. The chain is: closeQuiz, then prepareQuiz, then
     * openQuiz with a 500 delay. After the fade-in it plays the sentence for "Arrange Words" when
     * the audio setting is on, or when readSentence is true. It then calls customActionListener,
     * which is not null-checked, so the caller must pass a non-null listener.
     */
    void showQuiz(final String currentStyle, final HelperQuiz_SelectToAnswerQuizKind quizKind, final String[] originalSentenceSplitInToArrayOfWord, final ArrayList<String> blankWords, final ArrayList<String> optionForMakingConfusing, final String correctSentenceString, final Sentence sentence, final int currentGroup, final SpannableStringBuilder quizForSubLessonHintString, final boolean readSentence, final CustomActionListener customActionListener) {
        if (processing)
            return;
        processing = true;
        /**Đóng màn hình trước khi hiện*/
        closeQuiz(new CustomActionListener() {
            @Override
            public void action(boolean answer) {
                //chuẩn bị câu hỏi
                prepareQuiz(currentStyle, quizKind, originalSentenceSplitInToArrayOfWord, blankWords, optionForMakingConfusing, correctSentenceString, sentence, currentGroup, quizForSubLessonHintString);
                //hiện câu hỏi sau khi đóng màn hình quiz
                openQuiz(quizKind, new CustomActionListener() {
                    @Override
                    public void action(boolean answer) {
                        if (currentStyle.equals("Arrange Words") && SettingHelper.getAppSetting(context, "pref key quiz play sentence audio", true)) {
                            actionClickToPlaySentence(false);
                        } else if (readSentence) {
                            actionClickToPlaySentence(false);
                        }
                        customActionListener.action(false);
                    }
                }, 500);
            }
        });
    }

    /**
     * Same flow for grammar-package sentences. Only GRAMMAR_SELECT and GRAMMAR_WRITING are
     * prepared, and any other kind opens over reset views.
     */
    public void showQuizSpecificGrammarInUse(final String currentStyle, final HelperQuiz_SelectToAnswerQuizKind quizKind, Sentence specialSentenceOfGrammarInUsePackage, final boolean readSentence, final CustomActionListener customActionListener) {
        if (processing)
            return;
        processing = true;
        /**Đóng màn hình trước khi hiện*/
        closeQuiz(new CustomActionListener() {
            @Override
            public void action(boolean answer) {
                switch (quizKind) {
                    case GRAMMAR_SELECT:
                        prepareQuizGrammar1_Select(currentStyle, specialSentenceOfGrammarInUsePackage);
                        break;
                    case GRAMMAR_WRITING:
                        prepareQuizGrammar2_Writing(currentStyle, specialSentenceOfGrammarInUsePackage);
                        break;
                }
                //hiện câu hỏi sau khi đóng màn hình quiz
                openQuiz(quizKind, new CustomActionListener() {
                    @Override
                    public void action(boolean answer) {
                        if (currentStyle.equals("Arrange Words") && SettingHelper.getAppSetting(context, "pref key quiz play sentence audio", true)) {
                            actionClickToPlaySentence(false);
                        } else if (readSentence) {
                            actionClickToPlaySentence(false);
                        }
                        customActionListener.action(false);
                    }
                }, 500);
            }
        });
    }

    //show câu hỏi SelectCorrectOptionInTwoOptions
    public void showQuizSelectCorrectOptionInTwoOptions(final String currentStyle, final Sentence sentence, final String question, final String correctOption, final String wrongOption, final String hintForThisLession, final boolean readSentence) {
        // Same guard and close step. openQuiz gets a zero delay, and its listener only plays
        // audio.
        if (processing)
            return;
        processing = true;
        /**Đóng màn hình trước khi hiện*/
        closeQuiz(new CustomActionListener() {
            @Override
            public void action(boolean answer) {
                //chuẩn bị và hiện câu hỏi
                prepareQuizSelectOneInTwo(currentStyle, sentence, question, correctOption, wrongOption, hintForThisLession);
                openQuiz(HelperQuiz_SelectToAnswerQuizKind.SELECT_ONE_IN_TWO, new CustomActionListener() {
                    @Override
                    public void action(boolean answer) {
                        if (currentStyle.equals("Arrange Words") && SettingHelper.getAppSetting(context, "pref key quiz play sentence audio", true)) {
                            actionClickToPlaySentence(false);
                        } else if (readSentence) {
                            actionClickToPlaySentence(false);
                        }
                    }
                }, 0);
            }
        });
    }

    /**
     * Records the kind and shows the layout. It fades in the quiz text, hides both option
     * containers and shows the one that fits the kind. The callback of the last fade-in clears
     * processing and calls the listener.
     */
    private void openQuiz(HelperQuiz_SelectToAnswerQuizKind currentKind, final CustomActionListener customActionListener, int delayTime) {
        this.currentKind = currentKind;
        layout.setVisibility(View.VISIBLE);

        int delay = 0;
        animationUtil.animation(true, layout.findViewById(R.id.tvQuiz), R.anim.fade_in_normal, delayTime, 0, null);
        layout.findViewById(R.id.view_options_6_options).setVisibility(View.GONE);
        layout.findViewById(R.id.view_options_2_options).setVisibility(View.GONE);
        switch (currentKind) {

            case SELECT_TO_FILL_SENTENCE:
            case GRAMMAR_SELECT:
                // A fill-sentence quiz of two words or fewer places its options in the long views.
                layout.findViewById(twoOption ? R.id.view_options_2_options : R.id.view_options_6_options).setVisibility(View.VISIBLE);

                // All visible options fade in at the same offset, and only the last one carries
                // the end callback. When appearId is empty, no callback is attached, so processing
                // stays set and customActionListener is not called.
                for (int i = 0; i < appearId.size(); i++) {
                    animationUtil.animation(true, layout.findViewById(appearId.get(i)), R.anim.fade_in_normal, delayTime + 75, 0, i != appearId.size() - 1 ? null : new CustomAnimationListener() {
                        @Override
                        public void onAnimationEnd() {
                            processing = false;
                            if (customActionListener != null)
                                customActionListener.action(false);
                        }
                    });
                }
                break;
            // Always shows and fades both long views, since this kind fills exactly two options.
            case SELECT_ONE_IN_TWO:
                layout.findViewById(R.id.view_options_2_options).setVisibility(View.VISIBLE);
                delay += 75;
                animationUtil.animation(true, layout.findViewById(R.id.tv_longOption1), R.anim.fade_in_normal, delayTime + delay, 0, null);
                animationUtil.animation(true, layout.findViewById(R.id.tv_longOption2), R.anim.fade_in_normal, delayTime + delay, 0, new CustomAnimationListener() {
                    @Override
                    public void onAnimationEnd() {
                        processing = false;
                        if (customActionListener != null)
                            customActionListener.action(false);
                    }
                });
                break;
            case TYPE_A_SENTENCE:
            case GRAMMAR_WRITING:
                // The typing kinds fade in the text box. Its end callback releases processing.
                animationUtil.animation(true, layout.findViewById(R.id.view_editText), R.anim.fade_in_normal, delayTime + 100, 0, new CustomAnimationListener() {
                    @Override
                    public void onAnimationEnd() {
                        processing = false;
                        if (customActionListener != null)
                            customActionListener.action(false);
                    }
                });
                break;
        }
    }

    private void closeQuiz(final CustomActionListener customActionListener) {
        // The layout is GONE only before the first quiz, and then the reset and the callback run
        // at once.
        if (layout.getVisibility() == View.GONE) {
            resetView();
            if (customActionListener != null)
                customActionListener.action(false);
            return;
        }
        int delay = 0;
        switch (currentKind) {

            case GRAMMAR_SELECT:
            case SELECT_ONE_IN_TWO:
            case SELECT_TO_FILL_SENTENCE:
                // appearId is empty after a two-option quiz, so fixed views are faded: the quiz
                // text plus either both long views or all six short views.
                if (appearId.size() == 0) {
                    animationUtil.animation(false, layout.findViewById(R.id.tvQuiz), R.anim.fade_out_normal, 0, 100, null);
                    if (twoOption) {
                        animationUtil.animation(false, layout.findViewById(R.id.tv_longOption1), R.anim.fade_out_normal, 300, 100, null);
                        animationUtil.animation(false, layout.findViewById(R.id.tv_longOption2), R.anim.fade_out_normal, 350, 100, new CustomAnimationListener() {
                            @Override
                            public void onAnimationEnd() {
                                resetView();
                                if (customActionListener != null)
                                    customActionListener.action(false);
                            }
                        });
                    } else {
                        // Each short view fades out after the previous one ends, in the fixed
                        // order 1, 4, 2, 5, 3, 6. Only the last one resets the views and
                        // continues.
                        animationUtil.animation(false, layout.findViewById(R.id.tv_option1), R.anim.fade_out_normal, 0, 100, new CustomAnimationListener() {
                            @Override
                            public void onAnimationEnd() {
                                animationUtil.animation(false, layout.findViewById(R.id.tv_option4), R.anim.fade_out_normal, 0, 100, new CustomAnimationListener() {
                                    @Override
                                    public void onAnimationEnd() {
                                        animationUtil.animation(false, layout.findViewById(R.id.tv_option2), R.anim.fade_out_normal, 0, 100, new CustomAnimationListener() {
                                            @Override
                                            public void onAnimationEnd() {
                                                animationUtil.animation(false, layout.findViewById(R.id.tv_option5), R.anim.fade_out_normal, 0, 100, new CustomAnimationListener() {
                                                    @Override
                                                    public void onAnimationEnd() {
                                                        animationUtil.animation(false, layout.findViewById(R.id.tv_option3), R.anim.fade_out_normal, 0, 100, new CustomAnimationListener() {
                                                            @Override
                                                            public void onAnimationEnd() {
                                                                animationUtil.animation(false, layout.findViewById(R.id.tv_option6), R.anim.fade_out_normal, 0, 100, new CustomAnimationListener() {
                                                                    @Override
                                                                    public void onAnimationEnd() {
                                                                        resetView();
                                                                        if (customActionListener != null)
                                                                            customActionListener.action(false);
                                                                    }
                                                                });
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                } else
                    for (int i = 0; i < appearId.size(); i++) {
                        // Start offsets grow by 100 per view. Example: three options fade at 100,
                        // 200 and 300, and the one at 300 resets the views and calls the listener.
                        delay += 100;
                        animationUtil.animation(false, layout.findViewById(appearId.get(i)), R.anim.fade_out_normal, delay, 0, i != appearId.size() - 1 ? null : new CustomAnimationListener() {
                            @Override
                            public void onAnimationEnd() {
                                resetView();
                                if (customActionListener != null)
                                    customActionListener.action(false);
                            }
                        });
                    }
                break;
            case TYPE_A_SENTENCE:
            case GRAMMAR_WRITING:
                animationUtil.animation(false, layout.findViewById(R.id.tvQuiz), R.anim.fade_out_normal, 0, 100, null);
                // For the typing kinds, the text box's fade end triggers the reset and the next
                // step.
                animationUtil.animation(false, layout.findViewById(R.id.view_editText), R.anim.fade_out_normal, 100, 0, new CustomAnimationListener() {
                    @Override
                    public void onAnimationEnd() {
                        resetView();
                        if (customActionListener != null)
                            customActionListener.action(false);
                    }
                });
                break;
        }
    }

    /**
     * Swaps the play icons for the animating equalizer and sets the listening prompt, then reads
     * the stored sentence. Both equalizer and sentence must already be set, by applyTheme and by a
     * prepare.
     */
    private void actionClickToPlaySentence(boolean slowReadScreen) {
        ((TextView) layout.findViewById(R.id.view_hint2).findViewById(R.id.tvHearTheAudio)).setText("Listen the sentence");
        equalizer.setVisibility(View.VISIBLE);
        layout.findViewById(R.id.view_hint2).findViewById(R.id.viewIconPlays).setVisibility(View.GONE);
        equalizer.animateBars();
        // The slow button reads at rate "0.75" and the normal one at "1.0". readingEndListener restores the
        // play icons when reading ends.
        ReadSentenceHelper.readSentence(context, sentence, slowReadScreen ? "0.75" : "1.0", readingEndListener, true, false);
    }

    /**
     * Callbacks to the owning screen. actionFinishQuiz carries each result, and
     * updateCorrectCurrentSentence is called on every prepareQuiz.
     */
    public interface Client {
        void actionFinish();

        void actionShowQuestion();

        void changeGroup();

        void actionFinishQuiz(boolean correct);

        void updateCorrectCurrentSentence(Sentence sentence);

        void showOtherQuizHelpOption();

        void changeQuestionKind();
    }

    /**
     * Kinds that openQuiz, closeQuiz and the answer check branch on.
     */
    enum HelperQuiz_SelectToAnswerQuizKind {
        SELECT_TO_FILL_SENTENCE, TYPE_A_SENTENCE, GRAMMAR_SELECT, GRAMMAR_WRITING, SELECT_ONE_IN_TWO
    }
}
