/*
 * Robolectric tests of ActivityInstantPractice, a pager with one page per sentence that opens at
 * the id given in the intent. Each page has shortcuts that start ActivityPractice; these are
 * hidden when the screen is opened from the app. start builds the activity from the two intent
 * extras. page finds the fragment whose "extra list view item" argument matches the id, and throws
 * an AssertionError when no such fragment is held.
 */
package com.talmeza.sentencemaster.sm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.helper.ContentHelper;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityInstantPracticeTest {

    @Before
    public void setUp() {
        // Empty before each test. The assertions later read sentences[7] and sentences[8], so the
        // screen must fill them while it starts rather than rely on data left by an earlier test.
        ContentHelper.sentences = new Sentence[0];
    }

    private static ActivityInstantPractice start(int id, boolean fromApp) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityInstantPractice.class)
                .putExtra("extra list view item", id).putExtra("intent extra open from app", fromApp);
        return Robolectric.buildActivity(ActivityInstantPractice.class, intent).setup().get();
    }

    private static View page(ActivityInstantPractice activity, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments held by the fragment manager are searched; a page the pager has not
            // created ends in the AssertionError below.
            if (f.getArguments().getInt("extra list view item") == id) return f.getView();
        }
        throw new AssertionError("no page " + id);
    }

    @Test
    public void pagesStartAtTheGivenSentenceAndItsShortcutsLeadToPractice() {
        ActivityInstantPractice activity = start(7, false);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // One page for every sentence, and the pager opens on the id passed in.
        assertEquals(ContentHelper.getAllSentencesNumber(), pager.getAdapter().getCount());
        assertEquals(7, pager.getCurrentItem());
        View page = page(activity, 7);
        assertEquals(ContentHelper.sentences[7].sentenceContent, ((TextView) page.findViewById(R.id.tv)).getText().toString());

        // The practice shortcut starts ActivityPractice without the sentence-list flag, the search
        // shortcut with it set to true.
        page.findViewById(R.id.tvInstantPractice).performClick();
        Intent practice = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPractice.class.getName(), practice.getComponent().getClassName());
        assertFalse(practice.getBooleanExtra("intent extra open sentence list", false));
        page.findViewById(R.id.tvSearch).performClick();
        Intent search = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPractice.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("intent extra open sentence list", false));
        // Building ActivityPractice from the search intent checks that it opens with its sentence
        // list panel shown; the looper is idled first so posted work has run.
        ActivityPractice practiceScreen = Robolectric.buildActivity(ActivityPractice.class, search).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, practiceScreen.findViewById(R.id.layout_question_list).getVisibility());

        // Moving to page 8 without smooth scrolling creates that page, whose text must be sentence
        // 8's content.
        pager.setCurrentItem(8, false);
        assertEquals(ContentHelper.sentences[8].sentenceContent, ((TextView) page(activity, 8).findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void openedFromTheAppThePagesHideTheShortcuts() {
        // With the from-app flag set, both shortcuts on the first page are GONE.
        View page = page(start(0, true), 0);
        assertEquals(View.GONE, page.findViewById(R.id.tvInstantPractice).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tvSearch).getVisibility());
    }
}
