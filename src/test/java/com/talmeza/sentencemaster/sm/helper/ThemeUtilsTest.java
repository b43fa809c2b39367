/*
 * Checks ThemeUtils against the theme code it stores in shared preferences: how switchTheme cycles
 * that code, how a code selects a colour model, and which status bar colour an app of series 3
 * gets by default. The first two tests share the application context, so a code set or switched
 * earlier in a test is what later calls in that test read. Both rely on no theme being stored when
 * they start.
 */
package com.talmeza.sentencemaster.sm.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.talmeza.sentencemaster.sm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the stored code directly, giving -1 when none is stored, so assertions check what was
     * persisted rather than what ThemeUtils reports.
     */
    private int theme() {
        return SharedPreferencesUtils.getInt(context, "pref key theme", -1);
    }

    @Test
    public void switchThemeCyclesOneToFive() {
        // With no theme stored, six switches give 1, 2, 3, 4 and 5, then wrap back to 1 after 5.
        int[] expected = {1, 2, 3, 4, 5, 1};
        for (int code : expected) {
            ThemeUtils.switchTheme(context);
            assertEquals(code, theme());
        }
        // A code outside 1 to 5, such as 7, is left unchanged by switchTheme.
        ThemeUtils.setTheme(context, 7);
        ThemeUtils.switchTheme(context);
        assertEquals(7, theme());
    }

    @Test
    public void themeCodeIsAOneBasedPositionInTheList() {
        // With no theme stored, the current model uses the 11a/11b gradient pair.
        assertArrayEquals(new int[]{R.color.gradient_theme_color_11a, R.color.gradient_theme_color_11b},
                ThemeUtils.getCurrentThemeColorModel(context).gradientColors);
        // Code n selects list element n - 1, so code 2 gives index 1 and code 19 gives index 18.
        ThemeUtils.setTheme(context, 2);
        assertArrayEquals(ThemeUtils.getThemeColorModels(context).get(1).gradientColors,
                ThemeUtils.getCurrentThemeColorModel(context).gradientColors);
        assertEquals("Classic 1", ThemeUtils.getThemes(context).names[1]);
        assertArrayEquals(ThemeUtils.getThemeColorModels(context).get(18).gradientColors,
                ThemeUtils.getThemeColorModel(context, 19).gradientColors);
        // Codes 0 and 20 map to indices -1 and 19, which must throw IndexOutOfBoundsException, so
        // the list has exactly 19 entries.
        for (int code : new int[]{0, 20}) {
            try {
                ThemeUtils.getThemeColorModel(context, code);
                fail("code " + code);
            } catch (IndexOutOfBoundsException expectedError) {
            }
        }
    }

    /** An app of series 3 ("SENTENCE BOOK"). */
    public static class SeriesThreeActivity extends Activity {
        @Override
        public Resources getResources() {
            Resources base = super.getResources();
            return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public String getString(int id) {
                    // Only series_code is overridden to read "3"; every other string comes from
                    // the real resources.
                    return id == R.string.series_code ? "3" : super.getString(id);
                }
            };
        }
    }

    @Test
    public void seriesThreeStatusBarTakesItsDefaultTheme() {
        Activity activity = Robolectric.buildActivity(SeriesThreeActivity.class).setup().get();
        // For series 3, the expected status bar colour is the second colour of gradient theme 5.
        ThemeUtils.setStatusBarColor(activity, null, null, 0);
        assertEquals(context.getColor(R.color.gradient_theme_color_5b), activity.getWindow().getStatusBarColor());
    }
}
