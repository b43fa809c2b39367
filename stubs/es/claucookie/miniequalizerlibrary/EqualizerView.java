package es.claucookie.miniequalizerlibrary;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the mini equalizer library, which no registry serves: a row of bars whose
 * heights animate up and down while animateBars() runs.
 */
public class EqualizerView extends LinearLayout {
    private static final int BARS = 3;
    private final ObjectAnimator[] animators = new ObjectAnimator[BARS];

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        for (int i = 0; i < BARS; i++) {
            View bar = new View(context);
            // This stub ignores the XML attributes and always draws three gray bars on fixed
            // timings, while the library reads its bar colour and animation duration from layout
            // attributes.
            bar.setBackgroundColor(Color.GRAY);
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(2, 0, 2, 0);
            addView(bar, params);
            animators[i] = ObjectAnimator.ofFloat(bar, "scaleY", 0.2f, 1f);
            animators[i].setDuration(300 + 120L * i);
            animators[i].setRepeatCount(ValueAnimator.INFINITE);
            animators[i].setRepeatMode(ValueAnimator.REVERSE);
        }
    }

    public void animateBars() {
        for (int i = 0; i < BARS; i++) {
            getChildAt(i).setPivotY(getHeight());
            animators[i].start();
        }
    }
}
