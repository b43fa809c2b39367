package com.talmeza.sentencemaster.sm.helper;

import android.text.SpannableStringBuilder;

public class FontUtil {
    /**
     * The text as a plain spannable, the hint type the quiz screens take.
     */
    public static SpannableStringBuilder makeSpannableString(String text) {
        return new SpannableStringBuilder(text);
    }
}
