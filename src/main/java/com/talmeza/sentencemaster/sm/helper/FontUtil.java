package com.talmeza.sentencemaster.sm.helper;

import android.text.SpannableStringBuilder;

public class FontUtil {
    public static SpannableStringBuilder makeSpannableString(String text) {
        // TODO(fill)
        return new SpannableStringBuilder(text);
    }
}
