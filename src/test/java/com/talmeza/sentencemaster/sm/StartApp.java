/*
 * Starts the app twice from its launcher intent under Robolectric and prints each run's chain of
 * screen names. run moves from one activity to the next through getNextStartedActivity until none
 * is started. It passes each screen and any shown dialog to save, which lays the view out at the
 * configured screen size and writes a PNG. Both runs share the same application, so the second run
 * sees the preferences that the first run and its dialog choices left behind.
 */
package com.talmeza.sentencemaster.sm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android would: the manifest's launcher activity, then each activity it starts,
 * with a screenshot of each screen under target/screens/. Not a test (surefire skips the name);
 * run it with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // AsyncTask background work runs at once on the calling thread, so data loads are done
        // before the looper is drained.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        System.out.println("First start:  " + String.join(" -> ", run("start1")));
        System.out.println("Second start: " + String.join(" -> ", run("start2")));
    }

    /** Follows the screens from the launcher activity; a shown dialog gets its first entry chosen. */
    private List<String> run(String prefix) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher activity starts the chain; the loop ends when an activity starts
        // no other.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        List<String> chain = new ArrayList<>();
        while (intent != null) {
            // Only the class name of the intent's component is used; asSubclass throws if that
            // class is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, so its views
            // exist before the screenshot.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            String name = cls.getSimpleName();
            chain.add(name);
            // File names carry the run prefix and chain position, e.g. start1-1-<name>.png, so the
            // files sort in visit order.
            save(activity.getWindow().getDecorView(), prefix + "-" + chain.size() + "-" + name);
            // Clearing earlier dialogs means getLatestAlertDialog below can only find one shown
            // for this activity.
            ShadowAlertDialog.reset();
            // The splash's data work has run; this lets its 2 s wait pass.
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Only a dialog that is still showing is recorded and answered; clicking item 0 picks
            // its first list entry.
            if (dialog != null && dialog.isShowing()) {
                chain.add("dialog \"" + Shadows.shadowOf(dialog).getTitle() + "\"");
                save(dialog.getWindow().getDecorView(), prefix + "-" + chain.size() + "-dialog");
                Shadows.shadowOf(dialog).clickOnItem(0);
            }
            // Null when the activity started nothing, which ends the loop.
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return chain;
    }

    private static void save(View view, String name) throws Exception {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // EXACTLY specs at the display size from the w360dp-h640dp qualifier. Without measure and
        // layout the view has zero size, and createBitmap throws on zero width or height.
        view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // Creates target/screens on first use; a file from an earlier run with the same name is
        // overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
