package com.talmeza.sentencemaster.sm.activities;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityMain extends AppCompatActivity {
    // TODO(fill)
}
