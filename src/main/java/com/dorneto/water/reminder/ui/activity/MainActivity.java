/*
 * Runs the app's main screen. On creation it starts the ad consent check, sets up shared
 * preferences, remote config and billing, fills the shared container map, wires the navigation
 * drawer and shows the home fragment. Drawer choices go through displayView, which swaps the
 * fragment in the container and checks the matching menu item. Unless ads have been removed, it
 * also runs the interstitial timer check. The Ad_Remove_Count preference, read once in onCreate,
 * decides whether interstitials load and whether the remove-ads menu item shows. Back presses
 * close the drawer first, then may show a rating pop-up while the Is_RATING preference is unset
 * and a connection is available.
 */
package com.dorneto.water.reminder.ui.activity;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.BillingClient;
import com.appaspect.rateapp.ratinglibrary.LaterListener;
import com.appaspect.rateapp.ratinglibrary.NoThanksListener;
import com.appaspect.rateapp.ratinglibrary.RateAppListener;
import com.appaspect.rateapp.ratinglibrary.RateAppPopUp;
import com.valrato.water.reminder.tracker.R;
import com.dorneto.water.reminder.AppApplication;
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.inAppBilling.AppPurchase;
import com.dorneto.water.reminder.ui.fragment.GraphData_Fragment;
import com.dorneto.water.reminder.ui.fragment.History_Fragment;
import com.dorneto.water.reminder.ui.fragment.Home_Fragment;
import com.dorneto.water.reminder.ui.fragment.Info_Fragment;
import com.dorneto.water.reminder.ui.fragment.Setting_Fragment;
import com.dorneto.water.reminder.utils.AppAdmob;
import com.dorneto.water.reminder.utils.AppLog;
import com.dorneto.water.reminder.utils.DW_Constants;
import com.dorneto.water.reminder.utils.FBRemoteConfig;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private final String TAG = "Main_Activity";
    private DrawerLayout drawer;
    private NavigationView navigationView;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Cached copy of the Is_RATING preference. It is re-read on each back press and inside
     * rate_dailog, so a value stored by a pop-up listener is picked up the next time.
     */
    private boolean rating_flag;
    private ActionBarDrawerToggle toggle;
    /**
     * Read only in onCreate and not refreshed anywhere in this class. It gates interstitial
     * loading, the timer check in displayView and the remove-ads menu item.
     */
    private boolean Ad_Remove_Flag;
    private BillingClient billingClient;
    private ConsentInformation consentInformation;
    /**
     * Both the consent callback and the direct check in takeUserConsent can reach
     * initializeMobileAdsSdk, so this flag limits SDK setup to a single run.
     */
    private AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        // Consent is requested first, but asynchronously; ad SDK setup waits for the consent
        // result rather than for the rest of onCreate.
        takeUserConsent();

        // Sets the static preferences holder that every later read in this class uses, including
        // the Ad_Remove_Count read below and the reads in onBackPressed, so it must run before
        // them.
        SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(this);
        FBRemoteConfig.Companion.setFirebaseRemoteConfig(this);
        AppPurchase.Companion.startBillingConnection(0, this, null);
        AppPurchase.Companion.setPurchasePopUpCounter(this);

        Ad_Remove_Flag = SharedPreferenceUtils.sharedPreferenceUtils.getBoolean("Ad_Remove_Count", false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Fills DW_Constants.hm_container_list before the home fragment is attached a few lines
        // below.
        add_default_Cotainers();

        // Init navigation drawer...
        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        // The toggle links the toolbar's drawer button to the drawer. syncState makes the icon
        // match the drawer's current open or closed state.
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // The first fragment uses the same "Home_Fragment" tag as displayView and adds no back
        // stack entry.
        fragmentTransaction.replace(R.id.container, new Home_Fragment(), "Home_Fragment");
        fragmentTransaction.commit();

        // Logs a Base64 SHA digest of each signing certificate of the named package. A missing
        // package or digest algorithm is only logged, and startup goes on.
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.valrato.water.reminder.tracker", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.e("PackageManager", e.toString());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Interstitials are only set up when ads have not been removed; displayView checks the
        // same flag before its timer check.
        if (!Ad_Remove_Flag) {
            loadInterstialsAds();
        }

        // From Android 13 on, posting notifications needs a runtime grant, so the permission is
        // requested only when it is not already held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        }
    }

    @Override
    public void onBackPressed() {
        drawer = findViewById(R.id.drawer_layout);
        rating_flag = SharedPreferenceUtils.sharedPreferenceUtils.getBoolean("Is_RATING");

        SharedPreferenceUtils.sharedPreferenceUtils.getBoolean("AppLaunch_FirstTime", false);
        AppLog.e(" onBackPressed getBackStackEntryCount " + fragmentManager.getBackStackEntryCount());

        // Order matters: an open drawer only closes. Otherwise, when online and not yet rated, the
        // rating pop-up takes the place of the normal back action. For example, offline with
        // Is_RATING false, the activity simply goes back.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);

        } else {
            if (DW_Constants.isConnectionAvailable(this)) {

                if (!rating_flag) {
                    rate_dailog();
                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Checks the flag again, so an already rated state falls back to the normal back action.
     * Otherwise it builds the pop-up and wires one listener per button.
     */
    private void rate_dailog() {
        rating_flag = SharedPreferenceUtils.sharedPreferenceUtils.getBoolean("Is_RATING");

        if (rating_flag) {
            super.onBackPressed();
        } else {
            RateAppPopUp rateAppPopUp = new RateAppPopUp(this, "");
            rateAppPopUp.setTitle(this.getResources().getString(R.string.app_name)).setHeader_Background_Color(getResources().getColor(R.color.colorPrimary)).setHeader_Text_Color(getResources().getColor(R.color.bg_white_color)).setTheme(11).setRatingRestriction(3).showAfter(1);

            // Rate and no-thanks both store Is_RATING as true and finish, so later back presses
            // skip the pop-up.
            rateAppPopUp.setRateAppListener(
                    new RateAppListener() {
                        @Override
                        public void onRateApp() {
                            SharedPreferenceUtils.sharedPreferenceUtils.putBoolean("Is_RATING", true);
                            MainActivity.this.finish();
                        }
                    });

            rateAppPopUp.setLaterListener(
                    new LaterListener() {
                        @Override
                        public void onLater() {
                            // Later finishes without storing the flag, so the pop-up shows again
                            // on the next back press.
                            MainActivity.this.finish();
                        }
                    });

            rateAppPopUp.setNoThanksListener(
                    new NoThanksListener() {
                        @Override
                        public void onNoThanks() {
                            SharedPreferenceUtils.sharedPreferenceUtils.putBoolean("Is_RATING", true);
                            MainActivity.this.finish();
                        }
                    });
        }
    }

    /**
     * Starts the interstitial timer before loading the ad. displayView later calls
     * checkInterstitialAdTimer against this timer on each navigation.
     */
    private void loadInterstialsAds() {
        AppAdmob.Companion.setInterstitialAdTimer(this);
        AppAdmob.Companion.loadInterstitialAd(this, this);
    }

    public void takeUserConsent() {
        // The debug settings force the EEA consent geography for the listed test device hash, so
        // the consent form path can be exercised on that device.
        ConsentDebugSettings consentDebugSettings = new ConsentDebugSettings.Builder(this).setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA).addTestDeviceHashedId("D46205503D79192FFA764D18BC477BBF").build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setConsentDebugSettings(consentDebugSettings).build();

        //obtain an instance of the ConsentInformation class
        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        // The update runs asynchronously. On success it loads the form if one is needed, and the
        // success callback then decides on ad setup. A failed update is only logged.
        consentInformation.requestConsentInfoUpdate(this,
                params, () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, loadAndShowError -> {
                        // check if an error has occurred
                        if (loadAndShowError != null) {
                            Log.w(TAG, String.format("%s: %s", loadAndShowError.getErrorCode(), loadAndShowError.getMessage()));
                        }
                        // This runs even after a form error, so consent stored earlier can still
                        // start the ad SDK.
                        if (consentInformation.canRequestAds()) {
                            initializeMobileAdsSdk();
                        }
                    });
                }, requestConsentError -> Log.w(TAG, String.format("%s: %s", requestConsentError.getErrorCode(), requestConsentError.getMessage())));

        // Consent from an earlier session may already allow ads.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value: the first call sees false, stores true and goes
        // on; any later call sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        AppAdmob.Companion.initializeMobileSDK(this, new AppApplication.AppOpenAdManager());
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Handle navigation view item clicks here.
        displayView(menuItem.getItemId(), true);
        return true;
    }

    /**
     * Swaps the fragment for a drawer item id and updates the drawer's checked item. Every
     * exception is caught and logged, so a failed navigation leaves the current screen in place.
     */
    public void displayView(int viewId, boolean clearBackStack) {
        try {
            DW_Constants.hideSoftKeyboard(this);
            int menu_position = 0;
            try {
                fragmentManager = getSupportFragmentManager();
                // With clearBackStack set, back stack entries are popped before the new
                // transaction is begun.
                if (clearBackStack) {
                    for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
                        fragmentManager.popBackStack();
                    }
                }
                fragmentManager = getSupportFragmentManager();
                // The new transaction is kept in the field and captured below by the delayed
                // commit.
                fragmentTransaction = fragmentManager.beginTransaction();

            } catch (Exception e) {
                Log.e("fragmentManager Exception", "::" + e.toString());
            }

            // An unknown viewId leaves fragment null and menu_position 0. An empty transaction is
            // committed and the first menu item is checked.
            Fragment fragment = null;
            String tag = "";

            if (viewId == R.id.nav_home) {

                fragment = new Home_Fragment();
                tag = "Home_Fragment";
                // menu_position picks the menu item checked below. The menu order must stay home,
                // history, graph, setting, info (0 to 4).
                menu_position = 0;

            } else if (viewId == R.id.nav_history) {

                fragment = new History_Fragment();
                tag = "History_Fragment";
                menu_position = 1;

            } else if (viewId == R.id.nav_graph) {

                fragment = new GraphData_Fragment();
                tag = "GraphData_Fragment";
                menu_position = 2;

            } else if (viewId == R.id.nav_setting) {

                fragment = new Setting_Fragment();
                tag = "Setting_Fragment";
                menu_position = 3;

            } else if (viewId == R.id.nav_info) {

                fragment = new Info_Fragment();
                tag = "Info_Fragment";
                menu_position = 4;

            }

            if (fragment != null) {
                fragmentTransaction.replace(R.id.container, fragment, tag);
            }

            // Each navigation runs the interstitial timer check unless ads have been removed.
            if (!Ad_Remove_Flag) {
                AppAdmob.Companion.checkInterstitialAdTimer(this, this);
            }

            Handler handler = new Handler();
            // The commit runs 500 ms later on this thread's looper, each choice its own transaction,
            // and may land after the screen has been left and its state saved.
            final FragmentTransaction transaction = fragmentTransaction;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    transaction.commitAllowingStateLoss();
                }
            }, 500);

            // The item is checked both by index and by id, so menu_position and viewId must refer
            // to the same menu entry. For example, nav_graph gives index 2 and the nav_graph id.
            MenuItem item = navigationView.getMenu().getItem(menu_position);
            item.setChecked(true);
            navigationView.setCheckedItem(viewId);

            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            // A fresh local lookup of the drawer closes it after every choice, even if the delayed
            // commit has not run yet.
            drawer.closeDrawer(GravityCompat.START);

        } catch (Exception e) {
            Log.e("displayView Exception", "::" + e.toString());
        }
    }

    /**
     * Creates a new static map on each call, replacing any earlier one. Each container name maps
     * to its DW_Constants amount, and "Others" maps to the customize amount.
     */
    public void add_default_Cotainers() {
        DW_Constants.hm_container_list = new HashMap<>();
        DW_Constants.hm_container_list.put("Glass", DW_Constants.CONTAINER_ML_GLASS);
        DW_Constants.hm_container_list.put("Jar", DW_Constants.CONTAINER_ML_JAR);
        DW_Constants.hm_container_list.put("Bottle", DW_Constants.CONTAINER_ML_BOTTLE);
        DW_Constants.hm_container_list.put("Cup", DW_Constants.CONTAINER_ML_CUP);
        DW_Constants.hm_container_list.put("Mug", DW_Constants.CONTAINER_ML_MUG);
        DW_Constants.hm_container_list.put("Sipper", DW_Constants.CONTAINER_ML_SIPPER);
        DW_Constants.hm_container_list.put("Others", DW_Constants.CONTAINER_ML_CUSTOMIZE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_ad_remove, menu);

        MenuItem item = menu.findItem(R.id.ad_remove_subscription);
        // The remove-ads item shows only while ads are active, following the flag read in
        // onCreate.
        if (!Ad_Remove_Flag) {
            item.setVisible(true);
        } else {
            item.setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The remove-ads item opens the purchase sheet and consumes the click; other items go to
        // the default handling.
        if (id == R.id.ad_remove_subscription) {
            AppPurchase.Companion.openInAppPurchaseBottomFragment(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
