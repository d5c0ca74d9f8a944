/*
 * Handles the broadcasts that drive water reminders. After a boot it only registers the repeating
 * alarm again through DW_Constants.setAlarm. When the alarm fires, it reads the alert type, the
 * sound choice and the wake and sleep times from shared preferences and checks whether now lies
 * inside the wake window. If so, it either posts a notification with the chosen sound or opens the
 * reminder dialog activity. onReceive fills the instance fields before calling the other methods,
 * and showNotification reads the sound field as well as its own parameter, so it depends on that
 * order.
 */
package com.dorneto.water.reminder.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.valrato.water.reminder.tracker.R;
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.ui.activity.MainActivity;
import com.dorneto.water.reminder.ui.activity.ReminderDailog_Activity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Local_Notification_Receiver extends BroadcastReceiver {
    /**
     * Serves as both the PendingIntent request code and the notification id, so each new reminder
     * replaces the previous notification instead of adding another.
     */
    private int reqCode = 100;
    private Uri sound;
    private int alertTypes;
    private int reminderSounds;
    /**
     * Used only to format the calendars in the log lines.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
    private String soundsName = "";
    private int sleepHours, sleepMins;
    private int wakeUpHours, wakeUpMins;


    @Override
    public void onReceive(Context context, Intent intent) {

        // Registered alarms do not survive a reboot, so the schedule is rebuilt here; false leaves
        // FLAG_UPDATE_CURRENT off the PendingIntent.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            DW_Constants.setAlarm(context,false);
            Log.e("onReceive", "BOOT_COMPLETED");
        } else {

            Log.e("onReceive", "alertTypes");
            SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(context);
            // Type 0 skips everything below. Type 1 posts a notification and type 2 opens the
            // dialog activity; other values pass the window check but trigger neither.
            alertTypes = SharedPreferenceUtils.sharedPreferenceUtils.getInt("ALERT_TYPES", 2);

            if (alertTypes != 0) {

                reminderSounds = SharedPreferenceUtils.sharedPreferenceUtils.getInt("REMIDER_SOUND_POS");
                soundsName = SharedPreferenceUtils.sharedPreferenceUtils.getString("REMIDER_SOUND_NAME");

                wakeUpHours = SharedPreferenceUtils.sharedPreferenceUtils.getInt("wake_up_hours");
                wakeUpMins = SharedPreferenceUtils.sharedPreferenceUtils.getInt("wake_up_mins");
                sleepHours = SharedPreferenceUtils.sharedPreferenceUtils.getInt("sleep_hours");
                sleepMins = SharedPreferenceUtils.sharedPreferenceUtils.getInt("sleep_mins");

                // Wake-up and sleep are first placed on today's date with seconds cleared, then
                // adjusted for windows that cross midnight.
                Calendar calendar_wake = Calendar.getInstance();
                calendar_wake.set(Calendar.HOUR_OF_DAY, wakeUpHours);
                calendar_wake.set(Calendar.MINUTE, wakeUpMins);
                calendar_wake.set(Calendar.SECOND, 0);
                calendar_wake.set(Calendar.MILLISECOND, 0);
                long wakeup_getTimeInMillis = calendar_wake.getTimeInMillis();


                Calendar calendar_sleep = Calendar.getInstance();
                calendar_sleep.set(Calendar.HOUR_OF_DAY, sleepHours);
                calendar_sleep.set(Calendar.MINUTE, sleepMins);
                calendar_sleep.set(Calendar.SECOND, 0);
                calendar_sleep.set(Calendar.MILLISECOND, 0);

                // Sleep time past midnight belongs to the next day
                if (sleepHours < wakeUpHours) {
                    calendar_sleep.add(Calendar.DATE, 1);
                }

                long sleep_getTimeInMillis = calendar_sleep.getTimeInMillis();

                // The current time drops its seconds too, so a firing at 7:00:30 compares as 7:00
                // and counts against a 7:00 wake-up.
                Calendar calendar_current = Calendar.getInstance();
                calendar_current.set(Calendar.SECOND, 0);
                calendar_current.set(Calendar.MILLISECOND, 0);
                long current_getTimeInMillis = calendar_current.getTimeInMillis();

                // Before today's wake-up, a sleep time past midnight still ends yesterday's window
                if (sleepHours < wakeUpHours && current_getTimeInMillis < wakeup_getTimeInMillis) {
                    calendar_wake.add(Calendar.DATE, -1);
                    calendar_sleep.add(Calendar.DATE, -1);
                    wakeup_getTimeInMillis = calendar_wake.getTimeInMillis();
                    sleep_getTimeInMillis = calendar_sleep.getTimeInMillis();
                }

                AppLog.e("Local_Notification_Receiver onReceive : wakeup_getTimeInMillis= " + wakeup_getTimeInMillis);
                AppLog.e("Local_Notification_Receiver onReceive : current_getTimeInMillis= " + current_getTimeInMillis);
                AppLog.e("Local_Notification_Receiver onReceive : sleep_getTimeInMillis= " + sleep_getTimeInMillis);

                AppLog.e("Local_Notification_Receiver  onReceive: wakepup " +
                        simpleDateFormat.format(calendar_wake.getTime()));

                AppLog.e("Local_Notification_Receiver onReceive: current " +
                        simpleDateFormat.format(calendar_current.getTime()));

                AppLog.e("Local_Notification_Receiver onReceive: sleep " +
                        simpleDateFormat.format(calendar_sleep.getTime()));

                boolean allow_remider_time = false;

                // Both bounds are inclusive here, while setAlarm uses strict bounds when it picks
                // the first trigger, so a firing exactly at the wake-up or sleep minute still
                // counts as allowed.
                if (current_getTimeInMillis >= wakeup_getTimeInMillis &&
                        current_getTimeInMillis <= sleep_getTimeInMillis
                ) {
                    allow_remider_time = true;
                }

                if (allow_remider_time) {

                    if (alertTypes == 1) {

                        // Position 0 uses the system default notification sound directly; other
                        // positions go through selectedSound.
                        if (reminderSounds == 0) {
                            sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        } else {
                            sound = selectedSound(reminderSounds, context);
                        }


                        showNotification(context, sound);
                    } else if (alertTypes == 2) {
                        // This path opens an activity, and no notification is posted.
                        alertReminderDailog(context);
                    }

                }
            }

        }
    }


    private Uri selectedSound(int reminderSounds, Context context) {
        Uri sound = null;

        if (reminderSounds == 0) {
            sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        } else if (reminderSounds == 1) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classic);

        } else if (reminderSounds == 2) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.hydrocoach);

        } else if (reminderSounds == 3) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_alert_1);

        } else if (reminderSounds == 4) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_alert_2);

        } else if (reminderSounds == 5) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_alert_3);

        } else if (reminderSounds == 6) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_alert_4);

        } else if (reminderSounds == 7) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_alert_5);

        } else if (reminderSounds == 8) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_alert_6);

        } else if (reminderSounds == 9) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_alert_7);

        } else if (reminderSounds == 10) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_alert_8);

        } else if (reminderSounds == 11) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_alert_9);

        } else if (reminderSounds == 12) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_alert_10);

        } else if (reminderSounds == 13) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_alert_11);

        } else if (reminderSounds == 14) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_alert_12);

        } else if (reminderSounds == 15) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_alert_13);

        } else if (reminderSounds == 16) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_bubbles_1);

        } else if (reminderSounds == 17) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_bubbles_2);

        } else if (reminderSounds == 18) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_bubbles_3);

        } else if (reminderSounds == 19) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_drink);

        } else if (reminderSounds == 20) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_drop_1);

        } else if (reminderSounds == 21) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_drop_2);

        } else if (reminderSounds == 22) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_drop_3);

        } else if (reminderSounds == 23) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_drop_4);

        } else if (reminderSounds == 24) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_drop_5);

        } else if (reminderSounds == 25) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_drop_6);

        } else if (reminderSounds == 26) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_drop_7);

        } else if (reminderSounds == 27) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_drop_8);

        } else if (reminderSounds == 28) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_drop_echo);

        } else if (reminderSounds == 29) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_flow);

        } else if (reminderSounds == 30) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_into_glass);

        } else if (reminderSounds == 31) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_poured);

        } else if (reminderSounds == 32) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_pouring);

        } else if (reminderSounds == 33) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_sound_1);

        } else if (reminderSounds == 34) {
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.water_sound_2);

        }


        return sound;
    }


    /**
     * Posts the reminder notification. Tapping it opens MainActivity, and CLEAR_TOP finishes any
     * activities above an existing MainActivity in its task. Any exception is caught and logged,
     * and then nothing is posted.
     */
    public void showNotification(Context context, Uri soundUri) {

        try {

            Intent notificationIntent = new Intent(context, MainActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, reqCode, notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            // A null URI, as selectedSound returns for an unknown position, falls back to the
            // default notification sound; this has to happen before the channel id is built,
            // because hashCode on null would throw.
            if (soundUri == null) {
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
            // A channel keeps the sound it was created with, so each sound has a channel of its own.
            String channelId = context.getString(R.string.fcm_default_channel) + "_" + soundUri.hashCode();

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(context.getString(R.string.app_name))
                            .setContentText(context.getString(R.string.str_its_time_drink))
                            .setAutoCancel(true)
                            .setSound(soundUri)
                            .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // This checks the sound field set in onReceive, not the parameter, so the channel
                // is created only when that field is non-null.
                if (sound != null) {
                    // From Android O the channel's sound and importance apply instead of those set
                    // on the builder, which is why the channel carries the sound.
                    notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                    // USAGE_ALARM plays the sound on the alarm audio stream, so its volume follows
                    // the alarm setting, not the notification volume.
                    AudioAttributes attributes = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build();

                    // IMPORTANCE_HIGH lets the notification make sound and show as a heads-up.
                    NotificationChannel channel = new NotificationChannel(channelId,
                            "Channel human readable title",
                            NotificationManager.IMPORTANCE_HIGH);

                    channel.setSound(soundUri, attributes);
                    notificationManager.createNotificationChannel(channel);
                }
            }
            notificationManager.notify(reqCode, notificationBuilder.build());
        } catch (Exception e) {
            Log.e("Exception", "" + e.toString());
        }
    }


    /**
     * Starts ReminderDailog_Activity from the receiver's context. FLAG_ACTIVITY_NEW_TASK is
     * required when the context is not an Activity. A failure to start is caught and logged, and
     * then no reminder is shown.
     */
    public void alertReminderDailog(Context context) {

        try {
            Intent intent2 = new Intent(context, ReminderDailog_Activity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2);
        } catch (Exception e) {
            Log.e("alertReminderDailog", "" + e.getMessage());
        }
    }
}
