/*
 * Holds the manager for the app-open ad, nested in the Application class.
 * AppAdmob.initializeMobileSDK registers an instance as activity lifecycle callbacks and calls
 * loadAd once the ads SDK has started. After that, activity start and stop events drive when a
 * cached ad is shown and when the next one is requested.
 */
package com.dorneto.water.reminder

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.dorneto.water.reminder.utils.AppAdmob
import com.dorneto.water.reminder.utils.AppLog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.valrato.water.reminder.tracker.R

class AppApplication : Application() {

    /** Loads the app-open ad and shows it when the app comes to the front, while unpaid. */
    class AppOpenAdManager : Application.ActivityLifecycleCallbacks {
        /**
         * Holds at most one loaded ad. It is cleared before showing, so each ad shows once.
         */
        private var appOpenAd: AppOpenAd? = null
        /**
         * Set while a request is in flight, so repeated calls don't start a second load.
         */
        private var isLoading = false
        /**
         * Activities now between onStart and onStop. For example, A starts (0 to 1, ad shown); A
         * opens B, so B starts (1 to 2) and A stops (2 to 1), and no ad shows.
         */
        private var startedActivities = 0

        fun loadAd(context: Context) {
            if (appOpenAd != null || isLoading || AppAdmob.isAdRemoved(context)) return
            isLoading = true
            AppOpenAd.load(context, context.getString(R.string.GOOGLE_Admob_Open_Ad_KEY), AdRequest.Builder().build(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        isLoading = false
                        appOpenAd = ad
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        isLoading = false
                        AppLog.e("AppOpenAdManager failed to load: ${error.message}")
                    }
                })
        }

        private fun showAdIfAvailable(activity: Activity) {
            if (AppAdmob.isAdRemoved(activity)) return
            val ad = appOpenAd
            if (ad != null) {
                // Cleared before show so the same ad can't be shown again. The loadAd call below
                // then finds the slot empty and requests the next ad.
                appOpenAd = null
                ad.show(activity)
            }
            // Runs whether or not an ad was shown, so a missing ad is requested again on this
            // foreground.
            loadAd(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            // The first started activity means the app came to the front.
            if (startedActivities++ == 0) showAdIfAvailable(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities--
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
