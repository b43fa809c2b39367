package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.ArrayList;
import java.util.Collection;

public class TagHelper {
    public static Collection<? extends Sentence> getTagSentenceInForeground(Context context, String key) {
        // TODO(fill)
        return new ArrayList<>();
    }

    public static String[] getTagsText(Context context) {
        // TODO(fill)
        return new String[0];
    }

    public static void showSelectTagDialog(Context context, Sentence sentence, CustomActionListener listener) {
        // TODO(fill)
    }

    public static Drawable getTagColorDrawableIcon(Context context, Sentence sentence) {
        // TODO(fill)
        return null;
    }

    public static CharSequence getTag(Context context, Sentence sentence) {
        // TODO(fill)
        return "";
    }
}
