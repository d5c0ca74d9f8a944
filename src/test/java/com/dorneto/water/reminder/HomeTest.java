/*
 * Drives the Home screen of MainActivity and checks what it shows and stores. startMainScreen
 * first writes the preferences onboarding would leave: intro finished, a daily need and reminder
 * interval 1. It then builds the activity, so the activity starts with them. tapAdd presses the
 * add control and idles the looper so the log, totals and text have settled. Each tap logs the
 * chosen container, 250 ml Glass unless changed, to the day's entries and its date-wise total.
 * Other test classes reuse prefs, startMain, tapAdd and today.
 */
package com.dorneto.water.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorneto.water.reminder.data.DailyDrunkWater;
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.database.DW_DatabaseHelper;
import com.dorneto.water.reminder.ui.activity.MainActivity;
import com.dorneto.water.reminder.utils.DW_Constants;
import com.valrato.water.reminder.tracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Date;
import java.util.List;

/** Home: intake against the need, the add button, the target dialog, the container choice, play-and-win. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        Screen.freshInstall();
    }

    /**
     * Reaches the app's preference store through SharedPreferenceUtils.getInstance on the test
     * application.
     */
    static SharedPreferenceUtils prefs() {
        return SharedPreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Prefs as onboarding leaves them, then the app's main screen, which shows Home first. */
    static MainActivity startMain(int need) {
        return startMainScreen(need).get();
    }

    /**
     * Returns the controller rather than the activity, so a test can drive lifecycle steps such as
     * pause and resume.
     */
    static ActivityController<MainActivity> startMainScreen(int need) {
        prefs().putBoolean("Key_Intro_Finish", true);
        prefs().putInt("WATER_NEED_VALUE", need);
        prefs().putInt("REMINDER_NOTIFICATION_TIME_INTERVAL", 1);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs work posted during setup so Home's texts are filled before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static String today() {
        // Uses the app's own yyyy_MM_dd formatter, so the string matches the date keys the app
        // stores.
        return DW_Constants.yyyy_MM_dd.format(new Date());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static void tapAdd(MainActivity main) {
        main.findViewById(R.id.shadow_addDrunkWater).performClick();
        // Idles so the tap's posted work, including any dialog it raises, has run before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachTapLogsOneContainer() {
        ActivityController<MainActivity> screen = startMainScreen(2500);
        MainActivity main = screen.get();
        // A fresh day reads 0 of 2500.
        assertEquals("0 %", text(main, R.id.txt_water_level));
        assertEquals("0 / ", text(main, R.id.txt_daily_drink_taget));
        assertEquals("2500", text(main, R.id.txt_default_target));

        tapAdd(main);
        tapAdd(main);

        List<DailyDrunkWater> log = DW_DatabaseHelper.getDailyWaterDrunkData("DESC", today());
        assertEquals(2, log.size());
        // Each tap logs the 250 ml Glass. Two taps make 500 in the date-wise total, and 500/2500
        // shows as 20 %.
        assertEquals(250, log.get(0).getDdwMLValue());
        assertEquals("Glass", log.get(0).getContainerType());
        assertEquals(500, DW_DatabaseHelper.getDateWiseWaterDrunkData("DESC", today()).get(0).getWaterDrunk());
        assertEquals("20 %", text(main, R.id.txt_water_level));
        assertEquals("500 / ", text(main, R.id.txt_daily_drink_taget));

        // The shown total must still read 500 after a pause and resume.
        screen.pause().resume();
        assertEquals("500 / ", text(main, R.id.txt_daily_drink_taget));
    }

    /** Reaches 100 % of a 500 ml need; the dialog shows once, and the button sets the alert type. */
    private static void completeTarget(int button, int alertType) {
        // With a 500 ml need, two 250 ml taps reach exactly 100 %. The first, at 50 %, must raise
        // no dialog.
        MainActivity main = startMain(500);
        tapAdd(main);
        assertEquals(null, ShadowDialog.getLatestDialog());
        tapAdd(main);
        assertEquals("100 %", text(main, R.id.txt_water_level));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Either button closes the dialog and writes ALERT_TYPES: 2 for remind me, 0 for no
        // thanks.
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(alertType, prefs().getInt("ALERT_TYPES", -1));

        // A third tap past 100 % still logs an entry. The latest dialog is the same object, so no
        // second target dialog was created.
        tapAdd(main);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(3, DW_DatabaseHelper.getDailyWaterDrunkData("DESC", today()).size());
    }

    @Test
    public void targetDialogRemindMeKeepsDialogAlerts() {
        completeTarget(R.id.drinkWaterRemindmeBTN, 2);
    }

    @Test
    public void targetDialogNoThanksTurnsAlertsOff() {
        completeTarget(R.id.noThanksBTN, 0);
    }

    @Test
    public void aNewNeedFromSettingsRulesTodaysPercentRecordAndTargetDialog() {
        MainActivity main = startMain(2500);
        // The new need is written while Home is showing, then Home is displayed again to pick up
        // 1000.
        prefs().putInt("WATER_NEED_VALUE", 1000);
        main.displayView(R.id.nav_home, true);
        // Half a second lets the redisplayed Home be in place before the taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Four 250 ml taps make exactly 1000. The percent, the day's stored need and the target
        // dialog must all follow the new 1000, not 2500.
        for (int i = 0; i < 4; i++) {
            tapAdd(main);
        }
        assertEquals("100 %", text(main, R.id.txt_water_level));
        assertEquals("1000 / 1000", text(main, R.id.txt_daily_drink_taget) + text(main, R.id.txt_default_target));
        assertEquals(1000, DW_DatabaseHelper.getDateWiseWaterDrunkData("DESC", today()).get(0).getNeedWater());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void containerChoiceSavesTypeAndMl() {
        MainActivity main = startMain(2500);
        main.findViewById(R.id.switch_container).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // All six container rows must be shown in the dialog.
        for (int row : new int[]{R.id.ll_water_glass, R.id.ll_water_cup, R.id.ll_water_mug,
                R.id.ll_water_jar, R.id.ll_water_sipper, R.id.ll_water_bottle}) {
            assertTrue(dialog.findViewById(row).isShown());
        }
        // Choosing the bottle then OK stores "Bottle" and 1000 ml, and Home's label and icon
        // follow the choice.
        dialog.findViewById(R.id.ll_water_bottle).performClick();
        dialog.findViewById(R.id.dailog_ok).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("Bottle", prefs().getString("CONTAINER_TYPE"));
        assertEquals(1000, prefs().getInt("CONTAINER_VALUE"));
        assertEquals("1000 ml", text(main, R.id.txt_choosen_drink));
        ImageView icon = main.findViewById(R.id.img_selected_container);
        assertEquals(R.mipmap.fill_water_bottle, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // A choice left with Cancel changes nothing: the next tap still logs the saved bottle.
        main.findViewById(R.id.switch_container).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_water_cup).performClick();
        dialog.findViewById(R.id.dailog_cancle).performClick();
        tapAdd(main);
        DailyDrunkWater entry = DW_DatabaseHelper.getDailyWaterDrunkData("DESC", today()).get(0);
        assertEquals(1000, entry.getDdwMLValue());
        assertEquals("Bottle", entry.getContainerType());
    }

    @Test
    public void playAndWinOpensItsAddressInChrome() {
        MainActivity main = startMain(2500);
        main.findViewById(R.id.ll_play_win).performClick();
        // Opens a view intent aimed at one fixed browser package instead of letting the system
        // choose.
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://www.gamezop.com/?id=YOUR_PARTNER_ID", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
    }
}
