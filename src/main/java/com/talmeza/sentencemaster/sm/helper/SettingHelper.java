/*
 * Thin wrapper over the boolean methods of SharedPreferencesUtils; a key never set reads as
 * defaultValue.
 */
package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

/**
 * App settings (on/off switches), kept in the default SharedPreferences.
 */
public class SettingHelper {
    public static boolean getAppSetting(Context context, String key, boolean defaultValue) {
        return SharedPreferencesUtils.getBoolean(context, key, defaultValue);
    }

    /**
     * The new value is readable at once, before it reaches disk.
     */
    public static void setAppSetting(Context context, String key, boolean value) {
        SharedPreferencesUtils.setBoolean(context, key, value);
    }
}
