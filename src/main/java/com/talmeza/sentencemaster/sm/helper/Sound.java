package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

public class Sound {
    public Sound() {
        this(null, 0);
        // TODO(fill)
    }

    public Sound(Context context, int value) {
        // TODO(fill)
    }

    public void play(Context context) {
        // TODO(fill)
    }

    public void playCorrectAnswerSound(Context context) {
        // TODO(fill)
    }

    public void playWrongAnswerSound(Context context) {
        // TODO(fill)
    }
}
