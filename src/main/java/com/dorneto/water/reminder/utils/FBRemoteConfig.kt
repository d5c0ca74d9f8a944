/*
 * Reads settings from Firebase Remote Config and copies the non-empty ad and purchase values into
 * static fields of AppAdmob and AppPurchase and into shared preferences. setFirebaseRemoteConfig
 * sets a one-hour minimum fetch interval and starts fetchAndActivate. When that finishes, it
 * passes the same Remote Config instance to getFirebaseRemoteConfigKeys, which calls the per-area
 * readers in a fixed order. The ad and purchase readers each catch their own exceptions, so a
 * failure in one does not stop the other.
 */
package com.dorneto.water.reminder.utils

import android.app.Activity
import android.text.TextUtils
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils
import com.dorneto.water.reminder.inAppBilling.AppPurchase
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class FBRemoteConfig {
    companion object {
        const val TAG = "RemoteConfig"
        const val KEY_PLACE_API_KEY= "place_api_key_android"
        /**
         * With a null activity it returns before Remote Config is touched, so nothing is fetched
         * and no field or preference changes.
         */
        fun setFirebaseRemoteConfig(activity: Activity?) {
            if (activity == null) return
            val mFirebaseRemoteConfig: FirebaseRemoteConfig =
                FirebaseRemoteConfig.getInstance()
            try {
                // Firebase serves cached values for fetches made within 3600 seconds of the last
                // successful one. Repeated launches inside an hour therefore reuse those values
                // instead of contacting the server.
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build()
                mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
                // The listener is registered with the activity, so Firebase ties it to that
                // activity's lifecycle.
                mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(activity) { task: Task<Boolean> ->
                        if (task.isSuccessful) {
                            // The result is true when newly fetched values were activated. It is
                            // false when the active values were already current.
                            val updated = task.result
                            AppLog.e("$TAG setFirebaseRemoteConfig Fetch  succeeded $updated")
                        } else {
                            AppLog.e("$TAG setFirebaseRemoteConfig Fetch  failed")
                        }
                        // Values are read whether or not the fetch succeeded
                        getFirebaseRemoteConfigKeys(activity, mFirebaseRemoteConfig)
                    }
            } catch (e: Exception) {
                // This catch only covers errors thrown while building the settings or starting the
                // fetch. A failed fetch is reported later through the listener's else branch.
                AppLog.e("$TAG setFirebaseRemoteConfig $e")
            }
        }

        /**
         * Runs on the main thread from the fetch listener. The ad values are stored before the
         * purchase values.
         */
        private fun getFirebaseRemoteConfigKeys(
            activity: Activity?,
            mFirebaseRemoteConfig: FirebaseRemoteConfig
        ) {
            if (activity == null) return
            fetchAppCommonsValues(activity, mFirebaseRemoteConfig)
            fetchGoogleAPIValues(activity, mFirebaseRemoteConfig)
            fetchAdMobValues(activity, mFirebaseRemoteConfig)
            fetchAppUpdateValues(activity, mFirebaseRemoteConfig)
            fetchAppRatingValues(activity, mFirebaseRemoteConfig)
            fetchInAppPurchaseValues(activity, mFirebaseRemoteConfig)
        }

        private fun fetchGoogleAPIValues(
            activity: Activity?,
            mFirebaseRemoteConfig: FirebaseRemoteConfig
        ) {
        }

        private fun fetchAppCommonsValues(
            activity: Activity?,
            mFirebaseRemoteConfig: FirebaseRemoteConfig
        ) {
        }

        private fun fetchAppUpdateValues(
            activity: Activity?,
            mFirebaseRemoteConfig: FirebaseRemoteConfig
        ) {
        }

        private fun fetchAppRatingValues(
            activity: Activity?,
            mFirebaseRemoteConfig: FirebaseRemoteConfig
        ) {
        }

        private fun fetchInAppPurchaseValues(
            activity: Activity?,
            mFirebaseRemoteConfig: FirebaseRemoteConfig
        ) {
            try {
                // Remote Config returns an empty string for a key with no value. In that case the
                // static field is cleared to "", but the preference keeps whatever was saved on an
                // earlier run.
                AppPurchase.purchasePopUpFrequency =
                    mFirebaseRemoteConfig.getString("android_in_app_purchase_popup")
                if (!TextUtils.isEmpty(AppPurchase.purchasePopUpFrequency)) {
                    SharedPreferenceUtils.getInstance(activity)
                        .putString("android_in_app_purchase_popup",
                            AppPurchase.purchasePopUpFrequency)
                    AppLog.e(TAG + " fetchInAppPurchaseValues purchasePopUpFrequency " + AppPurchase.purchasePopUpFrequency)
                }

            } catch (e: Exception) {
                AppLog.e(TAG + " fetchInAppPurchaseValues " + e)
            }
        }

        private fun fetchAdMobValues(
            activity: Activity?,
            mFirebaseRemoteConfig: FirebaseRemoteConfig
        ) {
            try {
                // All four fields are read before any of them is saved. If the third read threw,
                // the first two fields would already be updated, but the catch would skip every
                // preference write.
                AppAdmob.interstitialAdTime =
                    mFirebaseRemoteConfig.getString("android_admob_interstitial_time")
                AppAdmob.openAdTime =
                    mFirebaseRemoteConfig.getString("android_admob_open_ad_time")
                AppAdmob.nativeAdFrequency =
                    mFirebaseRemoteConfig.getString("android_admob_native_frequency")
                AppAdmob.rewardAdType =
                    mFirebaseRemoteConfig.getString("android_admob_rewarded_type")
                // TextUtils.isEmpty treats null and "" alike. Each value is saved on its own, so
                // an empty openAdTime does not block saving interstitialAdTime. The preference
                // keys repeat the Remote Config key names.
                if (!TextUtils.isEmpty(AppAdmob.interstitialAdTime)) {
                    AppLog.e(TAG + " fetchAdMobValues interstitialAdTime " + AppAdmob.interstitialAdTime)
                    SharedPreferenceUtils.getInstance(activity).putString(
                        "android_admob_interstitial_time", AppAdmob.interstitialAdTime
                    )
                }
                if (!TextUtils.isEmpty(AppAdmob.openAdTime)) {
                    AppLog.e(TAG + " fetchAdMobValues openAdTime " + AppAdmob.openAdTime)
                    SharedPreferenceUtils.getInstance(activity).putString(
                        "android_admob_open_ad_time", AppAdmob.openAdTime
                    )
                }
                if (!TextUtils.isEmpty(AppAdmob.nativeAdFrequency)) {
                    AppLog.e(TAG + " fetchAdMobValues nativeAdFrequency " + AppAdmob.nativeAdFrequency)
                    SharedPreferenceUtils.getInstance(activity).putString(
                        "android_admob_native_frequency",
                        AppAdmob.nativeAdFrequency
                    )
                }
                if (!TextUtils.isEmpty(AppAdmob.rewardAdType)) {
                    AppLog.e(TAG + " fetchAdMobValues rewardAdType " + AppAdmob.rewardAdType)
                    SharedPreferenceUtils.getInstance(activity).putString(
                        "android_admob_rewarded_type",
                        AppAdmob.rewardAdType
                    )
                }
            } catch (e: Exception) {
                AppLog.e(TAG + " fetchAdMobValues " + e)
            }

        }
    }
}
