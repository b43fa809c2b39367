package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

public class PlaySpeedUtils {
    public static float getPlaySpeed(Context context) {
        // TODO(fill)
        return 1f;
    }

    /**
     * "" or a string Float.parseFloat accepts.
     */
    public static String getPlaySpeedAsString(Context context) {
        // TODO(fill)
        return "";
    }
}
