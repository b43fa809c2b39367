package com.talmeza.sentencemaster.sm.activities;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityInstantPractice extends AppCompatActivity {
    public void actionStartInstantPractice() {
        // TODO(fill)
    }

    public void actionStartSearch() {
        // TODO(fill)
    }
}
