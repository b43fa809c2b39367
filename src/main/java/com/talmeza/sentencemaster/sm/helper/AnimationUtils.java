package com.talmeza.sentencemaster.sm.helper;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;

import com.talmeza.sentencemaster.sm.interfaces.CustomAnimationListener;

public class AnimationUtils {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AnimationUtils(Context context) {
        this.context = context;
    }

    /**
     * Runs the anim resource on the view after delayMs. An "in" animation shows the view when it
     * starts; an "out" one leaves it INVISIBLE when it ends. The listener, if any, is called at
     * the end. The fifth argument is not read.
     */
    public void animation(final boolean in, final View view, int animRes, int delayMs, int unused, final CustomAnimationListener listener) {
        final Animation anim = android.view.animation.AnimationUtils.loadAnimation(context, animRes);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);
                view.startAnimation(anim);
                // The end is timed here rather than by the animation, which only advances while
                // the view is drawn.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.clearAnimation();
                        view.setVisibility(in ? View.VISIBLE : View.INVISIBLE);
                        if (listener != null) listener.onAnimationEnd();
                    }
                }, anim.computeDurationHint());
            }
        }, delayMs);
    }

    /**
     * A short sideways shake.
     */
    public void animateView_vibrate4(View view) {
        ObjectAnimator.ofFloat(view, "translationX", 0, 12, -12, 8, -8, 4, 0).setDuration(300).start();
    }
}
