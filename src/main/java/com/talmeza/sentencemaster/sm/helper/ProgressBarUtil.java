package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.view.View;

public class ProgressBarUtil {
    public static void show(Context context, View progressBar) {
        // TODO(fill)
    }

    public static void hide(View progressBar) {
        // TODO(fill)
    }
}
