/*
 * Central helper for the Google Mobile Ads SDK. Each path that loads or shows an ad first checks
 * the stored remove-ads flag and does nothing once it is set. initializeMobileSDK registers the
 * AppOpenAdManager with the Application and starts the SDK, and the SDK's completion starts the
 * first app-open load. Interstitials are cached in companion state, preloaded by
 * loadInterstitialAd, and shown by checkInterstitialAdTimer no more often than a remote interval
 * allows; the last show time is kept in preferences. Native and banner ads are placed in a
 * caller's LinearLayout, which is hidden when loading fails.
 */
package com.dorneto.water.reminder.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorneto.water.reminder.AppApplication
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdView
import com.valrato.water.reminder.tracker.R

class AppAdmob {
    companion object {
        const val TAG = "AppAdmob"
        /**
         * Preference key for the wall-clock milliseconds of the last interstitial shown, or of the
         * last setInterstitialAdTimer call.
         */
        private const val KEY_LAST_INTERSTITIAL = "Last_Interstitial_Ad_Time"

        // Set by FBRemoteConfig from the remote values.
        var interstitialAdTime: String = ""
        var openAdTime: String = ""
        var nativeAdFrequency: String = ""
        var rewardAdType: String = ""

        /**
         * One cached interstitial shared by every screen. It is null while none is loaded and
         * after it is taken for showing.
         */
        private var interstitialAd: InterstitialAd? = null
        private var isInterstitialLoading = false
        private var appOpenAdManager: AppApplication.AppOpenAdManager? = null

        /** True once the remove-ads purchase is stored: then nothing loads. */
        internal fun isAdRemoved(context: Context): Boolean =
            SharedPreferenceUtils.getInstance(context).getBoolean(SharedPreferenceUtils.KEY_Ad_Remove_Count, false)

        fun initializeMobileSDK(activity: Activity?, appOpenAdManager: AppApplication.AppOpenAdManager) {
            // Once paid, no callbacks are registered and the SDK is not started.
            if (activity == null || isAdRemoved(activity)) return
            // One manager at a time: a new MainActivity passes a new one.
            this.appOpenAdManager?.let { activity.application.unregisterActivityLifecycleCallbacks(it) }
            this.appOpenAdManager = appOpenAdManager
            activity.application.registerActivityLifecycleCallbacks(appOpenAdManager)
            // The first app-open request waits until SDK initialization completes.
            MobileAds.initialize(activity) { appOpenAdManager.loadAd(activity) }
        }

        /** Starts the interstitial interval from now. */
        fun setInterstitialAdTimer(context: Context?) {
            if (context == null) return
            // checkInterstitialAdTimer measures from this stamp, so the next interstitial waits a
            // full interval from this call.
            SharedPreferenceUtils.getInstance(context).putLong(KEY_LAST_INTERSTITIAL, System.currentTimeMillis())
        }

        fun loadInterstitialAd(context: Context?, activity: Activity?) {
            if (context == null || activity == null || isAdRemoved(context)) return
            // Allows at most one cached or in-flight ad. Any extra call returns here.
            if (interstitialAd != null || isInterstitialLoading) return
            isInterstitialLoading = true
            InterstitialAd.load(activity, context.getString(R.string.GOOGLE_Admob_INTERSTITIAL_KEY),
                AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        isInterstitialLoading = false
                        interstitialAd = ad
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        isInterstitialLoading = false
                        AppLog.e("$TAG interstitial failed to load: ${error.message}")
                    }
                })
        }

        /**
         * Shows the loaded interstitial once the seconds in "android_admob_interstitial_time" have
         * passed since the last one; returns whether it showed.
         */
        fun checkInterstitialAdTimer(context: Context?, activity: AppCompatActivity?): Boolean {
            if (context == null || activity == null || isAdRemoved(context)) return false
            val ad = interstitialAd
            // With nothing loaded, this starts a load and reports not shown, so the caller
            // continues without an ad.
            if (ad == null) {
                loadInterstitialAd(context, activity)
                return false
            }
            val prefs = SharedPreferenceUtils.getInstance(context)
            // Seconds taken from the remote value, where missing or non-numeric means 0 (no wait).
            // With "60" and a last show 45000 ms ago, 45000 < 60000 returns false. After 60 s, the
            // ad shows.
            val seconds = prefs.getString("android_admob_interstitial_time")?.toLongOrNull() ?: 0L
            val now = System.currentTimeMillis()
            if (now - prefs.getLong(KEY_LAST_INTERSTITIAL) < seconds * 1000) return false
            // The ad is taken from the cache and the time stamped before show, so a call while it
            // is on screen finds nothing to show. The load below prepares the next ad.
            interstitialAd = null
            prefs.putLong(KEY_LAST_INTERSTITIAL, now)
            ad.show(activity)
            loadInterstitialAd(context, activity)
            return true
        }

        /**
         * Loads the same way as populateNativeAdFullView; only layoutId changes the look.
         */
        fun populateNativeAdRowView(context: Context?, activity: Activity?, container: LinearLayout?, layoutId: Int) {
            loadNativeAd(context, container, layoutId)
        }

        fun populateNativeAdFullView(context: Context?, activity: Activity?, container: LinearLayout?, layoutId: Int) {
            loadNativeAd(context, container, layoutId)
        }

        /** Loads a native ad into the container with the given layout; a failed load leaves it empty and hidden. */
        private fun loadNativeAd(context: Context?, container: LinearLayout?, layoutId: Int) {
            if (context == null || container == null || isAdRemoved(context)) return
            AdLoader.Builder(context, context.getString(R.string.GOOGLE_Admob_Native_KEY))
                .forNativeAd { nativeAd ->
                    val adView = LayoutInflater.from(context).inflate(layoutId, container, false) as NativeAdView
                    // A layout without one of these ids gets null here, and the ?. calls below
                    // skip that asset.
                    val headline = adView.findViewById<TextView>(R.id.ad_headline)
                    val body = adView.findViewById<TextView>(R.id.ad_body)
                    val callToAction = adView.findViewById<TextView>(R.id.ad_call_to_action)
                    headline?.text = nativeAd.headline
                    body?.text = nativeAd.body
                    callToAction?.text = nativeAd.callToAction
                    adView.setHeadlineView(headline)
                    adView.setBodyView(body)
                    adView.setCallToActionView(callToAction)
                    // Called after the asset views are assigned, so the ad is bound to all of
                    // them.
                    adView.setNativeAd(nativeAd)
                    // Replaces any earlier ad or other content in the container.
                    container.removeAllViews()
                    container.addView(adView)
                    container.visibility = View.VISIBLE
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        AppLog.e("$TAG native ad failed to load: ${error.message}")
                        container.removeAllViews()
                        container.visibility = View.GONE
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }

        /** Puts a banner AdView in the container; a failed load leaves it empty and hidden. */
        fun loadBannerAds(activity: Activity?, container: LinearLayout?) {
            if (activity == null || container == null || isAdRemoved(activity)) return
            // A new AdView on each call. The previous one is dropped by removeAllViews below.
            val adView = AdView(activity)
            adView.setAdUnitId(activity.getString(R.string.GOOGLE_Admob_BANNERS_KEY))
            adView.setAdSize(AdSize.BANNER)
            adView.setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    AppLog.e("$TAG banner failed to load: ${error.message}")
                    container.removeAllViews()
                    container.visibility = View.GONE
                }
            })
            container.removeAllViews()
            container.addView(adView)
            // The view is already in the container when the request starts, so the banner fills
            // that spot when it arrives.
            adView.loadAd(AdRequest.Builder().build())
        }
    }
}
