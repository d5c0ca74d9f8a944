/*
 * Opens MainActivity on the Info screen and taps each row, checking the intent it starts. click
 * taps, idles the looper and takes the next started activity, so each check sees only its own
 * tap's intent. The rate row is tapped twice. The first time, intents resolve freely; the second
 * time, only the web store intent has a handler, and the row must fall back to it.
 */
package com.dorneto.water.reminder;

import static com.dorneto.water.reminder.HomeTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorneto.water.reminder.inAppBilling.InAppPurchaseBottomFragment;
import com.dorneto.water.reminder.ui.activity.MainActivity;
import com.dorneto.water.reminder.ui.activity.WebViewActivity;
import com.valrato.water.reminder.tracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The Info screen's rows, and the web page its policy row opens. */
@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    private MainActivity main;

    @Before
    public void setUp() {
        Screen.freshInstall();
        // startMain leaves Home showing; displayView switches to Info, and the idle lets that
        // switch land.
        main = startMain(2500);
        main.displayView(R.id.nav_info, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private Intent click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachRowDoesWhatItsLabelSays() {
        assertEquals("1.0", ((TextView) main.findViewById(R.id.txt_app_version)).getText().toString());

        Intent policy = click(R.id.txt_privacy);
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        WebView page = Robolectric.buildActivity(WebViewActivity.class, policy).setup().get().findViewById(R.id.webview);
        // The policy row goes through WebViewActivity, which must load exactly the URL extra it
        // was given.
        assertEquals(policy.getStringExtra("URL"), shadowOf(page).getLastLoadedUrl());
        assertEquals("https://www.example.com/licenses", click(R.id.ll_licenses).getStringExtra("URL"));

        Intent mail = click(R.id.ll_ContactUS);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());

        // The share row wraps its send intent in a chooser, so the real intent is read from
        // EXTRA_INTENT.
        Intent share = click(R.id.ll_Share_App).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String store = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));

        assertEquals("market://details?id=" + main.getPackageName(), click(R.id.ll_Rate_This_App).getDataString());
        assertEquals("market://search?q=pub:Example%20Developer", click(R.id.ll_More_Apps).getDataString());
        int[] rows = {R.id.ll_like_us_on_facebook, R.id.ll_follow_us_on_instagram, R.id.ll_follow_us_on_twitter,
                R.id.ll_visit_our_website};
        // Matched by index with rows; the empty suffix means the website row opens the base page
        // itself.
        String[] pages = {"/facebook", "/instagram", "/twitter", ""};
        for (int i = 0; i < rows.length; i++) {
            Intent open = click(rows[i]);
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals("https://www.example.com" + pages[i], open.getDataString());
        }

        // Without the store app, rating opens the same page on the web.
        shadowOf(main.getApplication()).checkActivities(true);
        // checkActivities(true) makes starting an intent with no handler fail. Only the web store
        // intent is registered, so the rate row must send that one instead of the market link.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), new ResolveInfo());
        assertEquals(store, click(R.id.ll_Rate_This_App).getDataString());

        // Remove ads opens the purchase sheet, found by its fragment tag.
        click(R.id.ll_remove_ad);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(InAppPurchaseBottomFragment.TAG));
    }
}
