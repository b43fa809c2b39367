/*
 * Reads and writes developer-mode switches and a substitute app code in shared preferences through
 * SharedPreferencesUtils. The dev-mode flag has its own fixed key. isOnOtherMode and setOtherMode
 * accept any key the caller passes, and a key that was never set reads as false. The app code
 * reads as an empty string until one is stored.
 */
package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

public class DevModeHelper {
    public static final String PREF_KEY_DEV_MODE= "pref key dev mode";
    public static final String PREF_KEY_FAKE_APP_ID = "fake app code";
    public static final String ENABLE_CREATE_READY_TO_USE_SENTENCE_ID = "enable create ready to use sentence id";
    private static final String PREF_KEY_FAKE_APP_CODE_VAL= "fake app code val";
    public static final String DISABLE_AD_TO_TEST_OTHER_FEATURES = "disable ads";
    public static final String TEST_TIME_LIMIT = "test time limit quick test";
    public static final String FAKE_PROGRESS_VAL = "fake progress val";
    public static final String PROGRESS_TAB= "access progress tab";
    public static final String SHOW_TOAST_AD_LOAD = "show ad loaded toast";


    public static boolean isOnDevMode(Context context){
        return SharedPreferencesUtils.getBoolean(context, PREF_KEY_DEV_MODE, false);
    }

    public static void setDevMode(Context context, boolean isOn){
        SharedPreferencesUtils.setBoolean(context, PREF_KEY_DEV_MODE, isOn);
    }

    /**
     * Any key works here, including one that has never been written, which gives the default
     * false.
     */
    public  static  boolean isOnOtherMode(Context context, String key){
        return SharedPreferencesUtils.getBoolean(context, key, false);
    }

    public static void setOtherMode(Context context, String key, boolean isOn){
        SharedPreferencesUtils.setBoolean(context, key, isOn);
    }

    /**
     * Returns an empty string when no code has been stored.
     */
    public static String getFakeAppCode(Context context){
        return SharedPreferencesUtils.getString(context, PREF_KEY_FAKE_APP_CODE_VAL, "");
    }

    public static void setFakeAppCode(Context context, String code){
        SharedPreferencesUtils.setString(context, PREF_KEY_FAKE_APP_CODE_VAL, code);
    }
}
