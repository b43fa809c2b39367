/*
 * Shows a six-card introduction slideshow built on the Ahoy onboarding library, styled by the
 * app's series code, and decides where the finish button leads. onCreate gets its cards from
 * createPages, which builds each one through createPage using sizes shared from integer resources,
 * and then sets the font, background, page indicator colors and finish button. The boolean intent
 * extra "pref key onboarding tour" picks the mode. When it is true the screen is a revisit and
 * finishing simply closes it. Otherwise finishing runs the first-launch chain: theme selection, an
 * optional language dialog, then ActivityMain in a fresh task.
 */
package com.talmeza.sentencemaster.sm.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.codemybrainsout.onboarder.AhoyOnboarderActivity;
import com.codemybrainsout.onboarder.AhoyOnboarderCard;
import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.helper.MultiAppManager;
import com.talmeza.sentencemaster.sm.helper.SharedPreferencesUtils;
import com.talmeza.sentencemaster.sm.helper.ThemeUtils;
import com.talmeza.sentencemaster.sm.helper.TranslationHelper;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityOnBoarding extends AhoyOnboarderActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List<AhoyOnboarderCard> pages = createPages();
        setOnboardPages(pages);
        // Typeface.createFromAsset throws a RuntimeException if the font file is missing from
        // assets, so renaming or moving the file breaks this screen at startup.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/roboto-light.ttf");
        setFont(font);

        int seriesCode = MultiAppManager.defineSeriesCode(this);

        // Series 1, 2 and 3 share one dark gradient and series 4 has its own. Any other series
        // code matches neither branch, so the library's default background stays.
        if (seriesCode == MultiAppManager.SERIES_1_SM
                || seriesCode == MultiAppManager.SERIES_2_WIP
                || seriesCode == MultiAppManager.SERIES_3_GK) {
            setImageBackground(R.drawable.background_dark_gradient_2);

        } else if (seriesCode == MultiAppManager.SERIES_4_DP) {
            setImageBackground(R.drawable.background_dark_gradient_drop);

        }
        showNavigationControls(true);

        setInactiveIndicatorColor(R.color.lightGray);
        setActiveIndicatorColor(R.color.white);


        // The same extra is read again in onFinishButtonPressed. "Back" pairs with the branch
        // there that only calls finish(), and "Get Started" pairs with the setup chain, so the two
        // checks must stay in sync.
        if(getIntent().getBooleanExtra("pref key onboarding tour", false)){
            setFinishButtonTitle("Back");
        }else{
            setFinishButtonTitle("Get Started");
        }

        //set the finish button background
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The custom rounded drawable is applied only on API 16 (JELLY_BEAN) and above; older
            // devices keep the library's default button look.
            setFinishButtonDrawableStyle(ContextCompat.getDrawable(this, R.drawable.rounded_button));
        }
    }

    /**
     * The order of the add calls below is the order of the slides. Every card shares the same
     * three colors, text sizes and icon layout. Width and height both read onBoardingImageSize, so
     * the icon is always square.
     */
    private List<AhoyOnboarderCard> createPages() {

        List<AhoyOnboarderCard> pages = new ArrayList<>();

        int imageWidth = getResources().getInteger(R.integer.onBoardingImageSize);
        int imageHeight = getResources().getInteger(R.integer.onBoardingImageSize);
        int imageMarginTop = getResources().getInteger(R.integer.onBoardingImageMarginTop);
        // Indices 0 to 3 are passed to setIconLayoutParams in this order, after width and height.
        // Only the first margin comes from a resource; the other three are fixed at 20. createPage
        // reads exactly four elements, so a shorter array would throw
        // ArrayIndexOutOfBoundsException.
        int[] imageMargins = {imageMarginTop, 20, 20, 20};
        int titleTextSize = getResources().getInteger(R.integer.onBoardingTittleTextSize);
        int desTextSize = getResources().getInteger(R.integer.onBoardingDesTextSize);

        AhoyOnboarderCard ahoyOnboarderCard2 = createPage(
                this,
                "Learn Sentences",
                "Don't learn words, learn sentences",
                R.drawable.ic_ob_listening_512,
                R.color.black_transparent,
                R.color.white,
                R.color.grey_200,
                titleTextSize,
                desTextSize,
                imageWidth,
                imageHeight,
                imageMargins
        );
        pages.add(ahoyOnboarderCard2);

        AhoyOnboarderCard ahoyOnboarderCard2b = createPage(
                this,
                "Real-life Sentences",
                "Hundreds of common sentences in daily life, with audio",
                R.drawable.ic_ob_conversation2_512,
                R.color.black_transparent,
                R.color.white,
                R.color.grey_200,
                titleTextSize,
                desTextSize,
                imageWidth,
                imageHeight,
                imageMargins
        );
        pages.add(ahoyOnboarderCard2b);

        AhoyOnboarderCard ahoyOnboarderCard2c = createPage(
                this,
                "Offline",
                "No connection required. \nYou can learn anywhere, anytime",
                R.drawable.ic_ob_offline_color_512,
                R.color.black_transparent,
                R.color.white,
                R.color.grey_200,
                titleTextSize,
                desTextSize,
                imageWidth,
                imageHeight,
                imageMargins
        );
        pages.add(ahoyOnboarderCard2c);


        AhoyOnboarderCard ahoyOnboarderCard5 = createPage(
                this,
                "Practice",
                "Sharpen your make sentence skill",
                R.drawable.ic_ob_exam_512,
                R.color.black_transparent,
                R.color.white,
                R.color.grey_200,
                titleTextSize,
                desTextSize,
                imageWidth,
                imageHeight,
                imageMargins
        );
        pages.add(ahoyOnboarderCard5);

        AhoyOnboarderCard ahoyOnboarderCard3 = createPage(
                this,
                "Custom Theme",
                "Stunning theme colors",
                R.drawable.ic_ob_night_512,
                R.color.black_transparent,
                R.color.white,
                R.color.grey_200,
                titleTextSize,
                desTextSize,
                imageWidth,
                imageHeight,
                imageMargins
        );
        pages.add(ahoyOnboarderCard3);


        AhoyOnboarderCard ahoyOnboarderCard4 = createPage(
                this,
                "Progress",
                "Tracking your improvement",
                R.drawable.ic_ob_search_color_512,
                R.color.black_transparent,
                R.color.white,
                R.color.grey_200,
                titleTextSize,
                desTextSize,
                imageWidth,
                imageHeight,
                imageMargins
        );
        pages.add(ahoyOnboarderCard4);


        return pages;
    }

    /**
     * Builds one card from its title, description and icon, and applies the background, title and
     * description colors, the text sizes and the icon's size and margins (top, left, right, bottom).
     */
    private AhoyOnboarderCard createPage(Context context, String title, String des, int iconId, int backgroundId, int titleId, int desId,
                                         int titleTextSize, int desTextSize, int imageWidth, int imageHeight, int[] imageMargins) {
        // The color arguments are resource IDs and are handed to the card setters unchanged. Each
        // call returns a new card, so the cards share no state apart from the margins array they
        // were built from.
        AhoyOnboarderCard ahoyOnboarderCard2 = new AhoyOnboarderCard(title, des, iconId);
        ahoyOnboarderCard2.setBackgroundColor(backgroundId);
        ahoyOnboarderCard2.setTitleColor(titleId);
        ahoyOnboarderCard2.setDescriptionColor(desId);
        ahoyOnboarderCard2.setTitleTextSize(titleTextSize);
        ahoyOnboarderCard2.setDescriptionTextSize(desTextSize);
        ahoyOnboarderCard2.setIconLayoutParams(imageWidth, imageHeight, imageMargins[0], imageMargins[1], imageMargins[2], imageMargins[3]);
        return ahoyOnboarderCard2;
    }


    /**
     * Click finish button
     */
    @Override
    public void onFinishButtonPressed() {
        // In tour mode the activity just closes and returns to whatever opened it; no preferences
        // are touched.
        if (getIntent().getBooleanExtra("pref key onboarding tour", false)) {
            finish();
        } else {
            // The callback ignores isOK, so the steps below run whatever value the theme picker
            // reports.
            ThemeUtils.actionSelectTheme(this, new CustomActionListener() {
                @Override
                public void action(boolean isOK) {
                    // Setting this flag makes ActivityWelcome skip its own theme step on later
                    // launches, because it checks the same key before offering the picker.
                    SharedPreferencesUtils.setBoolean(ActivityOnBoarding.this, ActivityWelcome.PREF_KEY_SELECT_THEME_AT_BEGINNING, true);

                    // The language dialog appears only when this app variant has built-in word
                    // meanings and the "ask language" flag is still at its default of true. The
                    // flag is cleared before the dialog is shown, so the question is asked at most
                    // once even if the user leaves mid-dialog.
                    if (MultiAppManager.checkAppHaveWordBuiltInMeaning(ActivityOnBoarding.this)
                            && SharedPreferencesUtils.getBoolean(ActivityOnBoarding.this, "pref key ask language", true)) {
                        SharedPreferencesUtils.setBoolean(ActivityOnBoarding.this, "pref key ask language", false);
                        TranslationHelper.showSelectLanguageDialog(ActivityOnBoarding.this, new CustomActionListener() {
                            @Override
                            public void action(boolean isOK) {
                                Intent intent = new Intent(ActivityOnBoarding.this, ActivityMain.class);
                                // NEW_TASK together with CLEAR_TASK clears the current task before
                                // ActivityMain starts, so Back from the main screen cannot return
                                // to onboarding. CLEAR_TASK has no effect without NEW_TASK.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);

                            }
                        });

                    } else {
                        // This is the same launch as in the dialog callback, used when no language
                        // question is needed.
                        Intent intent = new Intent(ActivityOnBoarding.this, ActivityMain.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }


                }
            });

        }
    }
}
