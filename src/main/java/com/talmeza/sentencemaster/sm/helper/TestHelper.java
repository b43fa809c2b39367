/*
 * Each group's result is one readable string under the prefix plus the group name. saveTestInfo
 * overwrites it, getTestInfo reads it, and reset removes it so the group reads "not tested" again.
 */
package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

import java.util.ArrayList;

/**
 * Keeps the last test result of each numbered group in preferences.
 */
public class TestHelper {
    /**
     * The trailing space keeps the group name apart inside the key.
     */
    private static final String PREF_KEY_TEST_INFO = "pref key test info ";

    /**
     * Group "3" with 7 correct and 2 wrong stores "right 7, wrong 2" under "pref key test info 3".
     */
    public static void saveTestInfo(Context context, String groupName, int correct, int inCorrect) {
        SharedPreferencesUtils.setString(context, PREF_KEY_TEST_INFO + groupName, "right " + correct + ", wrong " + inCorrect);
    }

    public static String getTestInfo(Context context, String groupName) {
        return SharedPreferencesUtils.getString(context, PREF_KEY_TEST_INFO + groupName, "not tested");
    }

    public static void reset(Context context, ArrayList<String> groupNames) {
        for (String groupName : groupNames) {
            // A null value removes the key.
            SharedPreferencesUtils.setString(context, PREF_KEY_TEST_INFO + groupName, null);
        }
    }
}
