/*
 * Checks where the launcher sends a user. The launcher finishes itself and starts onboarding on a
 * fresh install, or MainActivity once Key_Intro_Finish is true. launch() builds the launcher and
 * returns the intent it started. The onboarding test then builds that screen from the intent, lets
 * the main looper run, and prints Screen.describe's text of it.
 */
package com.dorneto.water.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.ui.activity.Data_Entry_Activity;
import com.dorneto.water.reminder.ui.activity.LauncherActivity;
import com.dorneto.water.reminder.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the README's start command runs this class and prints the first screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        Screen.freshInstall();
    }

    private Intent launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher only routes: it must already be finishing right after setup, or the
        // next-activity check would be reading a screen that stays open.
        assertTrue(launcher.isFinishing());
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void freshInstallOpensOnboarding() {
        Intent next = launch();
        assertEquals(Data_Entry_Activity.class.getName(), next.getComponent().getClassName());

        Data_Entry_Activity onboarding = Robolectric.buildActivity(Data_Entry_Activity.class, next).setup().get();
        // Runs work the onboarding screen posted during setup, so its text is complete before it
        // is described.
        shadowOf(Looper.getMainLooper()).idle();
        String screen = Screen.describe(onboarding);
        System.out.println(screen);
        assertTrue(screen, screen.contains(onboarding.getString(com.valrato.water.reminder.tracker.R.string.app_name)));
    }

    @Test
    public void finishedIntroOpensMain() {
        // Setting this flag before launch() is the only difference from the fresh-install case,
        // and it makes the launcher pick MainActivity.
        SharedPreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("Key_Intro_Finish", true);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
