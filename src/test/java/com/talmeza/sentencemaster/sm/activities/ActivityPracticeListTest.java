/*
 * Each test builds a fresh ActivityPractice through start and reads its views by id. Preferences,
 * bookmarks and listened counts that the screen must see at creation are written before start.
 * openList taps the bottom bar and idles the main looper so the panel's posted work runs.
 * AsyncTasks run inline, but their results still wait for the main looper, so the tests idle it
 * before reading the list. Rows are told apart by background colour, checked against the theme's
 * highlight colour, to see which sentence is marked.
 */
package com.talmeza.sentencemaster.sm.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.speech.RecognizerIntent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.fragments.FragmentSetting;
import com.talmeza.sentencemaster.sm.helper.BookmarkHelper;
import com.talmeza.sentencemaster.sm.helper.ContentHelper;
import com.talmeza.sentencemaster.sm.helper.ExpansionFile;
import com.talmeza.sentencemaster.sm.helper.ProgressHelper;
import com.talmeza.sentencemaster.sm.helper.SharedPreferencesUtils;
import com.talmeza.sentencemaster.sm.helper.ThemeUtils;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.TimeUnit;

/**
 * The practice screen's sentence list panel, its search and filters, the menu, the record button,
 * the play controller's broadcast, the storage permission request and the exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityPracticeListTest {
    /**
     * Application context used for preferences, colours, bookmarks and local broadcasts, the same
     * store the activity reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityPractice activity;

    @Before
    public void setUp() {
        // Empty before each test, so the screen loads the sentences itself. Tests that index
        // ContentHelper.sentences only do so after start.
        ContentHelper.sentences = new Sentence[0];
        // Background work runs at once on the calling thread, while onPostExecute still waits for
        // the main looper. This is why pb_loading is checked visible before idling and invisible
        // after.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private void start() {
        // setup() runs create through resume; this is also when the storage permission request in
        // storagePermissionIsAskedAndExplainedOnceWhenRefused is made.
        activity = Robolectric.buildActivity(ActivityPractice.class).setup().get();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void openList() {
        view(R.id.layout_bottom).performClick();
        ShadowLooper.idleMainLooper();
    }

    private RecyclerView.Adapter<?> adapter() {
        return ((RecyclerView) view(R.id.recyclerView)).getAdapter();
    }

    private View row(int position) {
        // Idling first lets the RecyclerView bind and lay out after a data change; without it,
        // findViewHolderForAdapterPosition can return null.
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) view(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    private int rowColor(int position) {
        // Each row's background is a ColorDrawable: the highlight colour for the marked sentence,
        // Color.TRANSPARENT for the others.
        return ((ColorDrawable) row(position).getBackground()).getColor();
    }

    private int highlight() {
        // Highlight colour resolved from the current theme through ThemeUtils, so the assertions
        // do not depend on a fixed colour.
        return ContextCompat.getColor(context, ThemeUtils.getPlayListHighlightColor(context));
    }

    private int imageRes(int id) {
        // The resource id the shown drawable was created from, used to tell which icon a button
        // currently shows.
        return Shadows.shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    private void drag(View panel, int dy) {
        // Down at y 100, move to 100 plus dy, then up at the same point. ViewUtil's panel listener
        // closes the panel on release only when the container moved more than a third of the
        // panel's height.
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 100, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, 100 + dy, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2, 100 + dy, 0));
    }

    @Test
    public void listOpensFromBottomBarAndClosesByDimBackAndDrag() {
        start();
        View panel = view(R.id.layout_question_list);
        View dim = view(R.id.dimView);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.GONE, dim.getVisibility());

        openList();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, dim.getVisibility());
        // Tapping the dim area closes the panel and hides the dim view with it.
        view(R.id.v_dim).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.GONE, dim.getVisibility());

        openList();
        // Back while the panel is open only closes the panel; the exit prompt of
        // backAsksBeforeLeaving is not shown.
        activity.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());

        // A short drag puts the panel back; a long one closes it.
        openList();
        // 30 px stays under a third of the panel's height, so the container springs back to 0. 300
        // px passes it and closes the panel, and closing also resets the translation to 0.
        drag(panel, 30);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(0f, view(R.id.layout_question_list_container).getTranslationY(), 0f);
        drag(panel, 300);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.GONE, dim.getVisibility());
        assertEquals(0f, view(R.id.layout_question_list_container).getTranslationY(), 0f);
    }

    @Test
    public void menuSettingOpensTheSettingsScreen() {
        start();
        view(R.id.btnMenu).performClick();
        // The popup menu lives in its own window, so it is found by walking the window roots
        // rather than the activity's views.
        ListView menu = shownMenu();
        assertEquals(1, menu.getCount());
        assertEquals("Setting", ((MenuItem) menu.getAdapter().getItem(0)).getTitle().toString());
        // Clicking the popup's first list row runs the menu's item listener as a tap would.
        menu.performItemClick(null, 0, menu.getItemIdAtPosition(0));

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        // The Setting entry starts an intent whose component is FragmentSetting.
        assertEquals(FragmentSetting.class.getName(), started.getComponent().getClassName());
    }

    private static ListView shownMenu() {
        ShadowLooper.idleMainLooper();
        ListView menu = null;
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            // Keeps the first ListView found; later window roots are still visited, but their
            // results are ignored.
            menu = menu != null ? menu : findListView(windows.getRootView(name));
        }
        return menu;
    }

    private static ListView findListView(View v) {
        if (v instanceof ListView) return (ListView) v;
        // Depth-first search; for a view that is not a ViewGroup the loop ends at once and null is
        // returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = findListView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void recordButtonHandsOffToTheSpeechRecognizer() {
        start();
        openList();
        view(R.id.btnRecord).performClick();
        // The recognizer intent is read from the application's shadow, not the activity's, because
        // that is where the started intent is recorded.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.getAction());
    }

    @Test
    public void lastLessonIsHighlightedAndSearchFiltersTheList() {
        // Written before start, so the screen treats lesson 2 as the last one when it builds the
        // list.
        SharedPreferencesUtils.setString(context, "pref key last lesson id", "2");
        start();
        openList();
        // The bundled data gives 40 rows. Row 2 gets the highlight as the last lesson, and its
        // neighbour row 1 stays transparent.
        assertEquals(40, adapter().getItemCount());
        assertEquals(highlight(), rowColor(2));
        assertEquals(Color.TRANSPARENT, rowColor(1));

        EditText search = (EditText) view(R.id.edtSearch2);
        // Search ignores case: upper-case COFFEE matches exactly one sentence, and that match is
        // not lesson 2, so its row is plain.
        search.setText("COFFEE");
        assertEquals(1, adapter().getItemCount());
        assertEquals("The coffee is very hot.", ((TextView) row(0)).getText().toString());
        assertEquals(Color.TRANSPARENT, rowColor(0));
        // This text leaves lesson 2's sentence as the first row, so the highlight follows the
        // sentence id rather than the row position.
        search.setText("little portuguese");
        assertEquals(highlight(), rowColor(0));
        search.setText("no such words");
        assertEquals(0, adapter().getItemCount());
        // Clearing the search text brings back all 40 rows.
        search.setText("");
        assertEquals(40, adapter().getItemCount());
    }

    @Test
    public void filterButtonTogglesTheBookmarkedListBothWays() {
        // Bookmarks are stored by sentence id strings before the screen starts, so the first
        // filtered load sees them.
        BookmarkHelper.addToBookmarkSentence(context, "3");
        BookmarkHelper.addToBookmarkSentence(context, "5");
        start();
        openList();
        assertEquals(R.drawable.ic_tags_48_gray_2, imageRes(R.id.btnFilterImv));

        // Turning the filter on saves the choice, swaps the icon and shows the loading bar until
        // the list task's result is posted.
        view(R.id.btnFilter).performClick();
        assertTrue(SharedPreferencesUtils.getBoolean(context, "pref key show bookmarked sentence", false));
        assertEquals(R.drawable.ic_bookmark_48_gray_red, imageRes(R.id.btnFilterImv));
        assertEquals(View.VISIBLE, view(R.id.pb_loading).getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.INVISIBLE, view(R.id.pb_loading).getVisibility());
        assertEquals(2, adapter().getItemCount());
        // Row 1 holds sentence 5, so the bookmarked rows keep list order: 3, then 5.
        assertEquals(ContentHelper.sentences[5].getSentence(context), ((TextView) row(1)).getText().toString());

        // A second tap turns the filter off; the icon is now the plain bookmark one, not the tags
        // icon shown before the first tap.
        view(R.id.btnFilter).performClick();
        assertFalse(SharedPreferencesUtils.getBoolean(context, "pref key show bookmarked sentence", false));
        assertEquals(R.drawable.ic_bookmark_48_gray, imageRes(R.id.btnFilterImv));
        ShadowLooper.idleMainLooper();
        assertEquals(View.INVISIBLE, view(R.id.pb_loading).getVisibility());
        assertEquals(40, adapter().getItemCount());
    }

    @Test
    public void listenedButtonShowsTheListenedSentencesAndPlayingOneHighlightsItsRow() {
        // The bookmark filter is saved as on, so the test can check that choosing the listened
        // filter switches it off.
        SharedPreferencesUtils.setBoolean(context, "pref key show bookmarked sentence", true);
        start();
        // Sentences 20 and 31 are marked as listened once. This happens after start because
        // ContentHelper.sentences stays empty until the screen loads it.
        ProgressHelper.updateSentenceTrackingCount(context, ContentHelper.sentences[20], 1);
        ProgressHelper.updateSentenceTrackingCount(context, ContentHelper.sentences[31], 1);
        openList();
        view(R.id.btnChecked).performClick();
        assertFalse(SharedPreferencesUtils.getBoolean(context, "pref key show bookmarked sentence", true));
        assertEquals(R.drawable.ic_bookmark_48_gray, imageRes(R.id.btnFilterImv));
        assertEquals(R.drawable.ic_approval_48_red_2, imageRes(R.id.btnCheckedImv));
        assertEquals(View.VISIBLE, view(R.id.pb_loading).getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.INVISIBLE, view(R.id.pb_loading).getVisibility());
        assertEquals(2, adapter().getItemCount());

        // A playing broadcast for lesson 31, which is row 1 of the two-row listened list.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.controlj.copame.backend.COPAService.REQUEST_PROCESSED")
                .putExtra("intent extra play state", true).putExtra("change lesson to id", 31));
        ShadowLooper.idleMainLooper();
        assertEquals(highlight(), rowColor(1));
        assertEquals(Color.TRANSPARENT, rowColor(0));
    }

    private int listened(int sentence) {
        // Listened count of one sentence, as ProgressHelper records it.
        return ProgressHelper.getTrackingCountOfSentence(context, ContentHelper.sentences[sentence], 1);
    }

    @Test
    public void playButtonPlaysTheListInTurnAndPauses() throws Exception {
        // Clips are written before start so the player finds them when the fab is tapped.
        ExpansionFile.writeClips(context, 1000);
        start();
        openList();

        view(R.id.fab).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_pause_ios_50, imageRes(R.id.fab));
        assertEquals(highlight(), rowColor(0));

        // The first sentence's clip ends and the second one's plays.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // After 1500 ms, sentence 0 has been counted once, row 1 is highlighted, and "1" is saved
        // as the last lesson id.
        assertEquals(1, listened(0));
        assertEquals(highlight(), rowColor(1));
        assertEquals("1", SharedPreferencesUtils.getString(context, "pref key last lesson id", ""));

        // Paused: the fab shows play, and the end of the sentence playing then starts nothing.
        view(R.id.fab).performClick();
        // During the 3000 ms after the pause, sentence 1 still ends and is counted, but no next
        // sentence starts and the saved id stays "1".
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(R.drawable.ic_play_ios_50, imageRes(R.id.fab));
        assertEquals(1, listened(1));
        assertEquals("1", SharedPreferencesUtils.getString(context, "pref key last lesson id", ""));

        // Play again resumes at the sentence that was paused.
        view(R.id.fab).performClick();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // The count rising from 1 to 2 shows that sentence 1 played to its end a second time.
        assertEquals(2, listened(1));
    }

    @Test
    public void broadcastHighlightsAndScrollsToItsLessonOrNone() {
        start();
        openList();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(context);
        Intent intent = new Intent("com.controlj.copame.backend.COPAService.REQUEST_PROCESSED");
        // A playing broadcast for lesson 30 switches the fab to the pause icon and highlights row
        // 30.
        broadcasts.sendBroadcast(intent.putExtra("intent extra play state", true).putExtra("change lesson to id", 30));
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_pause_ios_50, imageRes(R.id.fab));
        assertEquals(highlight(), rowColor(30));

        // The same Intent is reused, and putExtra overwrites both extras. Id 99 is past the 40
        // rows, so no row is marked and row 30 turns transparent again.
        broadcasts.sendBroadcast(intent.putExtra("intent extra play state", false).putExtra("change lesson to id", 99));
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_play_ios_50, imageRes(R.id.fab));
        assertEquals(Color.TRANSPARENT, rowColor(30));
    }

    @Test
    public void broadcastReachesTheScreenOnceAfterItComesBack() {
        // The screen goes through pause, stop, restart and resume before the broadcast. A receiver
        // registered twice on the way back would give two changes instead of one.
        activity = Robolectric.buildActivity(ActivityPractice.class).setup().pause().stop().restart().resume().get();
        // A one-element array so the anonymous observer can increment the count.
        int[] changes = {0};
        adapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // Even a broadcast with no extras causes exactly one dataset change.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.controlj.copame.backend.COPAService.REQUEST_PROCESSED"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, changes[0]);
    }

    @Test
    public void storagePermissionIsAskedAndExplainedOnceWhenRefused() {
        start();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Starting the screen requests WRITE_EXTERNAL_STORAGE with request code 1000.
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        assertEquals(1000, first.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, first.requestedPermissions);
        int[] denied = {PackageManager.PERMISSION_DENIED};

        // A refusal shows the explanation dialog, and its positive button requests the permission
        // again.
        activity.onRequestPermissionsResult(1000, first.requestedPermissions, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Important permission: Access device storage", Shadows.shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest second = shadow.getLastRequestedPermission();
        // A different request object shows that a second request was made.
        assertNotSame(first, second);
        assertEquals(1000, second.requestCode);

        // Refused again: no second explanation.
        activity.onRequestPermissionsResult(1000, second.requestedPermissions, denied);
        // The latest dialog is still the first one, so no second explanation appeared.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

        // Once the permission is granted, a newly started screen makes no request at all.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start();
        assertNull(Shadows.shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void backAsksBeforeLeaving() {
        start();
        // With the list panel closed, back shows the exit prompt; the negative button dismisses it
        // and the screen stays open.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", Shadows.shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The positive button finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
