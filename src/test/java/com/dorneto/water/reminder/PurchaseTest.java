/*
 * Robolectric tests of the remove-ads sheet, the interstitial timer and the analytics events
 * MainActivity logs. Each test starts from a fresh install and launches MainActivity with a daily
 * need of 2500 through HomeTest.startMain. tearDown clears AppAdmob's static interstitialAd, so a
 * counting ad from loadedInterstitial does not carry into the next test. The sheet is opened
 * through the toolbar's remove-ads menu item, and the main looper is idled after each click so
 * fragment transactions and dialogs settle before the asserts. RemoteConfigTest also uses the
 * public helpers launch and loadedInterstitial.
 */
package com.dorneto.water.reminder;

import static com.dorneto.water.reminder.HomeTest.prefs;
import static com.dorneto.water.reminder.HomeTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorneto.water.reminder.inAppBilling.InAppPurchaseBottomFragment;
import com.dorneto.water.reminder.ui.activity.MainActivity;
import com.dorneto.water.reminder.utils.AppAdmob;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.valrato.water.reminder.tracker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The remove-ads sheet while unpaid, the interstitial timer and analytics events. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Before
    public void setUp() {
        Screen.freshInstall();
    }

    @After
    public void tearDown() {
        // AppAdmob keeps the ad in a static field that outlives the activity, so without this
        // reset a counting ad would still be set in later tests.
        ReflectionHelpers.setStaticField(AppAdmob.class, "interstitialAd", null);
    }

    /** HomeTest's start, for tests in the stand-ins' packages. */
    public static MainActivity launch() {
        return startMain(2500);
    }

    /** An interstitial as if loaded (the stand-in never loads one); counts its shows. */
    public static int[] loadedInterstitial() {
        // A one-element array lets the anonymous subclass increment a count that the caller still
        // holds; the returned array is that same object.
        int[] shown = {0};
        ReflectionHelpers.setStaticField(AppAdmob.class, "interstitialAd", new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown[0]++;
            }
        });
        return shown;
    }

    /** The sheet as the toolbar's remove-ads item opens it. */
    private static View sheet(MainActivity main) {
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.ad_remove_subscription, 0);
        // Idling runs the pending fragment transaction, so findFragmentByTag finds the sheet;
        // without it the lookup gives null and getView throws.
        idle();
        return main.getSupportFragmentManager().findFragmentByTag(InAppPurchaseBottomFragment.TAG).getView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unpaidPurchaseAndRestoreFindNoItemNotNowClosesOfflineAlerts() {
        MainActivity main = startMain(2500);
        // This click logs Qureka_Clicked, the first event the log check below expects.
        main.findViewById(R.id.ll_play_win).performClick();
        // Each pass reopens the sheet. Purchase and Restore both close it and show an
        // item-not-found alert, while Not now only closes it.
        int[] buttons = {R.id.txtPurchase, R.id.txtRestore, R.id.txtNotNow};
        for (int button : buttons) {
            View sheet = sheet(main);
            assertEquals(View.VISIBLE, sheet.findViewById(R.id.txtPurchase).getVisibility());
            sheet.findViewById(button).performClick();
            idle();
            assertNull(main.getSupportFragmentManager().findFragmentByTag(InAppPurchaseBottomFragment.TAG));
            Dialog alert = ShadowDialog.getLatestDialog();
            // On the Not now pass, getLatestDialog still returns the Restore alert that was
            // dismissed earlier, which is why the check uses isShowing and not null.
            assertEquals(button != R.id.txtNotNow, alert.isShowing());
            if (alert.isShowing()) {
                assertEquals(main.getString(R.string.purchase_item_not_found),
                        ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
                alert.dismiss();
            }
        }
        // The event name is taken as the second space-separated word of each FirebaseAnalytics log
        // message. Three sheet openings give three page visits, and Purchase and Restore each add
        // a purchase click.
        StringBuilder events = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.append(item.msg.split(" ")[1]).append(' ');
        }
        assertEquals("Qureka_Clicked subscription_page_visit subscription_in_app_purchase_click "
                + "subscription_page_visit subscription_in_app_purchase_click subscription_page_visit ", events.toString());

        // With no active network, opening the sheet shows the alert titled no internet connection.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        sheet(main);
        AlertDialog offline = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offline.isShowing());
        assertEquals(main.getString(R.string.dialog_Title_No_InternetConncetion), shadowOf(offline).getTitle());
    }

    @Test
    public void aLoadedInterstitialShowsOnlyAfterItsInterval() {
        // The interval is stored the way MainActivity stores the remote value. The 61-second
        // rewind below is enough for a 60-second interval.
        prefs().putString("android_admob_interstitial_time", "60");
        int[] shown = loadedInterstitial();
        MainActivity main = startMain(2500);
        int[] screens = {R.id.nav_info, R.id.nav_setting, R.id.nav_info};
        // These are cumulative show counts: none on the first screen, one once the last show is 61
        // s back, and still one on the third screen, because the shown ad is not replaced.
        int[] expected = {0, 1, 1};
        for (int i = 0; i < screens.length; i++) {
            main.displayView(screens[i], true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the screen's post
            assertEquals(expected[i], shown[0]);
            // A minute since the last interstitial; the next one has not loaded.
            prefs().putLong("Last_Interstitial_Ad_Time", System.currentTimeMillis() - 61_000);
        }
    }
}
