package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

/**
 * The audio play speed chosen on the settings screen, kept as a string such as "1.0".
 */
public class PlaySpeedUtils {
    private static final String PREF_KEY_PLAY_SPEED = "pref key play speed";
    public static final String[] SPEEDS = {"0.5", "0.75", "1.0", "1.25", "1.5"};

    public static float getPlaySpeed(Context context) {
        return Float.parseFloat(getPlaySpeedAsString(context));
    }

    /**
     * "" or a string Float.parseFloat accepts.
     */
    public static String getPlaySpeedAsString(Context context) {
        return SharedPreferencesUtils.getString(context, PREF_KEY_PLAY_SPEED, "1.0");
    }

    public static void setPlaySpeed(Context context, String speed) {
        SharedPreferencesUtils.setString(context, PREF_KEY_PLAY_SPEED, speed);
    }
}
