/*
 * Holds shared constants and static helpers for the water reminder app, chiefly the scheduling of
 * the repeating reminder alarm. setAlarm reads the wake-up time, sleep time and reminder interval
 * in hours from shared preferences. It picks a first trigger aligned to the wake-up minute and
 * registers a repeating RTC_WAKEUP broadcast to Local_Notification_Receiver, which checks the wake
 * window again on each firing and calls setAlarm after a boot. The other helpers stand alone: date
 * and duration formatting, dp and pixel conversion, email and connectivity checks, and hiding the
 * soft keyboard.
 */
package com.dorneto.water.reminder.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;

import com.valrato.water.reminder.tracker.R;
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.database.DW_DBAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class DW_Constants {

    public static final String Analytics_Subscription = "Subscription";
    public static final String Analytics_Subscription_Purchased = "Subscription_Purchased";
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;
    public static final int GENDER_OTHER = 3;

    /**
     * Container sizes pair with the container names below by type, for example Glass with 250 and
     * Bottle with 1000.
     */
    public static final int CONTAINER_ML_GLASS = 250;
    public static final int CONTAINER_ML_CUP = 50;
    public static final int CONTAINER_ML_MUG = 100;
    public static final int CONTAINER_ML_BOTTLE = 1000;
    public static final int CONTAINER_ML_SIPPER = 750;
    public static final int CONTAINER_ML_CUSTOMIZE = 150;
    public static final int CONTAINER_ML_JAR = 500;
    public static final String CONTAINER_NAME_SIPPER = "Sipper";
    public static final String CONTAINER_NAME_GLASS = "Glass";
    public static final String CONTAINER_NAME_CUP = "Cup";
    public static final String CONTAINER_NAME_MUG = "Mug";
    public static final String CONTAINER_NAME_BOTTLE = "Bottle";
    public static final String CONTAINER_NAME_CUSTOMIZE = "Others";
    public static final String CONTAINER_NAME_JAR = "Jar";
    public static final String DEVICE_TYPE_ANDROID = "ANDROID";
    public static final int WATER_NEED_DEFALUT_VALUE = 2500;
    public static HashMap<String, Integer> hm_container_list = new HashMap<>();
    public static SharedPreferenceUtils sharedPreferenceUtils;
    public static DW_DBAdapter dw_dbAdapter;

    /**
     * SimpleDateFormat is not thread-safe, so each of these shared static instances should be used
     * from one thread at a time. Only date_format_full fixes Locale.US, which gives English day
     * and month names; the other three follow the device's default locale.
     */
    public static final SimpleDateFormat dd_MM_yy = new SimpleDateFormat("dd-MM-yy");
    public static final SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat date_format_full = new SimpleDateFormat("E, MMM dd yyyy", Locale.US);
    public static final SimpleDateFormat format_e_dd_mmm_yyyy_hh_mm_ss = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss");

    public static final String base_public_key = "YOUR_BASE64_PUBLIC_KEY";

    /**
     * Holds 35 raw sounds, indices 0 to 34, in the same order that
     * Local_Notification_Receiver.selectedSound maps positions 1 to 34. Position 0 there uses the
     * system notification sound instead of default_sound. Inserting or reordering entries here
     * breaks that mapping.
     */
    public static int[] reminder_sounds_list = new int[]{R.raw.default_sound,
            R.raw.classic,
            R.raw.hydrocoach,
            R.raw.water_alert_1,
            R.raw.water_alert_2,
            R.raw.water_alert_3,
            R.raw.water_alert_4,
            R.raw.water_alert_5,
            R.raw.water_alert_6,
            R.raw.water_alert_7,
            R.raw.water_alert_8,
            R.raw.water_alert_9,
            R.raw.water_alert_10,
            R.raw.water_alert_11,
            R.raw.water_alert_12,
            R.raw.water_alert_13,
            R.raw.water_bubbles_1,
            R.raw.water_bubbles_2,
            R.raw.water_bubbles_3,
            R.raw.water_drink,
            R.raw.water_drop_1,
            R.raw.water_drop_2,
            R.raw.water_drop_3,
            R.raw.water_drop_4,
            R.raw.water_drop_5,
            R.raw.water_drop_6,
            R.raw.water_drop_7,
            R.raw.water_drop_8,
            R.raw.water_drop_echo,
            R.raw.water_flow,
            R.raw.water_into_glass,
            R.raw.water_poured,
            R.raw.water_pouring,
            R.raw.water_sound_1,
            R.raw.water_sound_2
    };


    /**
     * Cancels and registers again the one repeating reminder alarm. Both branches use request code
     * 1000, so every call targets the same alarm. updateCurrent adds FLAG_UPDATE_CURRENT, which
     * replaces the extras of an existing matching PendingIntent.
     */
    public static void setAlarm(Context context, boolean updateCurrent) {

        // Stores the preferences singleton in the shared static field that the reads below go
        // through.
        SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Bundle bundle = new Bundle();
        bundle.putInt("id", 1000);

        int sleep_hours = SharedPreferenceUtils.sharedPreferenceUtils.getInt("sleep_hours");
        int sleep_mins = SharedPreferenceUtils.sharedPreferenceUtils.getInt("sleep_mins");
        int wakeup_hours = SharedPreferenceUtils.sharedPreferenceUtils.getInt("wake_up_hours");
        int wakeup_mins = SharedPreferenceUtils.sharedPreferenceUtils.getInt("wake_up_mins");
        // The interval is in whole hours. It is added as hours when the first trigger is aligned
        // and multiplied by AlarmManager.INTERVAL_HOUR for the repeat period.
        int time_interval = SharedPreferenceUtils.sharedPreferenceUtils.getInt("REMINDER_NOTIFICATION_TIME_INTERVAL");

        AppLog.e("setAlarm WAKE_UP Time hourOfDay: " + wakeup_hours);
        AppLog.e("setAlarm WAKE_UP Time minute: " + wakeup_mins);
        AppLog.e("setAlarm time_interval: " + time_interval);

        Calendar calendar_current = Calendar.getInstance();
        calendar_current.setTimeInMillis(System.currentTimeMillis());
        calendar_current.set(Calendar.SECOND, 0);
        calendar_current.set(Calendar.MILLISECOND, 0);


        // Aligns the first trigger to the wake-up minute; if that minute has already passed in the
        // current hour, the next slot is time_interval hours later. With wake-up at 7:30 and a
        // 2-hour interval, a call at 10:40 gives 12:30, while a call at 10:20 gives 10:30.
        if (calendar_current.get(Calendar.MINUTE) > wakeup_mins) {
            calendar_current.add(Calendar.HOUR_OF_DAY, time_interval);
        }

        calendar_current.set(Calendar.MINUTE, wakeup_mins);

        // Both bounds use today's date, except a sleep time earlier than the wake-up time, which
        // falls on the next day.
        Calendar calendar_sleep = Calendar.getInstance();
        calendar_sleep.set(Calendar.HOUR_OF_DAY, sleep_hours);
        calendar_sleep.set(Calendar.MINUTE, sleep_mins);
        calendar_sleep.set(Calendar.SECOND, 0);
        calendar_sleep.set(Calendar.MILLISECOND, 0);

        Calendar calender_wakeup = Calendar.getInstance();
        calender_wakeup.set(Calendar.HOUR_OF_DAY, wakeup_hours);
        calender_wakeup.set(Calendar.MINUTE, wakeup_mins);
        calender_wakeup.set(Calendar.SECOND, 0);
        calender_wakeup.set(Calendar.MILLISECOND, 0);

        // Sleep time past midnight belongs to the next day
        if (sleep_hours < wakeup_hours) {
            calendar_sleep.add(Calendar.DATE, 1);
        }

        Intent intent = new Intent(context, Local_Notification_Receiver.class);
        intent.putExtras(bundle);


        PendingIntent pendingIntent = null;
        if (updateCurrent) {
            // The request code must match between calls so that the cancel below and the new
            // registration refer to the same PendingIntent.
            pendingIntent = PendingIntent.getBroadcast(context, bundle.getInt("id"),
                    intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, bundle.getInt("id"),
                    intent, PendingIntent.FLAG_IMMUTABLE);
        }

        // Removes any alarm registered with a matching PendingIntent, so repeated calls replace
        // the schedule instead of adding a second one.
        alarmManager.cancel(pendingIntent);

        // Outside the wake window the first reminder moves to the next wake-up time: on today's
        // date while it is still ahead, else on the next day
        if (calendar_current.getTimeInMillis() > calender_wakeup.getTimeInMillis() &&
                calendar_current.getTimeInMillis() < calendar_sleep.getTimeInMillis()
        ) {
            Log.e("getTimeInMillis", "if");
        } else {
            // The extra day is added only while the trigger is still on the wake-up date; a
            // trigger already pushed past midnight keeps its date. At 23:30 with wake-up 7:00 and
            // a 1-hour interval, the trigger is 0:00 the next day, so only its hour is set, giving
            // 7:00 that day.
            if (calendar_current.after(calender_wakeup)
                    && calendar_current.get(Calendar.DATE) == calender_wakeup.get(Calendar.DATE)) {
                calendar_current.add(Calendar.DATE, 1);
            }
            calendar_current.set(Calendar.HOUR_OF_DAY, wakeup_hours);
            calendar_current.set(Calendar.MINUTE, wakeup_mins);
            calendar_current.set(Calendar.SECOND, 0);
            calendar_current.set(Calendar.MILLISECOND, 0);
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
        AppLog.e("setAlarm Time onTimeSet: calender_wakeup " + simpleDateFormat.format(calender_wakeup.getTime()));
        AppLog.e("setAlarm Time onTimeSet: calendar_current " + simpleDateFormat.format(calendar_current.getTime()));
        AppLog.e("setAlarm Time onTimeSet: calendar_sleep " + simpleDateFormat.format(calendar_sleep.getTime()));

        // Times are wall-clock milliseconds, and the alarm wakes the device. A 2-hour interval
        // gives a period of 7,200,000 ms. From API 19 the system may batch repeating alarms, so
        // firings are not exact.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                calendar_current.getTimeInMillis(),
                time_interval * AlarmManager.INTERVAL_HOUR, pendingIntent);
    }


    /**
     * Returns true when the wake-up hour is later than sleep plus three hours, with sums of 18 or
     * more wrapped back by 24. Sleep 22 gives 25, then 1, so wake-up 7 passes. Sleep 10 gives 13,
     * so wake-up 7 fails. Sleep 15 gives 18, then -6; a wake-up hour at or after the sleep hour is
     * wrapped back by 24 too, so 15 to 18 fail and 19 passes.
     */
    public static boolean difference_sleep_wake(int sleep_hours, int wakeup_hours) {
        boolean allow_time = false;
        int difference_hours;

        int total_hours = sleep_hours + 3;
        AppLog.e("difference_sleep_wake sleepHours " + sleep_hours);
        AppLog.e("difference_sleep_wake total_hours " + total_hours);
        AppLog.e("difference_sleep_wake wakeHours " + wakeup_hours);


        if (total_hours >= 18) {
            difference_hours = total_hours - 24;
            if (wakeup_hours >= sleep_hours) {
                wakeup_hours -= 24;
            }
        } else {
            difference_hours = total_hours;

        }

        AppLog.e("difference_sleep_wake difference_hours " + difference_hours);

        // The comparison is strict, so a tie fails: sleep 10 with wake-up 13 compares 13 against
        // 13 and returns false.
        if (difference_hours < wakeup_hours) {
            Log.e("difference_sleep_wake  ", "if");
            allow_time = true;
        } else {
            Log.e("difference_sleep_wake  ", "else");
            allow_time = false;
        }

        return allow_time;
    }


    public static boolean isConnectionAvailable(Context context) {

        NetworkInfo info = null;
        try {
            // Any exception from the lookup leaves info null, so the method then reports no
            // connection.
            info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (Exception e) {
            Log.e("Connection Exception", "" + e);
        }
        return info != null && info.isConnected();
    }

    /**
     * The argument is in seconds and is converted to milliseconds, then formatted in the device's
     * default time zone; 0 gives 01-01-1970 when that zone is UTC.
     */
    public static String getDate(long seconds) {
        // Create a DateFormatter object for displaying date in specified format.
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(seconds * 1000);
        return DateFormat.format("dd-MM-yyyy", cal).toString();
    }

    /**
     * Works like getDate with the time added on a 24-hour clock, so 3600 in UTC gives 01-01-1970
     * 01:00:00.
     */
    public static String getDate_time(long seconds) {
        // Create a DateFormatter object for displaying date in specified format.
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(seconds * 1000);
        return DateFormat.format("dd-MM-yyyy HH:mm:ss", cal).toString();
    }

    //Convert milliseconds to normal time format
    public static String millisecondsToTime(long milliseconds) {

        // Minutes are not wrapped at 60: 125000 gives 125 seconds, so 2:05, and 3725000 gives
        // 62:05.
        long seconds = milliseconds / 1000;
        long minutes = seconds / 60;
        String strSeconds = Long.toString(seconds % 60);

        // For non-negative input the remainder has at most two digits, so the substring keeps it
        // whole, and only single digits get a leading zero.
        if (strSeconds.length() >= 2)
            strSeconds = strSeconds.substring(0, 2);
        else
            strSeconds = "0" + strSeconds;
        return String.valueOf(minutes) + ":" + strSeconds;
    }

    //Convert seconds to normal time format
    public static String secondsToTime(long seconds) {

        // Works like millisecondsToTime without the division by 1000: 59 gives 0:59 and 600 gives
        // 10:00.
        long minutes = seconds / 60;
        String strSeconds = Long.toString(seconds % 60);

        if (strSeconds.length() >= 2)
            strSeconds = strSeconds.substring(0, 2);
        else
            strSeconds = "0" + strSeconds;
        return String.valueOf(minutes) + ":" + strSeconds;
    }

    public static boolean isValidEmail(CharSequence target) {
        // Null or empty input returns false before the pattern runs.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();

    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi over 160 is the scale factor, so at 480 dpi 10 dp becomes 30 pixels. The
        // float divisor keeps fractional factors such as 1.5 at 240 dpi.
        return dp * (metrics.densityDpi / 160f);
    }

    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Inverse of convertDpToPixel: at 480 dpi, 30 pixels becomes 10 dp.
        return px / (metrics.densityDpi / 160f);
    }


    public static void get_current_timestamp(Context context) {

        String dateTime = String.valueOf(Calendar.getInstance().getTimeInMillis());

    }

    public static void hideSoftKeyboard(Activity activity) {

        try {
            // getCurrentFocus returns null when no view has focus. The resulting exception is
            // caught below, so the call then only logs.
            IBinder binder = activity.getCurrentFocus().getWindowToken();
            if (binder != null) {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(binder, 0);
            }
        } catch (Exception e) {
            AppLog.e("hideSoftKeyboard Exception" + e);
        }
    }

}
