/*
 * Walks through onboarding as reached from the launcher. Tests check the preferences, the reminder
 * alarm and the next screen it leaves. setUp builds the launcher, follows its intent into
 * Data_Entry_Activity and idles two seconds so the screen settles. prefs() opens the app's
 * preference file directly by its name. drag scrolls an hour wheel a few pixels at a time until it
 * shows the wanted hour, and highlightedRow finds the weight label drawn in black.
 */
package com.dorneto.water.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorneto.water.reminder.ui.activity.Data_Entry_Activity;
import com.dorneto.water.reminder.ui.activity.LauncherActivity;
import com.dorneto.water.reminder.ui.activity.MainActivity;
import com.dorneto.water.reminder.utils.Local_Notification_Receiver;
import com.shawnlin.numberpicker.NumberPicker;
import com.valrato.water.reminder.tracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

/** Onboarding, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private Data_Entry_Activity onboarding;

    @Before
    public void setUp() {
        Screen.freshInstall();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        onboarding = Robolectric.buildActivity(Data_Entry_Activity.class, next).setup().get();
        // Two seconds lets delayed work from setup finish before any picker is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("DrinkingWater_SharedPreference", Context.MODE_PRIVATE);
    }

    /** Drags the wheel toward the hour, as a finger would, and returns the hour it shows. */
    private int drag(int pickerId, int value) {
        NumberPicker picker = onboarding.findViewById(pickerId);
        // Capped at 2000 steps of 5 px. If the wheel will not show the wanted value, the loop ends
        // and the hour it does show is returned for the test to compare.
        for (int i = 0; i < 2000 && picker.getValue() != value; i++) {
            picker.scrollBy(0, 5);
        }
        return picker.getValue();
    }

    /** The row of the label the weight picker highlights (drawn black). */
    private View highlightedRow(RecyclerView weights) {
        for (int i = 0; i < weights.getChildCount(); i++) {
            TextView label = weights.getChildAt(i).findViewById(R.id.txtWeight);
            // Only visible labels count; the first black one wins, and null means none is
            // highlighted.
            if (label.getVisibility() == View.VISIBLE && label.getCurrentTextColor() == Color.BLACK) {
                return weights.getChildAt(i);
            }
        }
        return null;
    }

    private String highlightedWeight(RecyclerView weights) {
        View row = highlightedRow(weights);
        return row == null ? null : ((TextView) row.findViewById(R.id.txtWeight)).getText().toString();
    }

    @Test
    public void startSavesChoicesSchedulesReminderAndOpensMain() {
        RecyclerView weights = onboarding.findViewById(R.id.horizontalNumberPicker);
        String before = highlightedWeight(weights);
        // Scrolls the weight list 200 px and lets the scroll settle; the highlight must move to
        // another weight.
        weights.smoothScrollBy(200, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String weight = highlightedWeight(weights);
        assertNotEquals(before, weight);
        View row = highlightedRow(weights);
        // The highlighted row must be centered within 1 px: its midpoint equals half the list's
        // width.
        assertEquals(weights.getWidth() / 2f, (row.getLeft() + row.getRight()) / 2f, 1f);
        // Choosing female is stored below as Gender 2.
        onboarding.findViewById(R.id.imgFemale).performClick();
        assertEquals(7, drag(R.id.wakeUpHours, 7));
        onboarding.findViewById(R.id.ll_start).performClick();

        SharedPreferences prefs = prefs();
        assertEquals(2, prefs.getInt("Gender", 0));
        assertEquals(Integer.parseInt(weight), prefs.getInt("Weight", 0));
        assertEquals(7, prefs.getInt("wake_up_hours", 0));
        // The sleep wheel was not moved, so 22 is its starting value. Start also writes a 2500
        // need and reminder interval 1.
        assertEquals(22, prefs.getInt("sleep_hours", 0));
        assertEquals(2500, prefs.getInt("WATER_NEED_VALUE", 0));
        assertEquals(1, prefs.getInt("REMINDER_NOTIFICATION_TIME_INTERVAL", 0));
        assertTrue(prefs.getBoolean("Key_Intro_Finish", false));
        assertEquals(MainActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());

        AlarmManager alarms = (AlarmManager) onboarding.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getScheduledAlarms().get(0);
        assertEquals(Local_Notification_Receiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // 60 * 60 * 1000 = 3,600,000 ms, an hourly repeat, and the first alarm fires at minute 0
        // of an hour.
        assertEquals(60 * 60 * 1000L, alarm.interval);
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(0, first.get(Calendar.MINUTE));
    }

    @Test
    public void skipKeepsOnlyAcceptedTimesAndNoGenderOrWeight() {
        // Hour 1 is refused for waking: the wheel stops at 2 and shows the str_wake_sleep_time
        // toast.
        assertEquals(2, drag(R.id.wakeUpHours, 1));
        assertEquals(onboarding.getString(R.string.str_wake_sleep_time), ShadowToast.getTextOfLatestToast());
        // Clears the recorded toast so the next check sees only the sleep wheel's own toast.
        ShadowToast.reset();
        // Sleep hour 14 is refused likewise, and the wheel stops at 15.
        assertEquals(15, drag(R.id.sleepHours, 14));
        assertEquals(onboarding.getString(R.string.str_wake_sleep_time), ShadowToast.getTextOfLatestToast());
        onboarding.findViewById(R.id.txtSkip).performClick();

        SharedPreferences prefs = prefs();
        assertEquals(2, prefs.getInt("wake_up_hours", 0));
        assertEquals(15, prefs.getInt("sleep_hours", 0));
        // Skip keeps the accepted wake and sleep hours but writes no Gender or Weight key.
        assertFalse(prefs.contains("Gender") || prefs.contains("Weight"));
        assertEquals(2500, prefs.getInt("WATER_NEED_VALUE", 0));
        assertEquals(1, prefs.getInt("REMINDER_NOTIFICATION_TIME_INTERVAL", 0));
        AlarmManager alarms = (AlarmManager) onboarding.getSystemService(Context.ALARM_SERVICE);
        // Skip still schedules the reminder, exactly one alarm, and opens MainActivity.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(MainActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
    }
}
