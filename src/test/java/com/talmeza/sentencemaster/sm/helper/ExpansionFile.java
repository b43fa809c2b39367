package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

import com.talmeza.sentencemaster.sm.modals.Sentence;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * For the screens' tests: the app's expansion file holding a clip of every sentence.
 */
public class ExpansionFile {
    /**
     * Loads the deck and writes a clip of each sentence, which ShadowMediaPlayer plays for
     * durationMs.
     */
    public static void writeClips(Context context, int durationMs) throws Exception {
        // Robolectric gives no OBB folder until there is external storage.
        ShadowEnvironment.addExternalDir("external");
        new ContentHelper().prepareData(context, true, null);
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(context.getObbDir(), "main."
                + MultiAppManager.getMainVersionExpansionFileNumber(context) + "." + context.getPackageName() + ".obb")));
        for (Sentence sentence : ContentHelper.sentences) {
            String clip = MultiAppManager.getDataModal(context).audioName + sentence.sound + ".mp3";
            zip.putNextEntry(new ZipEntry(clip));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(context.getCacheDir(), clip).getAbsolutePath()),
                    new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        }
        zip.close();
    }
}
