package com.talmeza.sentencemaster.sm.animation;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.talmeza.sentencemaster.sm.interfaces.CustomListener6;

/**
 * Tapping a block that holds text moves it onto the first target, then reports its id to onPick.
 * A block that is still shown afterwards (refused) springs back to its slot.
 */
public class PositionSpringAnimation {
    private static final int DURATION = 200;

    public PositionSpringAnimation(Context context, View[] blocks, final View[] targets, final CustomListener6 onPick) {
        for (View block : blocks) {
            // A block still on its way from the last quiz stops and reports nothing.
            block.animate().cancel();
            block.setTranslationX(0);
            block.setTranslationY(0);
            block.setEnabled(true);
            block.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (((TextView) v).getText().length() == 0) return;
                    // No second tap while the block is on its way.
                    v.setEnabled(false);
                    int[] from = new int[2];
                    int[] to = new int[2];
                    v.getLocationOnScreen(from);
                    targets[0].getLocationOnScreen(to);
                    v.animate().translationX(to[0] - from[0]).translationY(to[1] - from[1]).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(DURATION).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            onPick.takeAction(v.getId());
                            v.animate().translationX(0).translationY(0).setInterpolator(new OvershootInterpolator()).setDuration(DURATION).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    v.setEnabled(true);
                                }
                            }).start();
                        }
                    }).start();
                }
            });
        }
    }
}
