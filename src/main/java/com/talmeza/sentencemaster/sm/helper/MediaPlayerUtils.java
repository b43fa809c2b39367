package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;

public class MediaPlayerUtils {
    public MediaPlayerUtils() {
    }

    public void playSentence(Context context, String audioName, boolean value, int position, float rate, boolean value2, CustomActionListener onCompleted) {
        // TODO(fill)
    }
}
