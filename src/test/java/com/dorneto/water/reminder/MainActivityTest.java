/*
 * Exercises MainActivity as a user reaches it. open() builds the launcher and follows its intent;
 * if that leads to onboarding, it taps Skip there. It then builds MainActivity from the resulting
 * intent and keeps the controller in the screen field. Because open() handles either route, a test
 * can call it again as a later launch, and the rating flag carries over between such launches.
 * Tests then use the drawer, the toolbar's remove-ads item, back presses and consent.
 */
package com.dorneto.water.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.inAppBilling.InAppPurchaseBottomFragment;
import com.dorneto.water.reminder.ui.activity.Data_Entry_Activity;
import com.dorneto.water.reminder.ui.activity.LauncherActivity;
import com.dorneto.water.reminder.ui.activity.MainActivity;
import com.dorneto.water.reminder.ui.fragment.GraphData_Fragment;
import com.dorneto.water.reminder.ui.fragment.History_Fragment;
import com.dorneto.water.reminder.ui.fragment.Home_Fragment;
import com.dorneto.water.reminder.ui.fragment.Info_Fragment;
import com.dorneto.water.reminder.ui.fragment.Setting_Fragment;
import com.google.android.material.navigation.NavigationView;
import com.valrato.water.reminder.tracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The drawer, the rate prompt on back and ad consent: MainActivity as the launcher opens it after onboarding. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Screen.freshInstall();
    }

    /** Launches the app; on the first launch onboarding is skipped. */
    private ActivityController<MainActivity> screen;

    private MainActivity open() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // Onboarding is taken only when the launcher routes there; Skip then yields the intent for
        // MainActivity.
        if (next.getComponent().getClassName().equals(Data_Entry_Activity.class.getName())) {
            Data_Entry_Activity onboarding = Robolectric.buildActivity(Data_Entry_Activity.class, next).setup().get();
            onboarding.findViewById(R.id.txtSkip).performClick();
            next = shadowOf(onboarding).getNextStartedActivity();
        }
        screen = Robolectric.buildActivity(MainActivity.class, next).setup();
        // A zero-length idle still runs every main-looper task already due.
        idle(0);
        return screen.get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean rated() {
        // Is_RATING is the flag the rate pop-up's buttons set.
        return SharedPreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).getBoolean("Is_RATING");
    }

    @Test
    public void drawerItemsReplaceTheScreen() {
        MainActivity main = open();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Home_Fragment);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Parallel arrays: each item must put the matching fragment in the container and be
        // checked in the menu. Home comes last, so switching back to it is covered too.
        int[] items = {R.id.nav_history, R.id.nav_graph, R.id.nav_setting, R.id.nav_info, R.id.nav_home};
        Class<?>[] screens = {History_Fragment.class, GraphData_Fragment.class, Setting_Fragment.class,
                Info_Fragment.class, Home_Fragment.class};
        for (int i = 0; i < items.length; i++) {
            nav.getMenu().performIdentifierAction(items[i], 0);
            // 500 ms covers the drawer's delayed commit.
            idle(500);
            assertEquals(screens[i], main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
            assertTrue(nav.getMenu().findItem(items[i]).isChecked());
        }
    }

    @Test
    public void twoQuickDrawerChoicesEachCommitTheirOwnScreen() {
        MainActivity main = open();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_history, 0);
        // Two choices before any idle: the later one must be what the container ends up showing.
        nav.getMenu().performIdentifierAction(R.id.nav_graph, 0);
        idle(500);
        assertEquals(GraphData_Fragment.class, main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());

        // A choice made just before the app is left still lands, without a crash.
        nav.getMenu().performIdentifierAction(R.id.nav_history, 0);
        // Instance state is saved and the screen stopped while the history choice is still
        // pending. A fragment commit after state is saved would throw IllegalStateException, yet
        // the choice must show once the screen is started and resumed.
        screen.pause().saveInstanceState(new Bundle()).stop();
        idle(500);
        screen.start().resume();
        idle(0);
        assertEquals(History_Fragment.class, main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
    }

    @Test
    public void removeAdsItemShowsWhileUnpaidAndOpensThePurchaseSheet() {
        MainActivity main = open();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // On a fresh install nothing has been bought, so the item must be visible.
        assertTrue(menu.findItem(R.id.ad_remove_subscription).isVisible());
        menu.performIdentifierAction(R.id.ad_remove_subscription, 0);
        idle(0);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(InAppPurchaseBottomFragment.TAG));
    }

    /** Presses back and, if the rate pop-up shows, the named button. */
    private static boolean backAndPress(MainActivity main, String button) {
        // Kept to tell a new pop-up from one left by an earlier back press in the same test.
        Dialog before = ShadowDialog.getLatestDialog();
        main.onBackPressed();
        idle(0);
        Dialog popUp = ShadowDialog.getLatestDialog();
        // No new dialog means back left without asking.
        if (popUp == null || popUp == before) {
            return false;
        }
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the label, ignoring case; the first
        // match is pressed.
        popUp.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle(0);
        return true;
    }

    @Test
    public void backOnlineAsksForARatingUntilRatedOrDeclined() {
        MainActivity main = open();
        // Later leaves the app without setting the rating flag, so the next launch asks again.
        assertTrue(backAndPress(main, "Later"));
        assertFalse(rated());
        assertTrue(main.isFinishing());

        main = open();
        // Rate sets Is_RATING, so the third launch finishes without any pop-up.
        assertTrue(backAndPress(main, "Rate"));
        assertTrue(rated());
        assertTrue(main.isFinishing());

        main = open();
        assertFalse(backAndPress(main, "Rate"));
        assertTrue(main.isFinishing());

        // Clearing the flag brings the pop-up back to try No thanks, which also sets the flag.
        SharedPreferenceUtils.getInstance(main).putBoolean("Is_RATING", false);
        assertTrue(backAndPress(open(), "No thanks"));
        assertTrue(rated());
    }

    @Test
    public void backOfflineLeavesWithoutAsking() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, back must finish the activity without showing the pop-up.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = open();
        assertFalse(backAndPress(main, "Rate"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void consentStartsTheAdsSdkOnce() {
        MainActivity main = open();
        Object manager = appOpenAdManager();
        assertNotNull(manager);
        // Calling consent again must not register a second manager; the same instance must remain
        // the only one.
        main.takeUserConsent();
        assertSame(manager, appOpenAdManager());
    }

    /** The only app-open ad manager the ads SDK start registered with the application. */
    private static Object appOpenAdManager() {
        // Reads the Application's private list of activity-lifecycle callbacks by reflection,
        // under the framework's field name.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        Object manager = null;
        for (Object callback : callbacks) {
            if (callback instanceof AppApplication.AppOpenAdManager) {
                // Fails on a second manager, so a duplicate cannot hide behind the single returned
                // value.
                assertEquals(null, manager);
                manager = callback;
            }
        }
        return manager;
    }
}
