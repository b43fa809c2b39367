package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

/**
 * The user's own notes on a sentence, keyed by its id: a short one and a long one.
 */
public class DefinitionHelper {
    /**
     * Never null: "" when nothing is saved.
     */
    public static String getCreatedDef(Context context, String id) {
        // TODO(fill)
        return "";
    }

    public static String getCreatedDefLong(Context context, String id) {
        // TODO(fill)
        return "";
    }

    public static void setCreatedDef(Context context, String id, String value) {
        // TODO(fill)
    }

    public static void setCreatedDefLong(Context context, String id, String value) {
        // TODO(fill)
    }
}
