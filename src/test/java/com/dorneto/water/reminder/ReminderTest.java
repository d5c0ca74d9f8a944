/*
 * Robolectric tests of the reminder sound picker, the repeating reminder alarm and the reminder
 * dialog activity. Each test starts from SettingsTest.onboarded preferences and records every
 * MediaPlayer shadow created, so played() can check that exactly one player started and which
 * source it was given. Alarms are scheduled with DW_Constants.setAlarm and fired through the
 * ShadowAlarmManager from SettingsTest.alarms. The main looper is then idled so the receiver's
 * notification or dialog start has happened. Some tests shift the default time zone to fake the
 * local clock, and restoreZone puts back the zone captured when the test instance was built.
 */
package com.dorneto.water.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.inAppBilling.InAppPurchaseBottomFragment;
import com.dorneto.water.reminder.ui.activity.MainActivity;
import com.dorneto.water.reminder.ui.activity.ReminderDailog_Activity;
import com.dorneto.water.reminder.ui.activity.Reminder_Sounds_Activity;
import com.dorneto.water.reminder.utils.DW_Constants;
import com.valrato.water.reminder.tracker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Reminder sounds, the reminder alarm and the reminder dialog. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The create listener in setUp fills this list. played() removes the oldest entry, so each
     * sound check uses up one player.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private SharedPreferenceUtils prefs;
    /**
     * This is captured at construction, before any clockAt call changes the default zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        prefs = SettingsTest.onboarded();
        // Without a provider, the shadow player rejects data sources it has no info for. Giving
        // every source empty info lets any sound path be set and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Moves the zone so that the local clock now reads hour:minute. */
    private static void clockAt(int hour, int minute) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // This is the minute offset between the wanted local time and the current UTC time. For
        // example, at 03:10 UTC, clockAt(5, 0) gives 300 - 190 = 110, a zone of UTC+1:50. The
        // result stays within -1439..1439, and the seconds still follow the real clock.
        int minutes = hour * 60 + minute - utc.get(Calendar.HOUR_OF_DAY) * 60 - utc.get(Calendar.MINUTE);
        TimeZone.setDefault(new SimpleTimeZone(minutes * 60_000, "Test"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The one player started since the last call, and the sound it plays. */
    private DataSource played() {
        // Exactly one player must have been created since the last call, and it must be started.
        // Removing it leaves the list empty for the next check.
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        return players.remove(0).getDataSource();
    }

    private DataSource raw(int id) {
        // This is the android.resource URI with the numeric resource id, the form in which raw
        // sounds are compared with played().
        return DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id);
    }

    private DataSource systemSound() {
        // This is the system default notification sound, which the first list entry and a dialog
        // with no saved choice play.
        return DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
    }

    private void tap(Reminder_Sounds_Activity sounds, int position) {
        RecyclerView list = sounds.findViewById(R.id.rvSoundsList);
        // Scrolling first makes the row bound, because findViewHolderForAdapterPosition gives null
        // for positions not laid out. Idling lets the layout and the click's work run.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private Reminder_Sounds_Activity openSounds() {
        return Robolectric.buildActivity(Reminder_Sounds_Activity.class).setup().get();
    }

    @Test
    public void onlyDefaultAndClassicPlayUntilPaidAndDoneSavesTheChoice() {
        ActivityController<MainActivity> main = SettingsTest.openSettings();
        main.get().findViewById(R.id.ll_reminder_sound).performClick();
        Reminder_Sounds_Activity sounds = Robolectric.buildActivity(Reminder_Sounds_Activity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        // There are thirty-five sounds, at positions 0 to 34.
        assertEquals(35, ((RecyclerView) sounds.findViewById(R.id.rvSoundsList)).getAdapter().getItemCount());

        // Position 1 (classic) plays while unpaid. Done saves its position, and pausing and
        // resuming MainActivity refreshes the settings row to the classic name.
        tap(sounds, 1);
        assertEquals(raw(R.raw.classic), played());
        shadowOf(sounds).clickMenuItem(R.id.done);
        assertEquals(1, prefs.getInt("REMIDER_SOUND_POS"));
        main.pause().resume();
        assertEquals(sounds.getString(R.string.str_classic),
                ((TextView) main.get().findViewById(R.id.txt_sounds_name)).getText().toString());

        sounds = openSounds();
        // Position 34 is locked while unpaid: no player is created, and the remove-ads sheet opens
        // instead.
        tap(sounds, 34);
        assertTrue(players.isEmpty());
        assertNotNull(sounds.getSupportFragmentManager().findFragmentByTag(InAppPurchaseBottomFragment.TAG));
        tap(sounds, 0);
        assertEquals(systemSound(), played());
        // The expected 1 shows that neither the default tap nor the locked tap at 5 replaced the
        // stored position before Done.
        tap(sounds, 5);
        shadowOf(sounds).clickMenuItem(R.id.done);
        assertEquals(1, prefs.getInt("REMIDER_SOUND_POS"));
    }

    @Test
    public void doneWithoutATapKeepsTheSavedSound() {
        // A saved classic choice, as an earlier Done leaves it, lets the test check that Done with
        // no tap keeps it rather than falling back to position 0.
        prefs.putInt("REMIDER_SOUND_POS", 1);
        prefs.putString("REMIDER_SOUND_NAME", app.getString(R.string.str_classic));
        ActivityController<MainActivity> main = SettingsTest.openSettings();
        main.get().findViewById(R.id.ll_reminder_sound).performClick();
        Reminder_Sounds_Activity sounds = Robolectric.buildActivity(Reminder_Sounds_Activity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        shadowOf(sounds).clickMenuItem(R.id.done);
        main.pause().resume();
        assertEquals(1, prefs.getInt("REMIDER_SOUND_POS"));
        assertEquals(app.getString(R.string.str_classic),
                ((TextView) main.get().findViewById(R.id.txt_sounds_name)).getText().toString());
    }

    @Test
    public void paidUnlocksEverySoundAndUpKeepsTheOldOne() {
        // Ad_Remove_Count true is the paid state, in which a locked position such as 5 plays and
        // no sheet opens.
        prefs.putBoolean("Ad_Remove_Count", true);
        Reminder_Sounds_Activity sounds = openSounds();
        tap(sounds, 5);
        assertEquals(raw(R.raw.water_alert_3), played());
        assertNull(sounds.getSupportFragmentManager().findFragmentByTag(InAppPurchaseBottomFragment.TAG));
        shadowOf(sounds).clickMenuItem(R.id.done);
        assertEquals(5, prefs.getInt("REMIDER_SOUND_POS"));
        // Done stores the sound's name string as well as its position.
        assertEquals(sounds.getString(R.string.str_Water_Alert_3), prefs.getString("REMIDER_SOUND_NAME"));

        sounds = openSounds();
        tap(sounds, 2);
        // Up after tapping 2 finishes without saving, so the position stays at 5.
        shadowOf(sounds).clickMenuItem(android.R.id.home);
        assertTrue(sounds.isFinishing());
        assertEquals(5, prefs.getInt("REMIDER_SOUND_POS"));
    }

    /** Puts the wake window around this hour (inside) or after it, then fires the alarm. */
    private void fireAlarm(int alertType, boolean inside) {
        // The wake window is [hour, hour+1) when inside is true, or starts one hour later
        // otherwise. The % 24 wraps an hour of 24 to 0, so at 23:xx the outside case gives wake 0
        // and sleep 1.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + (inside ? 0 : 1);
        prefs.putInt("wake_up_hours", hour % 24);
        prefs.putInt("sleep_hours", (hour + 1) % 24);
        prefs.putInt("ALERT_TYPES", alertType);
        DW_Constants.setAlarm(app, false);
        // fireAlarm delivers the scheduled PendingIntent at once, so the receiver runs against
        // these preferences whatever the trigger time is.
        SettingsTest.alarms().fireAlarm(SettingsTest.alarms().peekNextScheduledAlarm());
        idle();
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void alarmInsideTheWakeWindowRemindsByAlertType() {
        prefs.putInt("REMIDER_SOUND_POS", 1);
        // Alert type 0 posts no notification. Type 1 posts one whose channel carries the classic
        // sound, and type 2 starts ReminderDailog_Activity.
        fireAlarm(0, true);
        assertTrue(notifications().isEmpty());

        fireAlarm(1, true);
        assertEquals(1, notifications().size());
        // The sound belongs to the notification channel, so it is read from the channel the
        // notification names.
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.classic,
                String.valueOf(app.getSystemService(NotificationManager.class).getNotificationChannel(notifications().get(0).getChannelId()).getSound()));

        fireAlarm(2, true);
        // The dialog is started from the application, so the intent is read from the application's
        // shadow.
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(ReminderDailog_Activity.class.getName(), dialog.getComponent().getClassName());

        ReminderDailog_Activity reminder = Robolectric.buildActivity(ReminderDailog_Activity.class, dialog).setup().get();
        assertEquals(raw(R.raw.classic), played());
        // Clearing the queue makes the next check see only the intent that the drink button
        // starts.
        shadowOf(reminder).clearNextStartedActivities();
        reminder.findViewById(R.id.drinkWaterBTN).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(reminder).getNextStartedActivity().getComponent().getClassName());
        assertTrue(reminder.isFinishing());
    }

    @Test
    public void earlyMorningRemindersStartTodayAndASleepAfterMidnightStillReminds() {
        // At 05:00 local, before the 08:00 wake time, the first alarm falls today at 8:00, not
        // tomorrow.
        clockAt(5, 0);
        DW_Constants.setAlarm(app, false);
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(SettingsTest.alarms().peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(Calendar.getInstance().get(Calendar.DATE) + " 8:0",
                first.get(Calendar.DATE) + " " + first.get(Calendar.HOUR_OF_DAY) + ":" + first.get(Calendar.MINUTE));

        // A window from 7 to 1 wraps past midnight. At 00:30 the clock is inside it, so a type-1
        // alarm still posts a notification.
        clockAt(0, 30);
        prefs.putInt("wake_up_hours", 7);
        prefs.putInt("sleep_hours", 1);
        prefs.putInt("ALERT_TYPES", 1);
        DW_Constants.setAlarm(app, false);
        SettingsTest.alarms().fireAlarm(SettingsTest.alarms().peekNextScheduledAlarm());
        idle();
        assertEquals(1, notifications().size());
    }

    @Test
    public void theNextNotificationPlaysTheSoundChosenNow() {
        // The saved sound is changed between two alarms, and the later notification's channel must
        // give the default sound. This shows the choice is read when each notification is posted.
        prefs.putInt("REMIDER_SOUND_POS", 1);
        fireAlarm(1, true);
        prefs.putInt("REMIDER_SOUND_POS", 0);
        fireAlarm(1, true);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                app.getSystemService(NotificationManager.class).getNotificationChannel(notifications().get(0).getChannelId()).getSound());
    }

    @Test
    public void outsideTheWakeWindowNothingAndBootReschedules() {
        // With the window starting an hour ahead, neither alert type posts a notification or
        // starts the dialog.
        fireAlarm(1, false);
        fireAlarm(2, false);
        assertTrue(notifications().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The boot broadcast reschedules from the stored 2-hour interval, which gives a repeat of
        // 7,200,000 ms.
        prefs.putInt("REMINDER_NOTIFICATION_TIME_INTERVAL", 2);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertEquals(2 * 3600_000L, SettingsTest.alarms().peekNextScheduledAlarm().getIntervalMs());
    }

    @Test
    public void reminderDialogPlaysDefaultSoundAndLaterOrCloseEndIt() {
        // Built with no intent and no saved sound, the dialog plays the default notification sound
        // when it is created.
        ReminderDailog_Activity reminder = Robolectric.buildActivity(ReminderDailog_Activity.class).setup().get();
        assertEquals(systemSound(), played());
        reminder.findViewById(R.id.drinkWaterLaterBTN).performClick();
        assertTrue(reminder.isFinishing());

        reminder = Robolectric.buildActivity(ReminderDailog_Activity.class).setup().get();
        // played() emptied the list, so index 0 is this second dialog's player, taken before the
        // click to check that closing stops it.
        ShadowMediaPlayer sound = players.get(0);
        reminder.findViewById(R.id.imgClose).performClick();
        assertTrue(reminder.isFinishing());
        assertEquals(ShadowMediaPlayer.State.STOPPED, sound.getState());
    }
}
