package com.talmeza.sentencemaster.sm.fragments;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen. Despite its name it is an Activity: it is started with an Intent.
 */
public class FragmentSetting extends AppCompatActivity {
    // TODO(fill)
}
