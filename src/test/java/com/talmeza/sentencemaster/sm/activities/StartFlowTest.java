/*
 * Walks the app's entry screens under Robolectric: the ActivityWelcome splash, onboarding, the
 * language and theme dialogs, and the main screen. Each test checks which activity a step starts,
 * with which flags and extras, and which preferences it writes. afterSplash runs the splash's
 * background task inline and drains delayed UI tasks, so the splash's next step happens at once.
 * pressFinish jumps the onboarding pager to its last card and clicks its finish button.
 * Preferences written within a test persist through the application context, so later steps see
 * what earlier steps saved.
 */
package com.talmeza.sentencemaster.sm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.fragments.FragmentSetting;
import com.talmeza.sentencemaster.sm.helper.SharedPreferencesUtils;
import com.talmeza.sentencemaster.sm.helper.TranslationHelper;
import com.talmeza.sentencemaster.sm.modals.TranslationModal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * The application context through which the tests read and write the preferences the screens
     * use.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the splash and runs its background task and the 2 s wait. */
    private ActivityWelcome afterSplash() {
        // The executor is overridden before the build so the splash's background task runs inline;
        // draining delayed tasks then covers the wait.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityWelcome welcome = Robolectric.buildActivity(ActivityWelcome.class).setup().get();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        return welcome;
    }

    private static void assertStarts(Class<?> cls, Intent intent) {
        // Compared by class name because a started Intent only carries the component, not the
        // activity instance.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    /** Shows the onboarding's last card and clicks its finish button; returns the button. */
    private static TextView pressFinish(ActivityOnBoarding onBoarding) {
        ((ViewPager) onBoarding.findViewById(com.codemybrainsout.onboarder.R.id.vp_pager)).setCurrentItem(5, false);
        // On the last card this button acts as the finish button; its label is checked by the
        // callers.
        TextView button = onBoarding.findViewById(com.codemybrainsout.onboarder.R.id.btn_skip);
        button.performClick();
        return button;
    }

    @Test
    public void firstLaunchReachesOnBoardingAndClearsTheTask() {
        // With no preferences saved, the splash leads to onboarding.
        Intent intent = Shadows.shadowOf(afterSplash()).getNextStartedActivity();
        assertStarts(ActivityOnBoarding.class, intent);
        // The mask check requires both flags to be set.
        assertTrue((intent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK))
                == (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        // The splash records that onboarding has been shown.
        assertTrue(SharedPreferencesUtils.getBoolean(context, "pref key show on boarding", false));
    }

    @Test
    public void getStartedLeadsThroughLanguageDialogToMain() throws Exception {
        ActivityOnBoarding onBoarding = Robolectric.buildActivity(ActivityOnBoarding.class).setup().get();
        // The native language starts as English, compared without regard to case.
        assertTrue(TranslationHelper.getNativeLanguageSetting(context).equalsIgnoreCase("english"));
        assertEquals("Get Started", pressFinish(onBoarding).getText().toString());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Nothing is started while the dialog is open; picking an item must start the main screen
        // and save Portuguese.
        assertEquals(103, Shadows.shadowOf(dialog).getItems().length);
        assertNull(Shadows.shadowOf(onBoarding).getNextStartedActivity());
        Shadows.shadowOf(dialog).clickOnItem(15);
        assertStarts(ActivityMain.class, Shadows.shadowOf(onBoarding).getNextStartedActivity());
        assertEquals("Portuguese", TranslationHelper.getNativeLanguageSetting(context));
        // Built reflectively from 103 null strings, with only the portuguese field set, so
        // getNativeDef returning it shows that the saved language selects that field.
        TranslationModal modal = (TranslationModal) TranslationModal.class.getConstructors()[0].newInstance((Object[]) new String[103]);
        modal.portuguese = "Bom dia";
        assertEquals("Bom dia", modal.getNativeDef(context));
        // Choosing the language also sets the theme-at-beginning flag.
        assertTrue(SharedPreferencesUtils.getBoolean(context, ActivityWelcome.PREF_KEY_SELECT_THEME_AT_BEGINNING, false));

        // The language is asked at most once: a second press goes straight to the main screen.
        ShadowAlertDialog.reset();
        // After reset, a null latest dialog shows that no new dialog opened on the second press.
        pressFinish(onBoarding);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertStarts(ActivityMain.class, Shadows.shadowOf(onBoarding).getNextStartedActivity());
    }

    @Test
    public void laterLaunchesGoThroughThemeStepOnceThenStraightToMain() {
        // Marking onboarding as shown sends the splash to the theme step, which starts nothing
        // until an item is picked.
        SharedPreferencesUtils.setBoolean(context, "pref key show on boarding", true);
        ActivityWelcome welcome = afterSplash();
        assertNull(Shadows.shadowOf(welcome).getNextStartedActivity());
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertStarts(ActivityMain.class, Shadows.shadowOf(welcome).getNextStartedActivity());
        assertTrue(SharedPreferencesUtils.getBoolean(context, ActivityWelcome.PREF_KEY_SELECT_THEME_AT_BEGINNING, false));
        // The theme step also leaves the native language position saved as 0.
        assertEquals(0, SharedPreferencesUtils.getInt(context, "pref key native language pos", -1));

        ShadowAlertDialog.reset();
        // Once the theme flag is set, a new splash goes straight to the main screen with
        // CLEAR_TASK and no dialog.
        Intent intent = Shadows.shadowOf(afterSplash()).getNextStartedActivity();
        assertStarts(ActivityMain.class, intent);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void tourModeOnlyCloses() {
        // The tour extra changes the finish button to read "Back".
        Intent tour = new Intent(context, ActivityOnBoarding.class).putExtra("pref key onboarding tour", true);
        ActivityOnBoarding onBoarding = Robolectric.buildActivity(ActivityOnBoarding.class, tour).setup().get();
        assertEquals("Back", pressFinish(onBoarding).getText().toString());
        // In tour mode the press only finishes the screen: no activity starts, no dialog opens and
        // the theme flag stays unset.
        assertTrue(onBoarding.isFinishing());
        assertNull(Shadows.shadowOf(onBoarding).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(SharedPreferencesUtils.getBoolean(context, ActivityWelcome.PREF_KEY_SELECT_THEME_AT_BEGINNING, false));
    }

    @Test
    public void mainScreenShowsTitleAndStartsEachScreen() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals("SENTENCE MASTER", ((TextView) main.findViewById(R.id.tvTitle)).getText().toString());

        // getNextStartedActivity consumes each intent, so every check after a click sees only the
        // screen that click started.
        main.findViewById(R.id.btnPractice).performClick();
        assertStarts(ActivityPractice.class, Shadows.shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.btnTest).performClick();
        Intent test = Shadows.shadowOf(main).getNextStartedActivity();
        assertStarts(ActivityTest.class, test);
        assertEquals("Test", test.getStringExtra("intent extra app tittle"));
        main.findViewById(R.id.btnSentences).performClick();
        Intent sentences = Shadows.shadowOf(main).getNextStartedActivity();
        assertStarts(ActivityInstantPractice.class, sentences);
        assertTrue(sentences.getBooleanExtra("intent extra open from app", false));
        main.findViewById(R.id.btnTour).performClick();
        Intent tour = Shadows.shadowOf(main).getNextStartedActivity();
        assertStarts(ActivityOnBoarding.class, tour);
        assertTrue(tour.getBooleanExtra("pref key onboarding tour", false));
        main.findViewById(R.id.btnSettings).performClick();
        // The settings button is expected to start an intent whose component names
        // FragmentSetting.
        assertStarts(FragmentSetting.class, Shadows.shadowOf(main).getNextStartedActivity());
    }
}
