package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.view.View;

import com.talmeza.sentencemaster.sm.interfaces.CustomAnimationListener;

public class AnimationUtils {
    public AnimationUtils(Context context) {
        // TODO(fill)
    }

    public void animation(boolean in, View view, int animRes, int delayMs, int value, CustomAnimationListener listener) {
        // TODO(fill)
    }

    public void animateView_vibrate4(View view) {
        // TODO(fill)
    }
}
