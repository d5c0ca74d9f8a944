/*
 * Robolectric tests of the paid state. The first restores an owned purchase at launch, then checks
 * that no interstitial, pop-up or remove-ads item appears and that the sheet hides Purchase. The
 * second passes a purchase to the billing client's listener and checks the stored flag, the toast
 * and the restart into MainActivity. Each test starts from Screen.freshInstall. tearDown empties
 * BillingClient.ownedForTests and the cached interstitial, so no state carries into the next test.
 */
package com.android.billingclient.api;

import static com.dorneto.water.reminder.PurchaseTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dorneto.water.reminder.PurchaseTest;
import com.dorneto.water.reminder.Screen;
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.inAppBilling.AppPurchase;
import com.dorneto.water.reminder.inAppBilling.InAppPurchaseBottomFragment;
import com.dorneto.water.reminder.ui.activity.MainActivity;
import com.dorneto.water.reminder.utils.AppAdmob;
import com.valrato.water.reminder.tracker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;

/** Remove ads once paid (restore at start, a purchase from the store): no ads while paid. */
@RunWith(RobolectricTestRunner.class)
public class PaidTest {

    private final SharedPreferenceUtils prefs = SharedPreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
    /**
     * A remove-ads purchase in the PURCHASED state, used by both tests.
     */
    private final Purchase owned = new Purchase(AppPurchase.PRODUCT_ID, Purchase.PurchaseState.PURCHASED, "token", false);

    @Before
    public void setUp() {
        Screen.freshInstall();
    }

    @After
    public void tearDown() {
        BillingClient.ownedForTests.clear();
        // AppAdmob keeps the interstitial in a private companion field, so it is reset by
        // reflection.
        ReflectionHelpers.setStaticField(AppAdmob.class, "interstitialAd", null);
    }

    /**
     * Moves the main looper's clock forward by millis and runs the tasks that fall due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static MenuItem removeAds(MainActivity main) {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.ad_remove_subscription);
    }

    @Test
    public void anOwnedPurchaseIsRestoredAtStartAndNoAdIsRequested() {
        BillingClient.ownedForTests.add(owned);
        // shown[0] is read below as the number of interstitials shown.
        int[] shown = PurchaseTest.loadedInterstitial();
        // A frequency of 1 makes the pop-up due, so its absence below comes from the paid check.
        prefs.putString("android_in_app_purchase_popup", "1");
        // The first launch runs the restore, and the next launch starts already paid.
        launch();
        assertTrue(prefs.getBoolean("Ad_Remove_Count"));
        assertEquals(AppPurchase.PRODUCT_ID, prefs.getString("Subscription_Product_id"));
        MainActivity main = launch();
        assertFalse(removeAds(main).isVisible());
        // A loaded interstitial and a due pop-up: neither shows while paid.
        main.displayView(R.id.nav_history, true);
        // Lets any posted ad or sheet work run before the asserts.
        idle(500);
        assertEquals(0, shown[0]);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(InAppPurchaseBottomFragment.TAG));

        // Paid, the sheet hides Purchase.
        AppPurchase.Companion.openInAppPurchaseBottomFragment(main);
        // Runs the pending fragment transaction, so the sheet's view exists.
        idle(0);
        View sheet = main.getSupportFragmentManager().findFragmentByTag(InAppPurchaseBottomFragment.TAG).getView();
        assertEquals(View.GONE, sheet.findViewById(R.id.txtPurchase).getVisibility());
    }

    @Test
    public void aPurchaseFromTheStoreIsStoredAndTheAppRestartsWithoutTheItem() {
        MainActivity main = launch();
        main.onOptionsItemSelected(removeAds(main));
        idle(0);
        // Drops the intents started so far, so the next started activity checked below is the
        // restart.
        shadowOf(main).clearNextStartedActivities();
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // Calls the listener of the client that startBillingConnection built, as the store would
        // after a purchase.
        AppPurchase.Companion.getBillingClient().listener.onPurchasesUpdated(ok, Collections.singletonList(owned));
        idle(0);
        assertTrue(prefs.getBoolean("Ad_Remove_Count"));
        assertEquals(main.getString(R.string.item_purchased), ShadowToast.getTextOfLatestToast());
        // After the purchase, MainActivity finishes and starts a new MainActivity, which then
        // shows no remove-ads item.
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(removeAds(launch()).isVisible());
    }
}
