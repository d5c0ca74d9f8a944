/*
 * Robolectric tests that drive the Settings screen as a user would. Each test starts from the
 * onboarded preferences, opens MainActivity, switches to Settings through displayView and runs the
 * posted work, then clicks a row, sets the dialog it opens and presses a button. Results are read
 * back from the stored preferences and from the row's text. For the wake-up and interval rows they
 * are also read from the alarm ShadowAlarmManager holds. ReminderTest builds on the
 * package-visible helpers onboarded, alarms and openSettings.
 */
package com.dorneto.water.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.ui.activity.MainActivity;
import com.shawnlin.numberpicker.NumberPicker;
import com.valrato.water.reminder.tracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

/** The Settings screen, reached from the drawer as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private MainActivity main;

    /** The preferences as onboarding leaves them. */
    static SharedPreferenceUtils onboarded() {
        // The static preference and database holders are cleared first, so getInstance builds new
        // ones for this test's application.
        Screen.freshInstall();
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferenceUtils prefs = SharedPreferenceUtils.getInstance(app);
        // The intro flag marks onboarding as done. 2500, 8, 22 and 1 are the values the first test
        // expects on screen as 2500, 08:00, 22:00 and 1.
        prefs.putBoolean("Key_Intro_Finish", true);
        prefs.putInt("WATER_NEED_VALUE", 2500);
        prefs.putInt("wake_up_hours", 8);
        prefs.putInt("sleep_hours", 22);
        prefs.putInt("REMINDER_NOTIFICATION_TIME_INTERVAL", 1);
        return prefs;
    }

    static ShadowAlarmManager alarms() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
    }

    /** MainActivity, then the drawer's Settings. */
    static ActivityController<MainActivity> openSettings() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().displayView(R.id.nav_setting, true);
        // Advancing the main looper 600 ms runs the work that displayView posts with a delay, so
        // the Settings views exist when callers look them up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return main;
    }

    @Before
    public void setUp() {
        onboarded();
        main = openSettings().get();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private int pref(String key) {
        // The default of -1 tells a missing key apart from every value these tests store, all of
        // which are 0 or more.
        return SharedPreferenceUtils.sharedPreferenceUtils.getInt(key, -1);
    }

    private void ok(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling after OK runs what the click posted, such as the save, the toast and the alarm
        // update.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a row's number dialog, sets the picker, presses OK or Cancel. */
    private NumberPicker pick(int row, int value, int button) {
        main.findViewById(row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker picker = dialog.findViewById(R.id.number_picker_weight);
        picker.setValue(value);
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    private void time(int row, int hour, int minute) {
        main.findViewById(row).performClick();
        // The time rows open a TimePickerDialog, and updateTime sets what the user would pick
        // before OK.
        TimePickerDialog dialog = (TimePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.updateTime(hour, minute);
        ok(dialog);
    }

    @Test
    public void showsTheStoredValuesAndSavesEachEditor() {
        // Hours are shown zero-padded as HH:mm, so 8 becomes 08:00. The sound and alert type rows
        // show their default names.
        assertEquals("2500 08:00 22:00 1 " + main.getString(R.string.str_default) + " " + main.getString(R.string.str_alert_dailog),
                text(R.id.txt_water_need) + " " + text(R.id.txt_wakeUp) + " " + text(R.id.txt_sleep) + " "
                        + text(R.id.txt_interval) + " " + text(R.id.txt_sounds_name) + " " + text(R.id.txt_alertType));

        NumberPicker need = pick(R.id.ll_daily_need_water, 3000, R.id.txtOk);
        assertEquals("100-5000", need.getMinValue() + "-" + need.getMaxValue());
        assertEquals(3000, pref("WATER_NEED_VALUE"));
        assertEquals("3000", text(R.id.txt_water_need));
        // Cancel leaves the stored need at 3000 even though the picker was set to 4000.
        pick(R.id.ll_daily_need_water, 4000, R.id.txtCancel);
        assertEquals(3000, pref("WATER_NEED_VALUE"));

        pick(R.id.ll_weight, 70, R.id.txtOk);
        assertEquals(70, pref("Weight"));
        assertEquals("70", text(R.id.txt_weight));

        main.findViewById(R.id.ll_alert_types).performClick();
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the alert type list is the notification type, and OK stores its index, 1.
        shadowOf(types).clickOnItem(1);
        ok(types);
        assertEquals(1, pref("ALERT_TYPES"));
        assertEquals(main.getString(R.string.str_notification), text(R.id.txt_alertType));
    }

    @Test
    public void newIntervalAndWakeUpRescheduleTheAlarm() {
        NumberPicker interval = pick(R.id.ll_notification_time_interval, 3, R.id.txtOk);
        assertEquals("1-5", interval.getMinValue() + "-" + interval.getMaxValue());
        assertEquals(3, pref("REMINDER_NOTIFICATION_TIME_INTERVAL"));
        // A 3-hour interval makes the repeating alarm 3 × 3,600,000 = 10,800,000 ms.
        assertEquals(3 * 3600_000L, alarms().peekNextScheduledAlarm().getIntervalMs());

        // The first trigger falls on minute 30, so the minute picked in the dialog is used and not
        // only the hour.
        time(R.id.ll_wake_up, 10, 30);
        assertEquals("10:30", text(R.id.txt_wakeUp));
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(alarms().peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(30, first.get(Calendar.MINUTE));
    }

    @Test
    public void wakeUpAndSleepTimesAreChecked() {
        // A wake-up at 1:00 is refused with the wake/sleep message and 8 is kept. The null peek
        // shows that no alarm was scheduled, before this or by it.
        time(R.id.ll_wake_up, 1, 0);
        assertEquals(main.getString(R.string.str_wake_sleep_time), ShadowToast.getTextOfLatestToast());
        assertEquals(8, pref("wake_up_hours"));
        assertNull(alarms().peekNextScheduledAlarm());
        // Sleep at 12:00 is refused as well, which makes the second toast, and 22 is kept.
        time(R.id.ll_sleep, 12, 0);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(22, pref("sleep_hours"));

        // 23:15 is accepted: only the hour is stored, while the row shows the minutes too.
        time(R.id.ll_sleep, 23, 15);
        assertEquals(23, pref("sleep_hours"));
        assertEquals("23:15", text(R.id.txt_sleep));
    }
}
