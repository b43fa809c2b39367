package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.view.View;

public class PlayControlHelper {
    public PlayControlHelper() {
    }

    public void iniViewAndListener(View playController, Context context) {
        // TODO(fill)
    }

    public static String getSavedPlayListForQuiz(Context context) {
        // TODO(fill)
        return "#all";
    }
}
