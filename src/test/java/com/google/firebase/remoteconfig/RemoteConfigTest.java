/*
 * These tests check that MainActivity's start copies remote config strings into preferences only
 * when they are non-empty. The test sits in the FirebaseRemoteConfig package to reach its values
 * map directly, and tearDown empties the map for later tests. Each launch goes through
 * PurchaseTest.launch.
 */
package com.google.firebase.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorneto.water.reminder.PurchaseTest;
import com.dorneto.water.reminder.Screen;
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Remote config: MainActivity's start stores the remote values in preferences. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /**
     * These are the five keys MainActivity copies, in the same order as the values array below.
     */
    private static final String[] KEYS = {"android_admob_interstitial_time", "android_admob_open_ad_time",
            "android_admob_native_frequency", "android_admob_rewarded_type", "android_in_app_purchase_popup"};

    @After
    public void tearDown() {
        FirebaseRemoteConfig.values.clear();
    }

    @Test
    public void activeValuesAreStoredAndMissingOnesLeaveThePrefs() {
        Screen.freshInstall();
        // No config server and nothing activated: every value is "", nothing is stored.
        PurchaseTest.launch();
        SharedPreferenceUtils prefs = SharedPreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        for (String key : KEYS) {
            assertNull(key, prefs.getString(key));
        }

        String[] values = {"45", "30", "3", "1", "5"};
        for (int i = 0; i < KEYS.length; i++) {
            FirebaseRemoteConfig.values.put(KEYS[i], values[i]);
        }
        PurchaseTest.launch();
        // On the third launch the map is cleared again, and its empty values must not overwrite
        // what the second launch stored.
        FirebaseRemoteConfig.values.clear();
        PurchaseTest.launch();
        for (int i = 0; i < KEYS.length; i++) {
            assertEquals(values[i], prefs.getString(KEYS[i]));
        }
    }
}
