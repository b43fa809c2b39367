/*
 * Turns a theme code stored in shared preferences under "pref key theme" into colours, drawables
 * and resource ids for the app's screens. Most getters read that code, falling back to
 * DEFAULT_THEME, and pass it to getThemeColorModel. That method uses the app series to pick either
 * an entry of the 19-theme list or the single series 4 theme. The getter then branches on the
 * model's gradientOrWhite flag to choose between a gradient style and a white-background style.
 * setTheme and switchTheme write the code, and no model is cached, so each lookup rebuilds the
 * models and their drawables and sees the latest code. CustomThemesInfo turns the same list into
 * arrays for presenting the choices.
 */
package com.talmeza.sentencemaster.sm.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;

import java.util.ArrayList;

/**
 * Apart from the constant it holds no fields. The only state shared between calls is the integer
 * under "pref key theme", so any method here sees a change made by setTheme or switchTheme on its
 * next call.
 */
public class ThemeUtils {

    /**
     * Code 1 maps to the first list entry, "Dark Purple", for series 1 to 3.
     */
    public static final int DEFAULT_THEME = 1;

    /**
     * Advances the stored code one step around the cycle 1, 2, 3, 4, 5 and back to 1. When nothing
     * has been saved yet, the read falls back to 5, so the first call stores 1. A stored code of 6
     * or more, or 0 or below, matches no case and is left unchanged, so repeated calls never bring
     * it into the cycle.
     */
    public static void switchTheme(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", 5);
        switch (curThemeCode) {
            case 1:
                SharedPreferencesUtils.setInt(context, "pref key theme", 2);
                break;
            case 2:
                SharedPreferencesUtils.setInt(context, "pref key theme", 3);
                break;
            case 3:
                SharedPreferencesUtils.setInt(context, "pref key theme", 4);
                break;
            case 4:
                SharedPreferencesUtils.setInt(context, "pref key theme", 5);
                break;
            case 5:
                SharedPreferencesUtils.setInt(context, "pref key theme", 1);
                break;
        }
    }


    public static void setTheme(Context context, int themeCode) {
        // Stored as given, with no range check. For series 1 to 3, a value outside 1 to 19 fails
        // later, when getThemeColorModel indexes the list.
        SharedPreferencesUtils.setInt(context, "pref key theme", themeCode);
    }

    /**
     * Builds the snippet-text background from the current theme. Gradient themes ignore their own
     * snippet stops and use three translucent light stops. White-background themes use
     * gradientColorsForTextSnippet, whose third entry also becomes the stroke colour. For example,
     * Classic 2 (code 3) gives the stops White, White, brandColor and a brandColor stroke.
     */
    public static Drawable getSnippetTextDrawable(Context context) {
        int themeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, themeCode);
        int[] gradientColorsForTextSnippet = themeColorModel.gradientColorsForTextSnippet;
        // Every model built in this class with a null snippet array has this flag set, so past
        // this branch the array is non-null for all of them. A new white-background theme must
        // supply at least three entries, because index 2 is read below.
        if (themeColorModel.gradientOrWhite) {
            gradientColorsForTextSnippet = new int[]{R.color.transparent_light1, R.color.transparent_light1, R.color.transparent_light1};
        }
        return DrawableUtils.createGradientDrawable(
                context,
                0, /*solid*/
                Color.WHITE,
                gradientColorsForTextSnippet,
                null,
                getRadius(context, "medium"),
                gradientColorsForTextSnippet != null ? gradientColorsForTextSnippet[2] : Color.TRANSPARENT,
                1 /*stroke width 1dp*/
        );
    }



    /**
     * Gives the same white-backed snippet shape whatever theme is stored. It does no preference
     * read and uses a 1dp corner radius converted to pixels and a transparent stroke of width 0.
     */
    public static Drawable getSnippetTextDrawableNoDependOnTheme(Context context) {

        return DrawableUtils.createGradientDrawable(
                context,
                0, /*solid*/
                Color.WHITE,
                null,
                null,
                MultiDevicesHelper.dpToPx(context, 1),
                Color.TRANSPARENT,
                0
        );
    }

    /**
     * Returns white text for gradient themes, so it reads over the translucent background from
     * getSnippetTextDrawable. Otherwise it resolves the theme's snippet text colour resource to a
     * colour value.
     */
    public static int getSnippetTextColor(Context context) {
        int themeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, themeCode);
        if (themeColorModel.gradientOrWhite) {
            return context.getResources().getColor(R.color.white);
        }
        return context.getResources().getColor(themeColorModel.snippetBtnTextColor);
    }


    /**
     * The flag picks the screen background: true gives a top-to-bottom gradient of gradientColors,
     * and false gives the fixed background_white drawable. This is why paired themes such as
     * Amazon 1 and Amazon 2, whose colours match, look different here.
     */
    public static Drawable getBackgroundGradientDrawable(Context context) {
        int themeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, themeCode);
        if (themeColorModel.gradientOrWhite) {
            return DrawableUtils.createGradientDrawable(
                    context,
                    0, /*solid*/
                    Color.WHITE,
                    themeColorModel.gradientColors,
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    0,
                    Color.TRANSPARENT,
                    0
            );
        }
        return context.getResources().getDrawable(R.drawable.background_white);
    }


    /**
     * The radSize argument is not read; every size name gets the one pixel radius that
     * MultiDevicesHelper computes for the device.
     */
    public static int getRadius(Context context, String radSize) {
        return MultiDevicesHelper.getRadiusButtonCharInPX(context);
    }


    /**
     * Reads the stored code, defaulting to DEFAULT_THEME, and resolves it for the current series.
     * Most getters below repeat these two steps inline rather than calling this method.
     */
    public static ThemeColorModel getCurrentThemeColorModel(Context context) {
        int themeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        return getThemeColorModel(context, themeCode);
    }

    /**
     * Each call builds a new model, either by rebuilding the whole list or by constructing the
     * series 4 theme. The returned model and its circleButton drawable are therefore never shared
     * with an earlier caller.
     */
    static ThemeColorModel getThemeColorModel(Context context, int themeCode) {
        // The series code comes from MultiAppManager, so one stored theme code can resolve
        // differently per series, and series 4 ignores themeCode entirely.
        int seriesCode = MultiAppManager.defineSeriesCode(context);
        // series 1, 2 and 3 pick from the theme list, series 4 has a single fixed theme
        switch (seriesCode) {
            case MultiAppManager.SERIES_1_SM:
            case MultiAppManager.SERIES_2_WIP:
            case MultiAppManager.SERIES_3_GK:
                // Theme codes are 1-based positions in the list from getThemeColorModels, so for
                // series 1 to 3 the valid range is 1 to 19. Code 1 gives "Dark Purple" and code 2
                // gives "Classic 1". Inserting or reordering entries changes which theme every
                // saved code refers to. A code of 0 or above 19 throws IndexOutOfBoundsException.
                return getThemeColorModels(context).get(themeCode - 1);
            case MultiAppManager.SERIES_4_DP: {
                return getThemeColorModelForSeries4Drop(context);
            }
        }
        // Any series code other than 1 to 4 yields null. getGradientDrawable checks for that.
        // The other readers of the model in this class read its fields without a check, so they
        // rely on one of those four series.
        return null;
    }

    /**
     * Builds all 19 selectable themes in a new list on every call, including one circle-button
     * drawable per entry. A theme's position plus one is its theme code. Constructor arguments
     * run: name, label, gradientOrWhite, gradientColors, snippet text colour, status bar colour,
     * snippet stops, upper and bottom view stops, strip colours, result text colour, chart colour,
     * question hint colour, circle button.
     */
    public static ArrayList<ThemeColorModel> getThemeColorModels(Context context) {
        ArrayList<ThemeColorModel> themeColorModel = new ArrayList<>();

        // Code 1, the default. It is a gradient theme whose snippet stops are null;
        // getSnippetTextDrawable replaces them because its flag is true.
        ThemeColorModel themeDarkPurple = new ThemeColorModel(
                context,
                "Dark Purple",
                "Premium",
                true,
                new int[]{R.color.gradient_theme_color_11a, R.color.gradient_theme_color_11b},
                R.color.White,
                R.color.gradient_theme_color_11a,
                null,
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.gradient_theme_color_11a,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.gradient_theme_color_11a, R.color.gradient_theme_color_11a}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)
        );
        themeColorModel.add(themeDarkPurple);

        // Code 2. Classic 1 and Classic 2 share every colour and differ only in gradientOrWhite,
        // so the same palette appears once as a gradient screen and once as a white screen.
        ThemeColorModel classic1 = new ThemeColorModel(
                context,
                "Classic 1",
                "Free",
                true,
                new int[]{R.color.brandColorLighter, R.color.brandColor},
                R.color.brandColor,
                R.color.brandColor,
                new int[]{R.color.White, R.color.White, R.color.brandColor},
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.stripColor1, R.color.stripColor2},
                R.color.White,
                R.color.brandColorLighter,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.brandColorLighter, R.color.brandColor}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)
        );
        themeColorModel.add(classic1);

        // Code 3, the white-background counterpart of Classic 1.
        ThemeColorModel classic2 = new ThemeColorModel(
                context,
                "Classic 2",
                "Free",
                false,
                new int[]{R.color.brandColorLighter, R.color.brandColor},
                R.color.brandColor,
                R.color.brandColor,
                new int[]{R.color.White, R.color.White, R.color.brandColor},
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.stripColor1, R.color.stripColor2},
                R.color.White,
                R.color.brandColorLighter,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.brandColorLighter, R.color.brandColor}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)
        );
        themeColorModel.add(classic2);


        // Code 4. The status bar uses the second gradient stop, while the snippet text and the
        // third snippet stop use the first.
        ThemeColorModel theme5ALight = new ThemeColorModel(
                context,
                "Amazon 1",
                "Premium",
                true,
                new int[]{R.color.gradient_theme_color_5a, R.color.gradient_theme_color_5b},
                R.color.gradient_theme_color_5a,
                R.color.gradient_theme_color_5b,
                new int[]{R.color.White, R.color.White, R.color.gradient_theme_color_5a},
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.gradient_theme_color_5b,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.gradient_theme_color_5a, R.color.gradient_theme_color_5b}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)

        );
        themeColorModel.add(theme5ALight);
        // Code 5, the white-background counterpart of Amazon 1 with identical colours.
        ThemeColorModel theme5ADark = new ThemeColorModel(
                context,
                "Amazon 2",
                "Premium",
                false,
                new int[]{R.color.gradient_theme_color_5a, R.color.gradient_theme_color_5b},
                R.color.gradient_theme_color_5a,
                R.color.gradient_theme_color_5b,
                new int[]{R.color.White, R.color.White, R.color.gradient_theme_color_5a},
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.gradient_theme_color_5b,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.gradient_theme_color_5a, R.color.gradient_theme_color_5b}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)
        );
        themeColorModel.add(theme5ADark);


        // Code 6. From here to code 13, each palette appears as a gradient entry (suffix 1)
        // followed by a white-background entry (suffix 2) with identical colours.
        ThemeColorModel theme9ALight = new ThemeColorModel(
                context,
                "Rose 1",
                "Free",
                true,
                new int[]{R.color.redd, R.color.redDarker},
                R.color.redDarker,
                R.color.redDarker,
                new int[]{R.color.White, R.color.White, R.color.redDarker},
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.redDarker,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.redd, R.color.redDarker}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)

        );
        themeColorModel.add(theme9ALight);
        // Code 7: the Rose colours on a white screen, with snippet text, status bar and chart all
        // set to redDarker.
        ThemeColorModel theme9ADark = new ThemeColorModel(
                context,
                "Rose 2",
                "Free",
                false,
                new int[]{R.color.redd, R.color.redDarker},
                R.color.redDarker,
                R.color.redDarker,
                new int[]{R.color.White, R.color.White, R.color.redDarker},
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.redDarker,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.redd, R.color.redDarker}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)
        );
        themeColorModel.add(theme9ADark);


        // Code 8: a cyan gradient whose darker stop also serves as the status bar, snippet text
        // and chart colour.
        ThemeColorModel theme10ALight = new ThemeColorModel(
                context,
                "In the sky 1",
                "Premium",
                true,
                new int[]{R.color.cyan, R.color.cyanDarker},
                R.color.cyanDarker,
                R.color.cyanDarker,
                new int[]{R.color.White, R.color.White, R.color.cyanDarker},
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.cyanDarker,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.cyan, R.color.cyanDarker}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)

        );
        themeColorModel.add(theme10ALight);
        // Code 9, the white-background twin of code 8.
        ThemeColorModel theme10ADark = new ThemeColorModel(
                context,
                "In the sky 2",
                "Premium",
                false,
                new int[]{R.color.cyan, R.color.cyanDarker},
                R.color.cyanDarker,
                R.color.cyanDarker,
                new int[]{R.color.White, R.color.White, R.color.cyanDarker},
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.cyanDarker,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.cyan, R.color.cyanDarker}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)

        );
        themeColorModel.add(theme10ADark);


        // Code 10: a purple gradient with the same layout of colour roles as codes 6 to 9.
        ThemeColorModel theme12Light = new ThemeColorModel(
                context,
                "Lavender 1",
                "Premium",
                true,
                new int[]{R.color.purple, R.color.purpleDarker},
                R.color.purpleDarker,
                R.color.purpleDarker,
                new int[]{R.color.White, R.color.White, R.color.purpleDarker},
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.purpleDarker,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.purple, R.color.purpleDarker}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)
        );
        themeColorModel.add(theme12Light);
        // Code 11, the white-background twin of code 10.
        ThemeColorModel theme12Dark = new ThemeColorModel(
                context,
                "Lavender 2",
                "Premium",
                false,
                new int[]{R.color.purple, R.color.purpleDarker},
                R.color.purpleDarker,
                R.color.purpleDarker,
                new int[]{R.color.White, R.color.White, R.color.purpleDarker},
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.purpleDarker,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.purple, R.color.purpleDarker}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)
        );
        themeColorModel.add(theme12Dark);

        // Code 12: an orange gradient laid out like codes 6 to 11.
        ThemeColorModel theme13Light = new ThemeColorModel(
                context,
                "Fresh orange 1",
                "Premium",
                true,
                new int[]{R.color.orange, R.color.orangeDarker},
                R.color.orangeDarker,
                R.color.orangeDarker,
                new int[]{R.color.White, R.color.White, R.color.orangeDarker},
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.orangeDarker,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.orange, R.color.orangeDarker}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)
        );
        themeColorModel.add(theme13Light);
        // Code 13, the white-background twin of code 12.
        ThemeColorModel theme13Dark = new ThemeColorModel(
                context,
                "Fresh orange 2",
                "Premium",
                false,
                new int[]{R.color.orange, R.color.orangeDarker},
                R.color.orangeDarker,
                R.color.orangeDarker,
                new int[]{R.color.White, R.color.White, R.color.orangeDarker},
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.orangeDarker,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.orange, R.color.orangeDarker}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)
        );
        themeColorModel.add(theme13Dark);

        // Code 14. It is the only listed theme whose question hint colour is White rather than
        // textColorForQuizInWhiteBackground. Because its flag is true, getQuestionHintTextColor
        // returns white for it either way. Its snippet stops already equal the translucent
        // override.
        ThemeColorModel themeSilentNight = new ThemeColorModel(
                context,
                "Silent Night",
                "Free",
                true,
                new int[]{R.color.gradient_theme_color_9a, R.color.gradient_theme_color_9b},
                R.color.White,
                R.color.gradient_theme_color_9b,
                new int[]{R.color.transparent_light1, R.color.transparent_light1, R.color.transparent_light1},
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.gradient_theme_color_9b,
                R.color.White,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.gradient_theme_color_9a, R.color.gradient_theme_color_9b}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)
        );
        themeColorModel.add(themeSilentNight);

        // Code 15. The status bar and snippet text take the second stop, and the third snippet
        // stop takes the first.
        ThemeColorModel deepOceanLight = new ThemeColorModel(
                context,
                "Deep ocean 1",
                "Premium",
                true,
                new int[]{R.color.gradient_theme_color_8a, R.color.gradient_theme_color_8b},
                R.color.gradient_theme_color_8b,
                R.color.gradient_theme_color_8b,
                new int[]{R.color.White, R.color.White, R.color.gradient_theme_color_8a},
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.gradient_theme_color_8b,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.gradient_theme_color_8a, R.color.gradient_theme_color_8b}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)
        );
        themeColorModel.add(deepOceanLight);

        // Code 16, the white-background twin of code 15.
        ThemeColorModel deepOceanDark = new ThemeColorModel(
                context,
                "Deep ocean 2",
                "Premium",
                false,
                new int[]{R.color.gradient_theme_color_8a, R.color.gradient_theme_color_8b},
                R.color.gradient_theme_color_8b,
                R.color.gradient_theme_color_8b,
                new int[]{R.color.White, R.color.White, R.color.gradient_theme_color_8a},
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.gradient_theme_color_8b,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.gradient_theme_color_8a, R.color.gradient_theme_color_8b}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)
        );
        themeColorModel.add(deepOceanDark);

        // Code 17. Codes 17 to 19 are gradient-only themes with white snippet text and null
        // snippet stops, like code 1.
        ThemeColorModel themeTiffanyPink = new ThemeColorModel(
                context,
                "Tiffany's Pink",
                "Premium",
                true,
                new int[]{R.color.gradient_theme_color_10a, R.color.gradient_theme_color_10b},
                R.color.White,
                R.color.gradient_theme_color_10b,
                null,
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.gradient_theme_color_10b,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.gradient_theme_color_10a, R.color.gradient_theme_color_10b}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)
        );
        themeColorModel.add(themeTiffanyPink);

        // Code 18.
        ThemeColorModel themeVelvet = new ThemeColorModel(
                context,
                "Velvet",
                "Premium",
                true,
                new int[]{R.color.gradient_theme_color_12, R.color.gradient_theme_color_12b},
                R.color.White,
                R.color.gradient_theme_color_12b,
                null,
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.gradient_theme_color_12b,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.gradient_theme_color_12, R.color.gradient_theme_color_12b}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)
        );
        themeColorModel.add(themeVelvet);

        // Code 19, the last valid code for series 1 to 3.
        ThemeColorModel themeAkan13 = new ThemeColorModel(
                context,
                "Akans",
                "Premium",
                true,
                new int[]{R.color.gradient_theme_color_13, R.color.gradient_theme_color_13b},
                R.color.White,
                R.color.gradient_theme_color_13b,
                null,
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.White, R.color.lightGray},
                R.color.textColorDark,
                R.color.gradient_theme_color_13b,
                R.color.textColorForQuizInWhiteBackground,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.gradient_theme_color_13, R.color.gradient_theme_color_13b}, GradientDrawable.Orientation.TOP_BOTTOM, 0, Color.TRANSPARENT, 0)
        );
        themeColorModel.add(themeAkan13);

        int[][] gradients = new int[][]{
                {R.color.gradient_1, R.color.gradient_1s},
                {R.color.gradient_2, R.color.gradient_2s},
                {R.color.gradient_3, R.color.gradient_3s},
                {R.color.gradient_4, R.color.gradient_4s},
                {R.color.gradient_5, R.color.gradient_5s},
                {R.color.gradient_6, R.color.gradient_6s},
                {R.color.gradient_7, R.color.gradient_7s},
                {R.color.gradient_8, R.color.gradient_8s},
                {R.color.gradient_9, R.color.gradient_9s},
                {R.color.gradient_10, R.color.gradient_10s},
                {R.color.gradient_11, R.color.gradient_11s},
                {R.color.gradient_12, R.color.gradient_12s},
                {R.color.gradient_13, R.color.gradient_13s},
                {R.color.gradient_14, R.color.gradient_14s},
                {R.color.gradient_15, R.color.gradient_15s}
        };

        return themeColorModel;
    }

    /**
     * Series 4 has only this model, built anew on each call. Its gradientColors are two
     * transparent stops, so gradient-based backgrounds come out transparent. Its flag is true, so
     * every getter takes its gradient-theme branch.
     */
    public static ThemeColorModel getThemeColorModelForSeries4Drop(Context context) {
        return new ThemeColorModel(
                context,
                "Majesty",
                "Free",
                true,
                new int[]{R.color.transparent, R.color.transparent},
                R.color.White,
                R.color.White,
                null,
                new int[]{R.color.transparent, R.color.transparent},
                new int[]{R.color.stripColorDropSeries1, R.color.stripColorDropSeries2},
                R.color.White,
                R.color.brandColorLighter,
                R.color.White,
                DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, new int[]{R.color.transparent, R.color.transparent}, null, 0, R.color.white, 1)
        );
    }

    /**
     * Does the reverse of the screen background. Gradient themes get a transparent drawable with a
     * white stroke from resources. White-background themes get a fill of their gradientColors with
     * no orientation and no radius.
     */
    static Drawable getCenterStripDrawable(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);
        if (themeColorModel.gradientOrWhite) {
            return context.getResources().getDrawable(R.drawable.rounded_button_transparent_small_rad_white_stroke);
        }
        return DrawableUtils.createGradientDrawable(
                context,
                0,
                Color.WHITE,
                themeColorModel.gradientColors,
                null,
                0f,
                Color.TRANSPARENT,
                0
        );
    }

    /**
     * Fills with gradientColorsForUpperBottomView. In every model built in this class that is a
     * pair of transparent stops, whatever the theme.
     */
    static Drawable getUpperLowerDrawable(Context context) {

        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);

        return DrawableUtils.createGradientDrawable(
                context,
                0,
                Color.WHITE,
                themeColorModel.gradientColorsForUpperBottomView,
                null,
                0f,
                Color.TRANSPARENT,
                0
        );
    }

    /**
     * This is the only getter here that checks for a null model, which getThemeColorModel returns
     * for an unknown series; in that case null colours are passed to DrawableUtils. Unlike
     * setStatusBarColor, it runs the gradient top to bottom.
     */
    public static Drawable getGradientDrawable(Context context) {

        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);

        return DrawableUtils.createGradientDrawable(
                context,
                0,
                Color.WHITE,
                themeColorModel != null ? themeColorModel.gradientColors : null,
                GradientDrawable.Orientation.TOP_BOTTOM,
                0f,
                Color.TRANSPARENT,
                0
        );
    }


    /**
     * Colours the status bar, an optional toolbar and an optional background view for the given
     * theme; passing 0 means the stored code is read. On API levels below 21 it changes nothing at
     * all, toolbar and background included, because the whole body sits inside the version check.
     */
    public static void setStatusBarColor(Activity activity, View appToolbar, View backgroundView, int curThemeCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor only takes effect when the window draws its system bar
            // backgrounds, so the flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int series = MultiAppManager.defineSeriesCode(activity);
            if (curThemeCode == 0) {
                // series 3 defaults to theme 5, every other series to theme 1
                switch (series) {
                    case MultiAppManager.SERIES_3_GK: {
                        curThemeCode = SharedPreferencesUtils.getInt(activity, "pref key theme", 5);
                        break;
                    }
                    default: {
                        curThemeCode = SharedPreferencesUtils.getInt(activity, "pref key theme", DEFAULT_THEME);
                        break;
                    }
                }
            }

            ThemeColorModel themeColorModel = getThemeColorModel(activity, curThemeCode);
            // statusBarColor holds a colour resource id, which is resolved here. For series 1 to
            // 3, a code outside 1 to 19 fails before this line, in the list lookup.
            window.setStatusBarColor(activity.getResources().getColor(themeColorModel.statusBarColor));

            // BOTTOM_TOP is the reverse of the TOP_BOTTOM direction used by
            // getBackgroundGradientDrawable. The background view gets its own copy, so each view
            // keeps its own bounds.
            Drawable gradientDrawable = DrawableUtils.createGradientDrawable(
                    activity,
                    0,
                    Color.WHITE,
                    themeColorModel.gradientColors,
                    GradientDrawable.Orientation.BOTTOM_TOP,
                    0f,
                    Color.TRANSPARENT,
                    0
            );
            int colorAppBar = activity.getResources().getColor(R.color.White);
            // The toolbar title is set to white whatever the theme. The toolbar must contain a
            // TextView with id tvAppBar, otherwise the cast or the call on a null result throws.
            if (appToolbar != null) {
                appToolbar.setBackground(gradientDrawable);
                ((TextView) appToolbar.findViewById(R.id.tvAppBar)).setTextColor(colorAppBar);
            }
            if (backgroundView != null) {
                backgroundView.setBackground(gradientDrawable.getConstantState().newDrawable());
            }
        }
    }


    /**
     * Overload that takes a ready colour value, not a resource id. A value of 0 returns at once,
     * so Color.TRANSPARENT, which is 0, cannot be applied through this method.
     */
    public static void setStatusBarColor(Activity activity, int statusBarColor) {
        if (statusBarColor == 0) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
    }

    /**
     * Returns the first strip colour of the current theme, resolved from its resource id. Each
     * call reloads the preference and rebuilds the theme list.
     */
    private static int getVerticalStripColor(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);
        return context.getResources().getColor(themeColorModel.stripColors[0]);

    }

    /**
     * Returns the second strip colour, used by setThemeStripBackground for odd-indexed strips.
     */
    private static int getVerticalStripColorDarker(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);
        return context.getResources().getColor(themeColorModel.stripColors[1]);
    }


    /**
     * Returns the drawable passed last to the ThemeColorModel constructor, built when the model
     * was made. getGradientButton returns the same thing.
     */
    public static Drawable getButtonPronunciation(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);
        return themeColorModel.circleButton;
    }


    /**
     * Gradient themes get a transparent circle with a white stroke from resources, so the
     * background shows through it. White-background themes get the filled circleButton.
     */
    public static Drawable getButtonPlayInPlayList(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);
        if (themeColorModel.gradientOrWhite) {
            return context.getResources().getDrawable(R.drawable.circle_transparent_white_stroke);
        }
        return themeColorModel.circleButton;

    }



    /**
     * Gives the same result as getButtonPronunciation.
     */
    public static Drawable getGradientButton(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);

        return themeColorModel.circleButton;
    }


    /**
     * Returns true for gradient-background themes and false for white-background ones.
     */
    public static boolean isGradient(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);

        return themeColorModel.gradientOrWhite;
    }

    /**
     * Returns a white fill with a stroke of width 1 in the theme's chartColor; the model is looked
     * up only for that colour.
     */
    static Drawable getButtonPronunciationStroke(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);

        return DrawableUtils.createGradientDrawable(
                context,
                1,
                Color.WHITE,
                new int[]{R.color.White, R.color.White},
                null,
                0f,
                themeColorModel.chartColor,
                1
        );
    }

    /**
     * On gradient themes, options take the translucent snippet background. On white-background
     * themes, they take the full top-to-bottom theme gradient, the opposite of the screen behind
     * them. The model is looked up here and again inside whichever method is called.
     */
    public static Drawable getBackgroundOfOption(Context context) {
        ThemeColorModel themeColorModel = getCurrentThemeColorModel(context);
        if (themeColorModel.gradientOrWhite) {
            return getSnippetTextDrawable(context);
        }
        return getGradientDrawable(context);

    }


    /**
     * Returns icon_star for every theme.
     */
    static int getStartDrawable(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        return R.drawable.icon_star;
    }

    /**
     * Returns the result-view text colour, resolved from the theme's textColorResultView resource.
     */
    static int getTextResultColor(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);
        return context.getResources().getColor(themeColorModel.textColorResultView);
    }

    /**
     * Gradient themes always get white. White-background themes get their resolved
     * textColorQuestionHint, which in the list above is textColorForQuizInWhiteBackground for
     * every such theme.
     */
    public static int getQuestionHintTextColor(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);

        if (themeColorModel.gradientOrWhite) {
            return context.getResources().getColor(R.color.White);
        }
        return context.getResources().getColor(themeColorModel.textColorQuestionHint);
    }


    /**
     * Returns icon_star_tiny for every theme.
     */
    static int getExplosionEffectParticleImage(Activity activity) {
        int curThemeCode = SharedPreferencesUtils.getInt(activity, "pref key theme", DEFAULT_THEME);
        return R.drawable.icon_star_tiny;
    }


    /**
     * Paints the 14 strip views inside v in alternating theme colours: indices 0, 2, 4 and so on
     * get stripColors[0], and indices 1, 3, 5 get stripColors[1]. Every id from strip1 to strip14
     * must be found under v, since a missing one yields null and the loop calls a method on each
     * entry.
     */
    public static void setThemeStripBackground(Context context, View v) {
        View[] strips = new View[]{
                v.findViewById(R.id.strip1),
                v.findViewById(R.id.strip2),
                v.findViewById(R.id.strip3),
                v.findViewById(R.id.strip4),
                v.findViewById(R.id.strip5),
                v.findViewById(R.id.strip6),
                v.findViewById(R.id.strip7),
                v.findViewById(R.id.strip8),
                v.findViewById(R.id.strip9),
                v.findViewById(R.id.strip10),
                v.findViewById(R.id.strip11),
                v.findViewById(R.id.strip12),
                v.findViewById(R.id.strip13),
                v.findViewById(R.id.strip14),
        };

        for (int i = 0; i < strips.length; i++) {
            // Each strip triggers a fresh theme lookup, so painting all 14 strips rebuilds the
            // theme list 14 times.
            strips[i].setBackgroundColor(i % 2 == 0 ? getVerticalStripColor(context) : getVerticalStripColorDarker(context));
        }
    }

    /**
     * Returns chartColor as a colour resource id, not as a resolved colour value.
     */
    public static int getColorForChart(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);
        return themeColorModel.chartColor;
    }

    /**
     * Chooses from five fixed drawables by the raw code, not from the theme list. Any code outside
     * 1 to 5, including codes 6 to 19, falls back to the same drawable as code 1.
     */
    public static int getCustomNotificationBackground(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);

        switch (curThemeCode) {
            case 1:
                return R.drawable.background_gradient_brand_color;
            case 2:
                return R.drawable.background_gradient_dirt;
            case 3:
                return R.drawable.background_gradient_dark;
            case 4:
                return R.drawable.background_gradient_green;
            case 5:
                return R.drawable.background_gradient_light_orange;
        }
        return R.drawable.background_gradient_brand_color;
    }

    /**
     * Renders the theme's gradientColors, with no orientation and no radius, into a bitmap through
     * DrawableUtils.
     */
    public static Bitmap getCustomNotificationBackgroundBitmap(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);

        return DrawableUtils.drawableToBitmap(DrawableUtils.createGradientDrawable(context, 0, Color.WHITE, themeColorModel.gradientColors, null, 0f, Color.TRANSPARENT, 0));
    }

    /**
     * Builds a new CustomThemesInfo on each call, which rebuilds the theme list.
     */
    public static CustomThemesInfo getThemes(Context context) {
        return new CustomThemesInfo(context);
    }

    /**
     * Holds parallel arrays in theme-list order, so index i describes theme code i + 1. The arrays
     * give the display name, the Free or Premium label, and a preview swatch of the theme's
     * gradientColors.
     */
    public static class CustomThemesInfo {
        public String[] names;
        public String[] sbNames;
        public Drawable[] drawables;


        /**
         * The series is not consulted here, so series 4 still gets the 19 list themes rather than
         * its single model.
         */
        CustomThemesInfo(Context context) {
            ArrayList<ThemeColorModel> themeColorModels = getThemeColorModels(context);
            names = new String[themeColorModels.size()];
            sbNames = new String[themeColorModels.size()];
            drawables = new Drawable[themeColorModels.size()];
            for (int i = 0; i < themeColorModels.size(); i++) {
                names[i] = themeColorModels.get(i).name;
                sbNames[i] = themeColorModels.get(i).des;
                drawables[i] = DrawableUtils.createGradientDrawable(context, 1, Color.WHITE, themeColorModels.get(i).gradientColors, null, 0f, Color.TRANSPARENT, 1);
            }
        }
    }

    /**
     * Picks a check icon by the raw code. Codes 1 and 2 share an icon, and any code other than 1
     * to 6 falls back to the same icon as code 1.
     */
    public static int getCheckIcon(Context context) {

        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        switch (curThemeCode) {

            case 1:
                return R.drawable.ic_check_brand_color_64_2;
            case 2:
                return R.drawable.ic_check_brand_color_64_2;
            case 3:
                return R.drawable.ic_check_brand_color_64_cyan;
            case 4:
                return R.drawable.ic_check_brand_color_64_purple;
            case 5:
                return R.drawable.ic_check_brand_color_64_yellow;
            case 6:
                return R.drawable.ic_check_brand_color_64_green;
        }

        return R.drawable.ic_check_brand_color_64_2;
    }


    /**
     * Returns white text on gradient themes and the dark colour on white-background ones, both
     * resolved to colour values.
     */
    public static int getTextColorSentenceList(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);
        if (themeColorModel.gradientOrWhite) {
            return context.getResources().getColor(R.color.White);
        }
        return context.getResources().getColor(R.color.dark);
    }

    /**
     * Hint text follows the same split, using the White20 and dark20 resources.
     */
    public static int getHintTextColorSentenceList(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);
        if (themeColorModel.gradientOrWhite) {
            return context.getResources().getColor(R.color.White20);
        }
        return context.getResources().getColor(R.color.dark20);
    }


    /**
     * Unlike the two methods above, this returns a colour resource id rather than a resolved
     * colour, so callers resolve it themselves.
     */
    public static int getColorTintSentenceList(Context context) {
        int curThemeCode = SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME);
        ThemeColorModel themeColorModel = getThemeColorModel(context, curThemeCode);
        if (themeColorModel.gradientOrWhite) {
            return R.color.white;
        }
        return R.color.dark2;
    }

    /**
     * Returns a View visibility constant: the icon pattern is shown only behind gradient themes.
     */
    public static int showIconPatternBackground(Context context) {
        ThemeColorModel themeColorModel = getThemeColorModel(context, SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME));
        if (themeColorModel.gradientOrWhite) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /**
     * Option text follows the snippet text rule: white on gradient themes and the theme's snippet
     * text colour otherwise.
     */
    public static int getTextColorOfOption(Context context) {

        return getSnippetTextColor(context);
    }

    /**
     * Returns a colour resource id: highlight for gradient themes and highlight2 otherwise.
     */
    public static int getPlayListHighlightColor(Context context) {
        ThemeColorModel themeColorModel = getThemeColorModel(context, SharedPreferencesUtils.getInt(context, "pref key theme", DEFAULT_THEME));
        if (themeColorModel.gradientOrWhite) {
            return R.color.highlight;
        }
        return R.color.highlight2;
    }

    /**
     * Calls the listener straight away with false; no theme is read, chosen or saved here.
     */
    public static void actionSelectTheme(Context context, CustomActionListener customActionListener) {
        customActionListener.action(false);
    }

    /**
     * Returns a drawable resource id for the correct quiz answer; the stroke2 variant is used on
     * white-background themes.
     */
    public static int getDrawableOfCorrectQuizAnswer(Context context) {
        ThemeColorModel themeColorModel = getCurrentThemeColorModel(context);
        return !themeColorModel.gradientOrWhite ? R.drawable.rounded_button_transparent_small_rad_highlight_stroke2 : R.drawable.rounded_button_transparent_small_rad_highlight_stroke;
    }

    /**
     * Returns a colour resource id for correct-answer text: dark on white-background themes and
     * tvCorrect on gradient ones.
     */
    public static int getTextColorOfCorrectQuizAnswer(Context context) {
        ThemeColorModel themeColorModel = getCurrentThemeColorModel(context);
        return !themeColorModel.gradientOrWhite ? R.color.dark : R.color.tvCorrect;
    }


    /**
     * Holds one theme's settings. Every int and int[] field holds colour resource ids, which the
     * getters resolve through getResources().getColor where they need a colour value. circleButton
     * is an already built Drawable. gradientOrWhite true means a gradient screen background with
     * light text, and false means a white background with dark text.
     */
    public static class ThemeColorModel {
        public final int[] gradientColors;
        public final boolean gradientOrWhite;
        final int[] stripColors;
        final int snippetBtnTextColor;
        /**
         * name and des are read only by CustomThemesInfo, for the display name and the Free or
         * Premium label.
         */
        private final String name;
        private final String des;
        /**
         * Read only by getSnippetTextDrawable, and used there only when gradientOrWhite is false,
         * which requires three entries.
         */
        private final int[] gradientColorsForTextSnippet;
        final int statusBarColor;
        final int[] gradientColorsForUpperBottomView;
        final int textColorResultView;
        final int chartColor;
        public int textColorQuestionHint;
        /**
         * Built once per model by the code that creates it, and handed out by reference by
         * getButtonPronunciation, getButtonPlayInPlayList and getGradientButton.
         */
        Drawable circleButton;

        /**
         * The context argument is not used by the constructor. textColorSnippetOption is stored as
         * snippetBtnTextColor.
         */
        ThemeColorModel(Context context, String name, String des, boolean gradientOrWhite, int[] gradientColors, int textColorSnippetOption, int statusBarColor, int[] gradientColorsForTextSnippet,
                        int[] gradientColorsForUpperBottomView, int[] stripColors, int textColorResultView, int chartColor, int textColorQuestionHint, Drawable circleButton) {
            this.name = name;
            this.des = des;
            this.gradientColors = gradientColors;
            this.snippetBtnTextColor = textColorSnippetOption;
            this.statusBarColor = statusBarColor;
            this.gradientColorsForTextSnippet = gradientColorsForTextSnippet;
            this.gradientColorsForUpperBottomView = gradientColorsForUpperBottomView;
            this.stripColors = stripColors;
            this.textColorResultView = textColorResultView;
            this.chartColor = chartColor;
            this.textColorQuestionHint = textColorQuestionHint;
            this.circleButton = circleButton;
            this.gradientOrWhite = gradientOrWhite;
        }

        /**
         * Builds a new drawable from gradientColors on each call, unlike circleButton, which is
         * made once per model.
         */
        public Drawable getCircleTheme(Context context) {

            return DrawableUtils.createGradientDrawable(
                    context,
                    1,
                    Color.WHITE,
                    gradientColors,
                    null,
                    0f,
                    Color.TRANSPARENT,
                    1
            );

        }
    }


}
