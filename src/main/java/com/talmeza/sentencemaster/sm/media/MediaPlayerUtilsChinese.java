package com.talmeza.sentencemaster.sm.media;

import android.content.Context;

import com.talmeza.sentencemaster.sm.helper.MediaPlayerUtils;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;

/**
 * Player for the Chinese apps, which play a lesson's audio from start to end.
 */
public class MediaPlayerUtilsChinese extends MediaPlayerUtils {
    public MediaPlayerUtilsChinese() {
    }

    public void playSentence(Context context, int lessonID, boolean value, float start, float end, float rate, boolean value2, CustomActionListener onCompleted) {
        // TODO(fill)
    }
}
