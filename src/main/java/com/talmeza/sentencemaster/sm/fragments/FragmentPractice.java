/*
 * Runs a group test. The group list shows each numbered group with its saved result. Tapping a
 * group loads that group's sentences through QuestionHelper, hides the list and asks questions
 * through one HelperQuestionBuildSentence until every sentence has been asked. It then saves the
 * counts and shows the list again. The helper calls back actionShowQuestion when a question is
 * done and actionCorrect on a right answer; these callbacks drive the counters. The fields hold
 * the state of the single running test, and actionStartTest resets them before the first question.
 */
package com.talmeza.sentencemaster.sm.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.helper.GroupHelper;
import com.talmeza.sentencemaster.sm.helper.HelperQuestionBuildSentence;
import com.talmeza.sentencemaster.sm.helper.MultiAppManager;
import com.talmeza.sentencemaster.sm.helper.ProgressBarUtil;
import com.talmeza.sentencemaster.sm.helper.QuestionHelper;
import com.talmeza.sentencemaster.sm.helper.QuestionKindHelper;
import com.talmeza.sentencemaster.sm.helper.TestHelper;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomAsyncTaskListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomReturnStringListener;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.ArrayList;
import java.util.List;

/**
 * In "test" mode: lists the numbered groups with their last test result; a chosen group is asked
 * one question per sentence, and the count of right and wrong answers is saved as its result.
 */
public class FragmentPractice extends Fragment {

    private ListView lvGroups;
    private RelativeLayout layoutQuestion;
    private View progressBar;
    /**
     * Built once in onCreateView and shared by every question of every test run from this view.
     */
    private HelperQuestionBuildSentence questionBuildSentenceHelper;

    private String[] groupNames;
    private String testGroup;
    /**
     * 1-based group number, so the first row of the list is group 1.
     */
    private int testGroupPosition;
    /**
     * Set by QuestionHelper's kind callback. Each new question starts from this kind.
     */
    private String questionKind;
    private ArrayList<Sentence> sentences;
    /**
     * Questions shown so far in the current test. Once it reaches sentences.size(), the test ends.
     */
    private int askedCount;
    private int correctCount;
    private int inCorrectCount;

    /**
     * The mode is kept in the arguments and read in onCreateView for the helper. The second
     * parameter is not read.
     */
    public static FragmentPractice newInstance(String mode, Object unused) {
        FragmentPractice fragment = new FragmentPractice();
        Bundle args = new Bundle();
        args.putString("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_practice, container, false);
        lvGroups = view.findViewById(R.id.lvTestGroups);
        layoutQuestion = view.findViewById(R.id.layout_test_question_container);
        progressBar = view.findViewById(R.id.pbTest);

        // The helper shows questions inside layoutQuestion and reports back through this client.
        // Only the next-question, back, correct and incorrect callbacks act here.
        questionBuildSentenceHelper = new HelperQuestionBuildSentence(getActivity(), getArguments().getString("mode"), layoutQuestion, new HelperQuestionBuildSentence.QuestionBuildSentenceClient() {
            @Override
            public void actionOpenPracticeSetting() {

            }

            @Override
            public void actionShowQuestion() {
                FragmentPractice.this.actionShowQuestion();
            }

            @Override
            public void actionChangeQuestionKind() {

            }

            @Override
            public void actionBackToTestList(int freeCountDownResetPermission, int totalTimeLearnedInISeconds) {
                // Both arguments are ignored. Ending from the helper saves the result the same way
                // as running out of sentences.
                FragmentPractice.this.actionBackToTestList();
            }

            @Override
            public void actionCountDownTick(long millisUntilFinished, String timeFormat2, long extraLearnedTimeInMillisInMIDashboardApp) {

            }

            @Override
            public void actionFreeLearningTimeIsEnd() {

            }

            @Override
            public void actionFreeLearningTimeIsReset() {

            }

            @Override
            public void actionUpdate1(String text) {

            }

            @Override
            public void actionUpdateLockTime() {

            }

            @Override
            public void actionUpdateFreeUsingCountDownTimer() {

            }

            @Override
            public void actionUpdateGroup(String text) {

            }

            @Override
            public void actionCorrect() {
                correctCount++;
            }

            @Override
            public void actionInCorrect() {
                // This count is replaced in actionBackToTestList by askedCount minus correctCount,
                // so only the right answers decide the saved result.
                inCorrectCount++;
            }
        }, null);

        lvGroups.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                actionStartTest(position);
            }
        });
        iniPracticeGroupListView();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded so the helper follows the fragment's visibility.
        questionBuildSentenceHelper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        questionBuildSentenceHelper.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is stopped when the fragment itself is destroyed, not when only its view
        // goes.
        questionBuildSentenceHelper.onStop();
    }

    /**
     * Rebuilds the group list with each group's saved test info.
     */
    public void iniPracticeGroupListView() {
        // groupNames keeps the same order as the rows built below, so a tapped position indexes it
        // directly in actionStartTest.
        groupNames = GroupHelper.getGroupNamesWithOutAll(GroupHelper.PREFIX_GROUP + " ");
        String[] rows = new String[groupNames.length];
        for (int i = 0; i < groupNames.length; i++) {
            // The prefix is shown as "Group". For example, a name of the prefix plus " 3" becomes
            // "Group 3: " followed by that group's saved test info.
            rows[i] = groupNames[i].replace(GroupHelper.PREFIX_GROUP, "Group") + ": " + TestHelper.getTestInfo(getContext(), groupNames[i]);
        }
        lvGroups.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
    }

    private void actionStartTest(int position) {
        testGroup = groupNames[position];
        // Position 0 becomes group 1; this number is passed to QuestionHelper.showQuestion.
        testGroupPosition = position + 1;
        QuestionHelper.iniSentencesListForQuestion(getContext(), testGroup, null, new QuestionHelper.QuestionHelperListener() {
            @Override
            public void takeAction(String kind) {
                questionKind = kind;
                questionBuildSentenceHelper.setTextQuestionKind(kind);
            }
        }, new CustomListener() {
            @Override
            public void takeAction(List<Sentence> list) {
                // The list is copied into a field of its own, and the counters are reset so counts
                // from an earlier test don't carry over.
                sentences = new ArrayList<>(list);
                askedCount = 0;
                correctCount = 0;
                inCorrectCount = 0;
                lvGroups.setVisibility(View.GONE);
                layoutQuestion.setVisibility(View.VISIBLE);
                // The first question shows once the theme has been applied.
                questionBuildSentenceHelper.applyTheme(new CustomActionListener() {
                    @Override
                    public void action(boolean b) {
                        actionShowQuestion();
                    }
                });
            }
        }, null);
    }

    /**
     * Asks the next question, or ends the test once every sentence of the group has been asked.
     */
    private void actionShowQuestion() {
        // With an empty group the test ends at once and saves 0 right and 0 wrong.
        if (askedCount >= sentences.size()) {
            actionBackToTestList();
            return;
        }
        // Counted before the question is shown, so a question shown but never answered right still
        // counts as wrong at the end.
        askedCount++;
        showQuestion(questionKind);
    }

    private void showQuestion(String kind) {
        // QuestionHelper shows the question for this kind and is also given the app's default
        // kind. The first listener is how it asks for a random kind instead.
        QuestionHelper.showQuestion(kind, MultiAppManager.getDefaultQuestionKind(), getContext(), testGroupPosition, sentences, questionBuildSentenceHelper, new CustomActionListener() {
            @Override
            public void action(boolean b) {
                // "Mixed question": ask one of the other kinds.
                QuestionKindHelper.getRandomQuestionKind(getContext(), new CustomReturnStringListener() {
                    @Override
                    public void returnResult(String result) {
                        // Recurses with the random kind without raising askedCount again, so a
                        // mixed question still counts once.
                        showQuestion(result);
                    }
                });
            }
        }, new CustomAsyncTaskListener() {
            @Override
            public void actionOnPreExecute() {
                // The progress bar stays up while the helper loads a question, between these two
                // callbacks.
                ProgressBarUtil.show(getContext(), progressBar);
            }

            @Override
            public void actionOnPostExecute() {
                ProgressBarUtil.hide(progressBar);
            }
        });
    }

    /**
     * Saves the group's result and shows the group list again.
     */
    private void actionBackToTestList() {
        // A question left without a right answer (answered wrong or skipped) counts as wrong.
        inCorrectCount = askedCount - correctCount;
        // For example, 10 asked and 7 right saves 7 right and 3 wrong for testGroup.
        TestHelper.saveTestInfo(getContext(), testGroup, correctCount, inCorrectCount);
        layoutQuestion.setVisibility(View.GONE);
        lvGroups.setVisibility(View.VISIBLE);
        // Rebuilt so that this group's row shows the result just saved.
        iniPracticeGroupListView();
    }
}
