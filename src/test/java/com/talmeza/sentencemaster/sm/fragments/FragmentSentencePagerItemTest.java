/*
 * Exercises one sentence page of ActivityInstantPractice. openPage starts the activity at a
 * sentence id and returns the view of the fragment whose arguments carry that id. Each test clicks
 * the page's controls, then checks both the page and what the helpers now store. Calling openPage
 * again rebuilds the page, which is how the tests check that stored bookmarks, tags, notes and
 * language settings are read back.
 */
package com.talmeza.sentencemaster.sm.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.activities.ActivityInstantPractice;
import com.talmeza.sentencemaster.sm.helper.BookmarkHelper;
import com.talmeza.sentencemaster.sm.helper.ContentHelper;
import com.talmeza.sentencemaster.sm.helper.DefinitionHelper;
import com.talmeza.sentencemaster.sm.helper.GroupHelper;
import com.talmeza.sentencemaster.sm.helper.SettingHelper;
import com.talmeza.sentencemaster.sm.helper.SharedPreferencesUtils;
import com.talmeza.sentencemaster.sm.helper.TagHelper;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FragmentSentencePagerItemTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Activity from the latest openPage call, used to read the intents it started.
     */
    private ActivityInstantPractice activity;

    @Before
    public void setUp() {
        // Each test starts with the static deck emptied and AsyncTask work run inline, so the
        // activity loads its sentences during setup.
        ContentHelper.sentences = new Sentence[0];
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Opens the sentence pages at id, as the app does, and returns that page's view. */
    private View openPage(int id) {
        // "extra list view item" carries the sentence id. The same key is read back from each
        // fragment's arguments to pick the requested page among those the pager has created.
        Intent intent = new Intent(context, ActivityInstantPractice.class).putExtra("extra list view item", id)
                .putExtra("intent extra open from app", true);
        activity = Robolectric.buildActivity(ActivityInstantPractice.class, intent).setup().get();
        // Runs pending main-looper work so the pager's fragments exist with views before they are
        // searched.
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("extra list view item") == id) return f.getView();
        }
        throw new AssertionError("no page " + id);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void bookmarkButtonsAndAutoPlayKeepTheirState() {
        View page = openPage(3);
        // Alpha 0.1 shows the bookmark as off and 1 as on. iconBookmark stores the id, and a
        // freshly opened page shows it on. iconBookmarkImv2 removes the id and dims the icon at
        // once.
        assertEquals(0.1f, page.findViewById(R.id.iconBookmarkImv2).getAlpha(), 0);

        page.findViewById(R.id.iconBookmark).performClick();
        assertTrue(BookmarkHelper.containedSentence(context, "3"));
        page = openPage(3);
        assertEquals(1f, page.findViewById(R.id.iconBookmarkImv2).getAlpha(), 0);

        page.findViewById(R.id.iconBookmarkImv2).performClick();
        assertFalse(BookmarkHelper.containedSentence(context, "3"));
        assertEquals(0.1f, page.findViewById(R.id.iconBookmarkImv2).getAlpha(), 0);

        // The checkbox writes its setting immediately; the default of true passed to the getter
        // means an unwritten value would read as on.
        page.findViewById(R.id.checkboxPlayAuto).performClick();
        assertFalse(SettingHelper.getAppSetting(context, "pref key auto play audio", true));
    }

    @Test
    public void tagDialogTagsTheSentenceAndTheTagIsListed() {
        View page = openPage(2);
        // The tag dialog lists "New tag..." first; the name typed there is trimmed before being
        // saved and shown.
        page.findViewById(R.id.iconTag).performClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // "New tag..."
        AlertDialog newTag = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) Shadows.shadowOf(newTag).getView()).setText(" travel ");
        newTag.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("travel", text(page, R.id.tvTag));

        // another sentence picks the tag now in use
        page = openPage(5);
        assertEquals("", text(page, R.id.tvTag));
        page.findViewById(R.id.iconTag).performClick();
        AlertDialog select = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("travel", select.getListView().getAdapter().getItem(0));
        Shadows.shadowOf(select).clickOnItem(0);
        assertEquals("travel", text(page, R.id.tvTag));

        // Tagging also creates a group named "tag_" plus the tag, which getSentences accepts as
        // its key and which yields both tagged sentences.
        assertTrue(Arrays.asList(GroupHelper.getGroupNames(context)).contains("tag_travel"));
        assertEquals(Arrays.asList(ContentHelper.sentences[2], ContentHelper.sentences[5]),
                ContentHelper.getSentences(context, "all, no filter", "tag_travel", null));
        assertArrayEquals(new String[]{"travel"}, TagHelper.getTagsText(context));
    }

    @Test
    public void notesSaveThroughDefinitionHelper() {
        View page = openPage(4);
        EditText note = page.findViewById(R.id.editText);
        note.setText("my note");
        // The save button turns dark when the typed note differs from the stored one and gray when
        // they match.
        assertEquals(ContextCompat.getColor(context, R.color.dark), ((TextView) page.findViewById(R.id.btnSave)).getCurrentTextColor());
        page.findViewById(R.id.btnSave).performClick();
        // Saving stores the short note under the sentence id and shows it in tv4; a second save
        // with nothing changed is refused with a toast.
        assertEquals("Save!", ShadowToast.getTextOfLatestToast());
        assertEquals("my note", DefinitionHelper.getCreatedDef(context, "4"));
        assertEquals("my note", text(page, R.id.tv4));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv4).getVisibility());
        page.findViewById(R.id.btnSave).performClick();
        assertEquals("Nothing changed!", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.editText2)).setText("a longer note");
        // The long note has its own field, save button and stored value.
        page.findViewById(R.id.btnSave2).performClick();
        assertEquals("a longer note", DefinitionHelper.getCreatedDefLong(context, "4"));

        // both come back on the page
        page = openPage(4);
        assertEquals("my note", text(page, R.id.editText));
        assertEquals("a longer note", text(page, R.id.editText2));
        assertEquals(ContextCompat.getColor(context, R.color.gray), ((TextView) page.findViewById(R.id.btnSave)).getCurrentTextColor());
    }

    @Test
    public void emptyNotes() {
        View page = openPage(6);
        ((EditText) page.findViewById(R.id.editText2)).setText("   ");
        page.findViewById(R.id.btnSave2).performClick();
        // A long note of only spaces is refused, so nothing is stored and the getter gives "".
        assertEquals("Can not save empty value, please type something!", ShadowToast.getTextOfLatestToast());
        assertEquals("", DefinitionHelper.getCreatedDefLong(context, "6"));

        // the short note may be emptied, and then its line is hidden
        DefinitionHelper.setCreatedDef(context, "6", "old");
        page = openPage(6);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv4).getVisibility());
        ((EditText) page.findViewById(R.id.editText)).setText("");
        page.findViewById(R.id.btnSave).performClick();
        assertEquals("", DefinitionHelper.getCreatedDef(context, "6"));
        assertEquals(View.GONE, page.findViewById(R.id.tv4).getVisibility());
    }

    @Test
    public void wordDefinitionsFollowTheNativeLanguage() {
        // "Good morning, my friend."; English is the default native language
        View page = openPage(0);
        // With English, the definitions are separated by blank lines; the Portuguese case below
        // gives one translation per line.
        assertTrue(text(page, R.id.tvWords).startsWith("good: of a high quality; pleasant\n\nmorning: the early part of the day"));

        // The native language is a stored list position, read again whenever a page is built.
        SharedPreferencesUtils.setInt(context, "pref key native language pos", 15); // Portuguese
        page = openPage(0);
        assertEquals("good: bom\nmorning: manhã\nmy: meu, minha\nfriend: amigo", text(page, R.id.tvWords));

        SharedPreferencesUtils.setInt(context, "pref key native language pos", 3); // Esperanto: none
        page = openPage(0);
        assertEquals("No definition", text(page, R.id.tvWords));
    }

    @Test
    public void savingANoteKeepsTheLoadedWordDefinitions() {
        // After a note is saved, the word list still shows the definitions loaded with the page.
        View page = openPage(0);
        ((EditText) page.findViewById(R.id.editText)).setText("a greeting");
        page.findViewById(R.id.btnSave).performClick();
        assertTrue(text(page, R.id.tvWords).startsWith("good: of a high quality"));
    }

    @Test
    public void translateButtonsHandTheTextToTheTranslator() {
        View page = openPage(1);
        // Each translate icon sends ACTION_SEND to Google Translate's package: iconTranslate sends
        // the sentence, and iconTranslate3 sends the word list.
        page.findViewById(R.id.iconTranslate).performClick();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("com.google.android.apps.translate", intent.getPackage());
        assertEquals(ContentHelper.sentences[1].sentenceContent, intent.getStringExtra(Intent.EXTRA_TEXT));

        page.findViewById(R.id.iconTranslate3).performClick();
        assertEquals(text(page, R.id.tvWords), Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        // no translator app: a message, no crash
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.findViewById(R.id.iconTranslate1).performClick();
        assertEquals("Google Translate is not installed", ShadowToast.getTextOfLatestToast());
    }
}
