/*
 * Checks how MultiAppManager picks the app's data model, and the per-app values that follow from
 * it. A fake app code saved through DevModeHelper has no effect until the fake-app-ID mode is
 * switched on. Once that mode is on, a full package name selects that app, a bare code matches
 * nothing and gives null, and an empty code falls back to the built-in Portuguese phrase app.
 */
package com.talmeza.sentencemaster.sm.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiAppManagerTest {
    /**
     * The language identification of the built-in app, which both the data model and getLanguage
     * report when no fake app applies.
     */
    private static final String PORTUGUESE = "1400 basic English phrases for Portuguese";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fakeAppCodeChoosesTheDataModalOnlyInFakeMode() {
        String vietnamese = MultiAppManager.PRE_PACKAGE_NAME + "english_sentence_for_vietnamese";
        // Saving the code alone changes nothing, because fake mode is still off and the built-in
        // app is returned.
        DevModeHelper.setFakeAppCode(context, vietnamese);
        assertEquals(PORTUGUESE, MultiAppManager.getDataModal(context).appNameAsLanguageIdentification);

        // With fake mode on, PRE_PACKAGE_NAME plus the code selects that app's data model.
        DevModeHelper.setOtherMode(context, DevModeHelper.PREF_KEY_FAKE_APP_ID, true);
        assertEquals(vietnamese, MultiAppManager.getDataModal(context).packageName);
        // getLanguage passes no context, so the fake code never reaches it.
        assertEquals(PORTUGUESE, MultiAppManager.getLanguage());

        // Without the package prefix the code matches no app, so the result is null. An empty code
        // falls back to the built-in app.
        DevModeHelper.setFakeAppCode(context, "english_sentence_for_vietnamese");
        assertNull(MultiAppManager.getDataModal(context));
        DevModeHelper.setFakeAppCode(context, "");
        assertEquals(PORTUGUESE, MultiAppManager.getDataModal(context).appNameAsLanguageIdentification);
    }

    @Test
    public void currentAppValues() {
        // Values of the built-in app when no fake code has been set in this test.
        assertEquals(PORTUGUESE, MultiAppManager.getLanguage());
        assertEquals(MultiAppManager.SERIES_1_SM, MultiAppManager.defineSeriesCode(context));
        assertEquals("sentences", MultiAppManager.getUnitName());
        assertEquals(View.VISIBLE, MultiAppManager.getButtonPlayVisibility());
        assertEquals(View.VISIBLE, MultiAppManager.getWidgetSearchIconVisibility(context));
        assertEquals(0, MultiAppManager.getMainVersionExpansionFileNumber(context));
        assertTrue(MultiAppManager.defineAppIsLearningEnglishApp());
        assertTrue(MultiAppManager.checkAppHaveWordBuiltInMeaning(context));
        assertFalse(MultiAppManager.defineAppIsLearningEnglishAppNoNativeDef(context));
        assertFalse(MultiAppManager.checkAppIsLearningChineseApp(context));
        // A known word kind returns a ready-made dash-separated string, beginning "206-277-" here.
        // An unknown kind such as "x" returns null.
        assertTrue(MultiAppManager.getReadyToUseSentenceIdContainWordKind(context, "adv").startsWith("206-277-"));
        assertNull(MultiAppManager.getReadyToUseSentenceIdContainWordKind(context, "x"));
    }
}
