/*
 * Checks that media come from the app's expansion file. It covers the read button on a sentence
 * page, the Chinese lesson player, and a page shown with no file present. Before each test the
 * deck is reloaded into the shared static sentence array and any old OBB file is deleted. Tests
 * that need media write a small zip at that path and register clip durations with
 * ShadowMediaPlayer under each clip's path in the cache folder. Playback is then checked through
 * the sentence info text, a per-day preference, or the player's own state.
 */
package com.talmeza.sentencemaster.sm.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.activities.ActivityInstantPractice;
import com.talmeza.sentencemaster.sm.media.MediaPlayerUtilsChinese;
import com.talmeza.sentencemaster.sm.modals.Sentence;
import com.talmeza.sentencemaster.sm.modals.SubDataFor4000Series;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ReadSentenceHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Empties the static array, which other test classes also fill, so the deck is loaded
        // fresh for each test.
        ContentHelper.sentences = new Sentence[0];
        new ContentHelper().prepareData(context, true, null);
        // Robolectric gives no OBB folder until there is external storage.
        ShadowEnvironment.addExternalDir("external");
        // Deleting the file gives each test a known start: only tests that call writeExpansionFile
        // find one.
        obb().delete();
    }

    private File obb() {
        // The file is main.<expansion version>.<package name>.obb in the OBB folder, the same name
        // ExpansionFile.writeClips writes.
        return new File(context.getObbDir(), "main." + MultiAppManager.getMainVersionExpansionFileNumber(context)
                + "." + context.getPackageName() + ".obb");
    }

    /** Opens the sentence page of sentence 1 (its sound is "1"), which names the image pic.png. */
    private View openPage() {
        SubDataFor4000Series sub = new SubDataFor4000Series();
        sub.img = "pic.png";
        // Sentence 1 now names pic.png. Whether the page shows an image then depends on whether
        // the expansion file holds that entry, as the VISIBLE and GONE checks show.
        ContentHelper.sentences[1].subDataFor4000Series = sub;
        // Starts the practice activity at item 1 and returns the view of the fragment whose
        // arguments name item 1. If no such fragment exists, it throws AssertionError.
        Intent intent = new Intent(context, ActivityInstantPractice.class).putExtra("extra list view item", 1);
        ActivityInstantPractice activity = Robolectric.buildActivity(ActivityInstantPractice.class, intent).setup().get();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("extra list view item") == 1) return f.getView();
        }
        throw new AssertionError("no page 1");
    }

    private void writeExpansionFile() throws Exception {
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(obb()));
        // Entry names follow the pattern audio name plus sound value plus ".mp3", for sentence 1
        // and for Chinese lesson 3. ShadowMediaPlayer plays them using the MediaInfo registered
        // for their cache path, not their bytes.
        zip.putNextEntry(new ZipEntry("english_sentence_for_portuguese_1.mp3"));
        zip.write(new byte[]{1, 2, 3});
        zip.putNextEntry(new ZipEntry("chinese_3.mp3"));
        zip.write(new byte[]{1, 2, 3});
        zip.putNextEntry(new ZipEntry("pic.png"));
        // A real 4×4 PNG is compressed straight into the zip entry, so the page has a decodable
        // image to load.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, zip);
        zip.close();
    }

    private String info() {
        return ContentHelper.sentences[1].getSentenceInfo(context);
    }

    @Test
    public void readButtonPlaysTheClipFromTheExpansionFileAndCountsItOnce() throws Exception {
        writeExpansionFile();
        // The 1000 ms duration is registered under the cache path where the clip is expected to be
        // played from.
        String clip = new File(context.getCacheDir(), "english_sentence_for_portuguese_1.mp3").getAbsolutePath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(1000, 0));
        View page = openPage();
        assertEquals(View.VISIBLE, page.findViewById(R.id.imvSentence).getVisibility());

        page.findViewById(R.id.iconRead).performClick();
        // The count is still 0 right after the tap. It reads 1 after two seconds of looper time,
        // which covers the 1000 ms clip, and stays 1 after five more seconds, so one play counts
        // once.
        assertTrue(info().endsWith("Number of listening: 0"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(info().endsWith("Number of listening: 1"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(info().endsWith("Number of listening: 1"));
        // and the day's total
        assertEquals(1, SharedPreferencesUtils.getInt(context, "total 1 " + DateTimeFormatUtils.formatDate(Calendar.getInstance()), 0));
    }

    @Test
    public void chinesePlayerPlaysTheLessonClipFromStartToEnd() throws Exception {
        writeExpansionFile();
        String clip = new File(context.getCacheDir(), "chinese_3.mp3").getAbsolutePath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(10000, 0));
        MediaPlayerUtilsChinese player = new MediaPlayerUtilsChinese();
        final boolean[] done = {false};
        // The assertions treat 2f and 4f as a start and an end in seconds. After one second the
        // clip is still playing and the callback has not run. After two seconds playback has
        // stopped at 4000 ms and the callback has run.
        player.playSentence(context, 3, false, 2f, 4f, 1f, true, b -> done[0] = true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(done[0]);
        assertTrue(player.mediaPlayer.isPlaying());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(done[0]);
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(4000, player.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void withoutAnExpansionFileNothingPlaysAndNothingFails() {
        View page = openPage();
        // With no expansion file the image view is GONE, and the read tap below neither throws nor
        // raises the listening count.
        assertEquals(View.GONE, page.findViewById(R.id.imvSentence).getVisibility());

        page.findViewById(R.id.iconRead).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(info().endsWith("Number of listening: 0"));
    }
}
