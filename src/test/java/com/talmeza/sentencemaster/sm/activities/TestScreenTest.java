/*
 * Drives the test-yourself screen end to end under Robolectric. It loads the shipped deck into the
 * static ContentHelper.sentences and opens ActivityTest. It then starts the second group, answers
 * its ten questions (seven by tapping word blocks in order, three by skipping) and checks the
 * saved score. Finally it resets the score through the menu popup and closes the screen.
 * Main-looper time is advanced by hand after taps, so delayed UI steps run before the next
 * assertion.
 */
package com.talmeza.sentencemaster.sm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.helper.ContentHelper;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {
    /**
     * The sixteen word-block views of the drag quiz, both rows, scanned in this order by
     * arrangeTheWords.
     */
    private static final int[] BLOCKS = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8,
            R.id.tv1b, R.id.tv2b, R.id.tv3b, R.id.tv4b, R.id.tv5b, R.id.tv6b, R.id.tv7b, R.id.tv8b};

    /**
     * Runs main-looper tasks due within the given time, so delays posted after a tap fire without
     * real waiting.
     */
    private static void idle(int millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Builds the sentence of the drag quiz: taps blocks until each word is taken in order. */
    private static void arrangeTheWords(View quiz) {
        // Each pass scans the blocks from the start and taps the visible ones that hold text. It
        // treats a block that disappears as taken and restarts the scan. A tapped block that stays
        // visible is passed over. The loop ends after a full pass in which no block vanishes.
        boolean taken = true;
        while (taken) {
            taken = false;
            for (int id : BLOCKS) {
                TextView block = quiz.findViewById(id);
                if (block.getVisibility() == View.VISIBLE && block.getText().length() > 0) {
                    block.performClick();
                    idle(500);
                    if (block.getVisibility() != View.VISIBLE) {
                        taken = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Depth-first search that returns the first ListView in a view tree, or null when no branch
     * holds one.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            ListView list = findList(group.getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    @Test
    public void testingAGroupSavesItsResultAndResetClearsIt() {
        Context context = RuntimeEnvironment.getApplication();
        // Clears the static sentence array shared across tests before the deck is loaded.
        ContentHelper.sentences = new Sentence[0];
        new ContentHelper().prepareData(context, true, null);
        // Makes AsyncTask work run on the calling thread, so the activity's background loading
        // completes during setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent intent = new Intent(context, ActivityTest.class).putExtra("intent extra app tittle", "Test yourself");
        ActivityTest activity = Robolectric.buildActivity(ActivityTest.class, intent).setup().get();
        assertEquals("Test yourself", ((TextView) activity.findViewById(R.id.tvAppBar)).getText().toString());

        ListView groups = activity.findViewById(R.id.lvTestGroups);
        // One row per group of ten sentences.
        assertEquals(ContentHelper.getAllSentencesNumber() / 10, groups.getAdapter().getCount());
        assertEquals("Group 2: not tested", groups.getAdapter().getItem(1));

        // Position 1 is the second group; the click is dispatched by position and id, so no row
        // view is passed.
        groups.performItemClick(null, 1, 1);
        idle(1000);
        View quiz = activity.findViewById(R.id.layout_drag_to_build_quiz);
        // The group list stays hidden for all ten questions. Two seconds of looper time after each
        // answer let the next question appear.
        for (int i = 0; i < 10; i++) {
            assertEquals(View.GONE, groups.getVisibility());
            if (i < 7) {
                arrangeTheWords(quiz);
            } else {
                quiz.findViewById(R.id.tvSkip).performClick();
            }
            idle(2000);
        }
        // After the tenth question the list returns with the score in the group's row, while the
        // untouched group 1 stays untested.
        assertEquals(View.VISIBLE, groups.getVisibility());
        // The three skipped questions count as wrong.
        assertEquals("Group 2: right 7, wrong 3", groups.getAdapter().getItem(1));
        assertEquals("Group 1: not tested", groups.getAdapter().getItem(0));

        activity.findViewById(R.id.btnMenu).performClick();
        // The menu opens a PopupWindow; its list is found by walking the content view, and its
        // first item clears the test records.
        PopupWindow popup = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        ListView menu = findList(popup.getContentView());
        assertEquals("Reset test info", menu.getAdapter().getItem(0).toString());
        menu.performItemClick(null, 0, 0);
        assertEquals("Group 2: not tested", groups.getAdapter().getItem(1));

        activity.findViewById(R.id.iconTop).performClick();
        assertTrue(activity.isFinishing());
    }
}
