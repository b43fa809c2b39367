package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Plays sentence clips from the app's expansion file, one at a time.
 */
public class MediaPlayerUtils {
    protected MediaPlayer mediaPlayer;

    public MediaPlayerUtils() {
    }

    /**
     * Plays "audioName.mp3" from position (ms) at rate and tells onCompleted when it ends. Without
     * the expansion file or the clip nothing plays and onCompleted is not told.
     */
    public void playSentence(Context context, String audioName, boolean value, int position, float rate, boolean value2, final CustomActionListener onCompleted) {
        MediaPlayer player = prepare(context, audioName + ".mp3");
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onCompleted.action(true);
            }
        });
        player.seekTo(position);
        start(player, rate);
    }

    /**
     * Copies entryName out of the app's expansion file (a zip in the OBB folder) into the cache
     * folder and returns the copy's path; null when the file or the entry is absent.
     */
    static String extractFromExpansionFile(Context context, String entryName) {
        File file = new File(context.getObbDir(), "main." + MultiAppManager.getMainVersionExpansionFileNumber(context)
                + "." + context.getPackageName() + ".obb");
        if (!file.exists()) {
            return null;
        }
        try {
            ZipFile zip = new ZipFile(file);
            ZipEntry entry = zip.getEntry(entryName);
            if (entry == null) {
                zip.close();
                return null;
            }
            File copy = new File(context.getCacheDir(), entryName);
            InputStream in = zip.getInputStream(entry);
            FileOutputStream out = new FileOutputStream(copy);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            out.close();
            zip.close();
            return copy.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stops the clip playing now and prepares a player for entryName; null when there is no such
     * clip.
     */
    protected MediaPlayer prepare(Context context, String entryName) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        String clip = extractFromExpansionFile(context, entryName);
        if (clip == null) {
            return null;
        }
        try {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(clip);
            player.prepare();
            mediaPlayer = player;
            return player;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    protected void start(MediaPlayer player, float rate) {
        // The speed can be set only from API 23; older devices play at normal speed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(rate));
        }
        player.start();
    }
}
