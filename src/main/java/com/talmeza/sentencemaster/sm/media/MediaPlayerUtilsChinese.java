package com.talmeza.sentencemaster.sm.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.talmeza.sentencemaster.sm.helper.MediaPlayerUtils;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;

/**
 * Player for the Chinese apps, which play a lesson's audio from start to end.
 */
public class MediaPlayerUtilsChinese extends MediaPlayerUtils {
    public MediaPlayerUtilsChinese() {
    }

    /**
     * Plays "chinese_<lessonID>.mp3" from start to end (seconds) at rate, then pauses and tells
     * onCompleted. Without the expansion file or the clip nothing plays.
     */
    public void playSentence(Context context, int lessonID, boolean value, float start, float end, float rate, boolean value2, final CustomActionListener onCompleted) {
        final MediaPlayer player = prepare(context, "chinese_" + lessonID + ".mp3");
        if (player == null) {
            return;
        }
        player.seekTo((int) (start * 1000));
        start(player, rate);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // A later clip has replaced (and released) this player: it is not this one's end.
                if (player != mediaPlayer) {
                    return;
                }
                player.pause();
                onCompleted.action(true);
            }
        }, (long) ((end - start) * 1000 / rate));
    }
}
