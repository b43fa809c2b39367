package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

/**
 * The user's own notes on a sentence, keyed by its id: a short one and a long one.
 */
public class DefinitionHelper {
    private static final String PREF_KEY_CREATED_DEF = "pref key created def ";
    private static final String PREF_KEY_CREATED_DEF_LONG = "pref key created def long ";

    /**
     * Never null: "" when nothing is saved.
     */
    public static String getCreatedDef(Context context, String id) {
        return SharedPreferencesUtils.getString(context, PREF_KEY_CREATED_DEF + id, "");
    }

    public static String getCreatedDefLong(Context context, String id) {
        return SharedPreferencesUtils.getString(context, PREF_KEY_CREATED_DEF_LONG + id, "");
    }

    public static void setCreatedDef(Context context, String id, String value) {
        SharedPreferencesUtils.setString(context, PREF_KEY_CREATED_DEF + id, value);
    }

    public static void setCreatedDefLong(Context context, String id, String value) {
        SharedPreferencesUtils.setString(context, PREF_KEY_CREATED_DEF_LONG + id, value);
    }
}
