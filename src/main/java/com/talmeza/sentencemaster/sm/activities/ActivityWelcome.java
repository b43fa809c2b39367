/*
 * A splash screen that styles its logo, background and status bar by series code, prepares content
 * off the main thread, and then waits a further two seconds before routing the user. Routing reads
 * three preference flags. On first launch it opens ActivityOnBoarding and marks onboarding as
 * shown. If onboarding was seen but no theme was chosen yet, it runs the theme picker, then
 * possibly a language dialog, then ActivityMain. Otherwise it goes straight to ActivityMain.
 * ActivityOnBoarding also sets PREF_KEY_SELECT_THEME_AT_BEGINNING after its own theme step, so
 * that step is shared between the two screens.
 */
package com.talmeza.sentencemaster.sm.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.helper.ContentHelper;
import com.talmeza.sentencemaster.sm.helper.MultiAppManager;
import com.talmeza.sentencemaster.sm.helper.SharedPreferencesUtils;
import com.talmeza.sentencemaster.sm.helper.ThemeUtils;
import com.talmeza.sentencemaster.sm.helper.TranslationHelper;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomProgressListener;

import java.lang.ref.WeakReference;

public class ActivityWelcome extends AppCompatActivity {

    /**
     * Package-private so ActivityOnBoarding can write the same key that this screen reads.
     */
    static final String PREF_KEY_SELECT_THEME_AT_BEGINNING = "pref key select theme at beginning";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        int seriesCode = MultiAppManager.defineSeriesCode(this);

        // Series 1 and 2 share the white layout and logo. Series 3 keeps the white layout with a
        // different logo. Series 4 uses a black status bar and the dark drop gradient. Any other
        // code leaves the layout's defaults.
        if (seriesCode == MultiAppManager.SERIES_1_SM
                || seriesCode == MultiAppManager.SERIES_2_WIP) {
            ThemeUtils.setStatusBarColor(this, Color.WHITE);
            ImageView imageView = findViewById(R.id.imvLogo);
            imageView.setImageResource(R.drawable.imv_welcome);
            findViewById(R.id.layout).setBackgroundColor(getResources().getColor(R.color.White));

        }
        else if (seriesCode == MultiAppManager.SERIES_3_GK) {
            ThemeUtils.setStatusBarColor(this, Color.WHITE);
            ImageView imageView = findViewById(R.id.imvLogo);
            imageView.setImageResource(R.drawable.imv_welcome_series_gk_c);
            findViewById(R.id.layout).setBackgroundColor(getResources().getColor(R.color.White));

        }
        else if (seriesCode == MultiAppManager.SERIES_4_DP) {
            ThemeUtils.setStatusBarColor(this, Color.BLACK);
            ImageView imageView = findViewById(R.id.imvLogo);
            imageView.setImageResource(R.drawable.ic_beach);
            findViewById(R.id.layout).setBackground(getResources().getDrawable(R.drawable.background_dark_gradient_drop));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The listener fires from onPostExecute on the main thread only after prepareData has
        // returned. Routing therefore never starts before the content is ready.
        new BackgroundTask1(this, new CustomActionListener() {
            @Override
            public void action(boolean isOK) {
                // The no-argument Handler binds to the current thread's looper, which here is the
                // main thread. The splash stays up for the preparation time plus 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The flag defaults to false, so a fresh install always goes to onboarding
                        // first. It is set before the launch, so onboarding shows only once.
                        if (!SharedPreferencesUtils.getBoolean(ActivityWelcome.this, "pref key show on boarding", false)) {
                            Intent intent = new Intent(ActivityWelcome.this, ActivityOnBoarding.class);
                            SharedPreferencesUtils.setBoolean(ActivityWelcome.this, "pref key show on boarding", true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                        } else if (!SharedPreferencesUtils.getBoolean(ActivityWelcome.this, PREF_KEY_SELECT_THEME_AT_BEGINNING, false)) {
                            // This is reached only when onboarding was already shown but no theme
                            // was saved, for example if the app closed during onboarding before
                            // its finish button was pressed.
                            ThemeUtils.actionSelectTheme(ActivityWelcome.this, new CustomActionListener() {
                                @Override
                                public void action(boolean isOK) {
                                    SharedPreferencesUtils.setBoolean(ActivityWelcome.this, PREF_KEY_SELECT_THEME_AT_BEGINNING, true);


                                    // This uses the same one-time language rule as
                                    // ActivityOnBoarding: the flag is cleared before the dialog
                                    // opens, so later launches skip it.
                                    if (MultiAppManager.checkAppHaveWordBuiltInMeaning(ActivityWelcome.this)
                                            && SharedPreferencesUtils.getBoolean(ActivityWelcome.this, "pref key ask language", true)) {
                                        SharedPreferencesUtils.setBoolean(ActivityWelcome.this, "pref key ask language", false);
                                        TranslationHelper.showSelectLanguageDialog(ActivityWelcome.this, new CustomActionListener() {
                                            @Override
                                            public void action(boolean isOK) {
                                                Intent intent = new Intent(ActivityWelcome.this, ActivityMain.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intent);

                                            }
                                        });

                                    } else {
                                        Intent intent = new Intent(ActivityWelcome.this, ActivityMain.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }


                                }
                            });
                        } else {
                            // Both flags are set, so routine launches take this path straight to
                            // the main screen with the task cleared.
                            Intent intent = new Intent(ActivityWelcome.this, ActivityMain.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }
                }, 2000);
            }
        }).execute();


    }


    /**
     * Static, holding the context only through a WeakReference, so the task itself does not keep
     * the activity reachable while the background work runs.
     */
    private static class BackgroundTask1 extends AsyncTask<Void, Void, Void> {

        private WeakReference<Context> context;
        private final CustomActionListener listener;

        public BackgroundTask1(Context context, CustomActionListener listener) {
            this.context = new WeakReference<>(context);
            this.listener = listener;
        }

        @Override
        protected Void doInBackground(Void... params) {
            ContentHelper contentHelper = new ContentHelper();
            // The progress callback is empty, so any progress prepareData reports is discarded.
            contentHelper.prepareData(context.get(), true, new CustomProgressListener() {
                @Override
                public void updateProgress(int progress) {

                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Always reports false, and the routing callback ignores the value.
            listener.action(false);
        }
    }
}
