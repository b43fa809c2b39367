package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.view.View;

public class ProgressBarUtil {
    public static void show(Context context, View progressBar) {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE, as the practice screen hides it at start: the bar keeps its layout space.
     */
    public static void hide(View progressBar) {
        progressBar.setVisibility(View.INVISIBLE);
    }
}
