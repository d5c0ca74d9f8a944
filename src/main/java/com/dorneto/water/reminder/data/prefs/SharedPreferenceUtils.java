/*
 * Keeps the app's settings in one private SharedPreferences file and offers typed put and get
 * calls on it. Callers get the object from getInstance. Its constructor fills the static
 * preferences field that every method reads, the two static methods included, so one instance must
 * exist before any call. Each put opens its own editor and applies one value. Each get falls back
 * to a fixed or supplied default when the key is absent. The KEY_ constants are the key strings
 * callers pass in.
 */
package com.dorneto.water.reminder.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * This is Utility Class where all the Shared Preference data will store.
 */

public class SharedPreferenceUtils {

    public static SharedPreferenceUtils sharedPreferenceUtils;
    private static final String PREFERENCE_NAME = "DrinkingWater_SharedPreference";
    /**
     * Static, so all instances share it; each constructor call overwrites it with a handle to the
     * same named file.
     */
    private static SharedPreferences preferences;

    public static final String KEY_IS_CONSENT = "consent";
    public static final String KEY_GENDER = "Gender";
    public static final String KEY_Ad_Remove_Count = "Ad_Remove_Count";
    public static final String KEY_DAILY_TARGET_COMPLETED = "DAILY_TARGET_COMPLETED";
    public static final String KEY_IS_DATE_WISE_DATA = "Date_Is_First_Time";
    public static final String KEY_Is_First_Time = "Is_First_Time";
    public static final String KEY_Is_RATING = "Is_RATING";
    public static final String KEY_FIRST_TIME_ALARM = "FirstTimeAlarm";
    public static final String KEY_REMIDER_SOUND_NAME = "REMIDER_SOUND_NAME";
    public static final String KEY_REMIDER_SOUND_POS = "REMIDER_SOUND_POS";
    public static final String KEY_DAILY_WAKE_UP_HOURS = "wake_up_hours";
    public static final String KEY_DAILY_WAKE_UP_MINS = "wake_up_mins";
    public static final String KEY_BED_TIME = "sleep_Time";
    public static final String KEY_DAILY_SLEEP_HOURS = "sleep_hours";
    public static final String KEY_DAILY_SLEEP_MINS = "sleep_mins";
    public static final String KEY_INTRO_FINISH = "Key_Intro_Finish";
    public static final String KEY_Curr_Timestamp = "KEY_Curr_Timestamp";
    public static final String AppLaunch_FirstTime = "AppLaunch_FirstTime";

    public static final String KEY_CONTAINER_TYPE = "CONTAINER_TYPE";
    public static final String KEY_CONTAINER_VALUE = "CONTAINER_VALUE";
    public static final String KEY_ADJUSTING_REMINDER_SOUNDS = "adjusting_reminder_sounds";
    public static final String KEY_TODAY_DATE = "Today_Date";

    public static final String KEY_ALERT_TYPES = "ALERT_TYPES";
    public static final String KEY_REMINDER_NOTIFICATION_TIME_INTERVAL = "REMINDER_NOTIFICATION_TIME_INTERVAL";
    public static final String KEY_WATER_NEED_VALUE = "WATER_NEED_VALUE";
    public static final String KEY_WEIGHT = "Weight";
    public static final String KEY_WAKEUP_TIME = "WakeUp_Time";

    public static final String KEY_Subscription_Product_id = "Subscription_Product_id";

    /**
     * MODE_PRIVATE limits the file to this app. The same name always yields the same preferences,
     * so a second instance reads and writes the same data.
     */
    public SharedPreferenceUtils(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Builds the instance only on the first call; later calls ignore their context and return the
     * cached one.
     */
    public static SharedPreferenceUtils getInstance(Context context) {
        if (sharedPreferenceUtils == null) {
            sharedPreferenceUtils = new SharedPreferenceUtils(context);
        }
        return sharedPreferenceUtils;
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background without
     * waiting, so a get right after a put already sees the new value.
     */
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
    /**
     * The boxed Boolean, Float, Long and Integer parameters are unboxed when passed to the editor,
     * so a null value throws NullPointerException instead of storing anything.
     */
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putFloat(String key, Float value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void putLong(String key, Long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putInt(String key, Integer value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Stores under the decimal text of key, so putInt(5, v) writes key "5"; getInt(int) reads the
     * same string, and putInt("5", v) hits the same entry.
     */
    public void putInt(int key, Integer value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(String.valueOf(key), value);
        editor.apply();
    }

    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    /**
     * The stored long holds the raw IEEE 754 bits, so 1.0 saved as 0x3FF0000000000000 comes back
     * exactly. The default is converted the same way, so a missing key returns defaultVal
     * unchanged. A value stored by putLong would be reread as bits, not converted.
     */
    public double getDouble_to_Long(String key, double defaultVal) {
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToLongBits(defaultVal)));
    }

    /**
     * SharedPreferences has no double type, so the value is kept as its long bit pattern.
     */
    public void putDouble_to_Long(String key, double value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, Double.doubleToLongBits(value));
        editor.apply();
    }

    public String getString(String key, String defaultVal) {
        return preferences.getString(key, defaultVal);
    }

    public Float getFloat(String key) {
        return preferences.getFloat(key, 0f);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * Static and defaulting to true, unlike getBoolean(String), which defaults to false. It reads
     * the static field, so an instance must already exist.
     */
    public static boolean getBoolean_new(String key) {
        return preferences.getBoolean(key, true);
    }

    public static void putBoolean_new(String key, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public int getInt(String key, int defVal) {
        return preferences.getInt(key, defVal);
    }

    public int getInt(int key) {
        return preferences.getInt(String.valueOf(key), 0);
    }

    /**
     * Returns null when the key is absent, so callers must check before iterating.
     */
    public Set<String> getStringSet(String key) {
        return preferences.getStringSet(key, null);
    }
}
