package com.talmeza.sentencemaster.sm.animation;

import android.content.Context;
import android.view.View;

import com.talmeza.sentencemaster.sm.interfaces.CustomListener6;

public class PositionSpringAnimation {
    public PositionSpringAnimation(Context context, View[] blocks, View[] targets, CustomListener6 onPick) {
        // TODO(fill)
    }
}
