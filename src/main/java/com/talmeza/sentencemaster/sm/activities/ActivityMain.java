/*
 * Sets up the home screen. It shows the title from MultiAppManager and wires five buttons, each
 * starting one screen through an explicit Intent, some with extras that the target reads. No state
 * is kept between taps; each click builds a fresh Intent.
 */
package com.talmeza.sentencemaster.sm.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.fragments.FragmentSetting;
import com.talmeza.sentencemaster.sm.helper.MultiAppManager;

/**
 * Main screen: the app title and one entry for each screen nothing else opens.
 */
public class ActivityMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ((TextView) findViewById(R.id.tvTitle)).setText(MultiAppManager.getMainActivityAppTittle(this));

        findViewById(R.id.btnPractice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityMain.this, ActivityPractice.class));
            }
        });
        findViewById(R.id.btnTest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityMain.this, ActivityTest.class);
                // The test screen gets its title as this string extra rather than working it out
                // itself.
                intent.putExtra("intent extra app tittle", getString(R.string.main_test));
                startActivity(intent);
            }
        });
        findViewById(R.id.btnSentences).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No "extra list view item" extra is set, so ActivityInstantPractice opens its
                // pager at position 0.
                Intent intent = new Intent(ActivityMain.this, ActivityInstantPractice.class);
                // ActivityInstantPractice hands this flag to every sentence page. Without the
                // extra it reads false.
                intent.putExtra("intent extra open from app", true);
                startActivity(intent);
            }
        });
        findViewById(R.id.btnTour).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityMain.this, ActivityOnBoarding.class);
                // Only this button puts the "pref key onboarding tour" flag on the intent it
                // sends.
                intent.putExtra("pref key onboarding tour", true);
                startActivity(intent);
            }
        });
        findViewById(R.id.btnSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FragmentSetting extends AppCompatActivity, so it is started with an Intent like
                // the other screens.
                startActivity(new Intent(ActivityMain.this, FragmentSetting.class));
            }
        });
    }
}
