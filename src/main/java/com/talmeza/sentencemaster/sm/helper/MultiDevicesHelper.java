package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

class MultiDevicesHelper {
    static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Corner radius of the character buttons, in pixels.
     */
    static int getRadiusButtonCharInPX(Context context) {
        return dpToPx(context, 8);
    }
}
