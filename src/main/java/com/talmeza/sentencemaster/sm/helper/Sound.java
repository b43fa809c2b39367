package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Short feedback sounds played as platform tones, so no audio files are needed.
 */
public class Sound {
    private static ToneGenerator toneGenerator;
    private final int toneType;

    public Sound() {
        this(null, ToneGenerator.TONE_PROP_BEEP);
    }

    /**
     * toneType is a ToneGenerator tone, e.g. 3 (TONE_DTMF_3) for the sentence page's click.
     */
    public Sound(Context context, int toneType) {
        this.toneType = toneType;
    }

    public void play(Context context) {
        playTone(toneType);
    }

    public void playCorrectAnswerSound(Context context) {
        playTone(ToneGenerator.TONE_PROP_ACK);
    }

    public void playWrongAnswerSound(Context context) {
        playTone(ToneGenerator.TONE_PROP_NACK);
    }

    private static void playTone(int tone) {
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        }
        toneGenerator.startTone(tone, 150);
    }
}
