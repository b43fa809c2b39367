package com.talmeza.sentencemaster.sm.helper;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

public class TextUtil {
    /**
     * Drops punctuation around and inside a word (. , ! ? ; : quotes, brackets), so "Hello," gives
     * "Hello". Apostrophes and hyphens stay.
     */
    public static String removeSubCharacter(String text) {
        return text.replaceAll("[.,!?;:\"“”„«»()\\[\\]{}…。，！？；：、]", "");
    }

    /**
     * Drops the bracket characters ( ) [ ] { } and keeps what they enclose.
     */
    public static String removeAllBraceletChar(String text) {
        return text.replaceAll("[()\\[\\]{}]", "");
    }

    public static String uppercaseFirstLetter(String text) {
        if (text == null || text.isEmpty()) return text;
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /**
     * The text with every occurrence of section in bold; an empty section leaves it plain.
     */
    public static CharSequence makeSectionOfTextBold(String text, String section) {
        if (text == null) text = "";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (section == null || section.isEmpty()) return builder;
        int index = text.indexOf(section);
        while (index >= 0) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), index, index + section.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = text.indexOf(section, index + section.length());
        }
        return builder;
    }
}
