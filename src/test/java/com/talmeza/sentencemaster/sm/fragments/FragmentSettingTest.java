/*
 * Checks the settings screen, FragmentSetting, which is built as an activity. Its two audio
 * switches write their preferences at once, and a fresh start restores them. Its play-speed and
 * native-language rows open list dialogs, and the picked value is saved and shown in the row's
 * label.
 */
package com.talmeza.sentencemaster.sm.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.helper.PlaySpeedUtils;
import com.talmeza.sentencemaster.sm.helper.SettingHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FragmentSettingTest {

    private static FragmentSetting start() {
        return Robolectric.buildActivity(FragmentSetting.class).setup().get();
    }

    /**
     * The dialog may be a framework or an AndroidX AlertDialog, so its list is read through
     * whichever type matches. The click passes the row view and item id as a real tap would, and
     * then the looper runs the dialog's handler.
     */
    private static void pick(Dialog dialog, int position) {
        ListView list = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getListView()
                : ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    private static String text(FragmentSetting activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void switchesSaveTheTwoAudioSettings() {
        FragmentSetting activity = start();
        CompoundButton autoPlay = activity.findViewById(R.id.switchAutoPlayAudio);
        CompoundButton quizPlay = activity.findViewById(R.id.switchQuizPlayAudio);
        assertTrue(autoPlay.isChecked());
        assertTrue(quizPlay.isChecked());

        autoPlay.performClick();
        // Turning one switch off leaves the other on, so each switch writes its own key.
        assertFalse(SettingHelper.getAppSetting(activity, "pref key auto play audio", true));
        assertTrue(SettingHelper.getAppSetting(activity, "pref key quiz play sentence audio", true));
        quizPlay.performClick();
        assertFalse(SettingHelper.getAppSetting(activity, "pref key quiz play sentence audio", true));

        // A new instance reads the saved value, so its switch starts unchecked.
        FragmentSetting again = start();
        assertFalse(((CompoundButton) again.findViewById(R.id.switchAutoPlayAudio)).isChecked());
    }

    @Test
    public void playSpeedAndNativeLanguageArePickedFromDialogs() {
        FragmentSetting activity = start();
        assertEquals(1f, PlaySpeedUtils.getPlaySpeed(activity), 0f);
        assertEquals("Play speed: 1.0", text(activity, R.id.tvPlaySpeed));

        activity.findViewById(R.id.tvPlaySpeed).performClick();
        ShadowLooper.idleMainLooper();
        // Position 4 of the speed list is 1.5; after the pick the dialog is closed and the label
        // updated.
        pick(ShadowDialog.getLatestDialog(), 4);
        assertEquals(1.5f, PlaySpeedUtils.getPlaySpeed(activity), 0f);
        assertEquals("Play speed: 1.5", text(activity, R.id.tvPlaySpeed));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The label shows the native_languages entry at the picked position.
        String[] languages = activity.getResources().getStringArray(R.array.native_languages);
        activity.findViewById(R.id.tvNativeLanguage).performClick();
        ShadowLooper.idleMainLooper();
        pick(ShadowDialog.getLatestDialog(), 2);
        assertEquals("Native language: " + languages[2], text(activity, R.id.tvNativeLanguage));
    }
}
