/*
 * Shows and edits the stored settings. Two switches write their keys through SettingHelper on
 * every change. Two text rows open dialogs for play speed and native language, which save through
 * PlaySpeedUtils and TranslationHelper. showSettings rereads the stored speed and language into
 * those two rows, so it runs once at start and again after either dialog saves a value.
 */
package com.talmeza.sentencemaster.sm.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.helper.ArrayUtil;
import com.talmeza.sentencemaster.sm.helper.PlaySpeedUtils;
import com.talmeza.sentencemaster.sm.helper.SettingHelper;
import com.talmeza.sentencemaster.sm.helper.TranslationHelper;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;

/**
 * The settings screen. Despite its name it is an Activity: it is started with an Intent. It holds
 * the settings the app reads: two audio switches, the play speed and the native language.
 */
public class FragmentSetting extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Both switches are read with true passed as the default, so a key that was never saved
        // shows as on.
        iniSwitch(R.id.switchAutoPlayAudio, "pref key auto play audio");
        iniSwitch(R.id.switchQuizPlayAudio, "pref key quiz play sentence audio");
        showSettings();

        findViewById(R.id.tvPlaySpeed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked item is the stored speed's index in SPEEDS. If the stored string is
                // not in the array, indexOf gives -1 and no item is checked.
                new AlertDialog.Builder(FragmentSetting.this)
                        .setTitle("Play speed")
                        .setSingleChoiceItems(PlaySpeedUtils.SPEEDS, ArrayUtil.arrayAsList(PlaySpeedUtils.SPEEDS)
                                .indexOf(PlaySpeedUtils.getPlaySpeedAsString(FragmentSetting.this)), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A tap saves the chosen SPEEDS entry, refreshes the row and
                                // closes the dialog. There is no separate confirm step.
                                PlaySpeedUtils.setPlaySpeed(FragmentSetting.this, PlaySpeedUtils.SPEEDS[which]);
                                showSettings();
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        findViewById(R.id.tvNativeLanguage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the language dialog reports back, the row is refreshed from the stored
                // setting.
                TranslationHelper.showSelectLanguageDialog(FragmentSetting.this, new CustomActionListener() {
                    @Override
                    public void action(boolean b) {
                        showSettings();
                    }
                });
            }
        });
    }

    private void iniSwitch(int id, final String key) {
        CompoundButton switchView = findViewById(id);
        // The listener is attached after setChecked, so showing the initial state writes nothing
        // back.
        switchView.setChecked(SettingHelper.getAppSetting(this, key, true));
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SettingHelper.setAppSetting(FragmentSetting.this, key, isChecked);
            }
        });
    }

    /**
     * Reads both values fresh from storage each time instead of caching them.
     */
    private void showSettings() {
        ((TextView) findViewById(R.id.tvPlaySpeed)).setText("Play speed: " + PlaySpeedUtils.getPlaySpeedAsString(this));
        ((TextView) findViewById(R.id.tvNativeLanguage)).setText("Native language: " + TranslationHelper.getNativeLanguageSetting(this));
    }
}
