/*
 * Configures AppLovin and AdColony mediation for Google Mobile Ads requests. Two methods attach
 * network extras to an AdRequest.Builder and return that same builder so calls can be chained
 * before build(). The other two set privacy options and start or inspect a network's SDK from a
 * context. Every method catches Exception and only logs it, so callers never see a failure, and a
 * null context makes the setup methods return early.
 */
package com.dorneto.water.reminder.utils

import android.content.Context
import com.applovin.mediation.AppLovinExtras
import com.applovin.mediation.ApplovinAdapter
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VersionInfo
import com.jirbo.adcolony.AdColonyAdapter
import com.jirbo.adcolony.AdColonyBundleBuilder

class AppMediation {
    companion object {
        const val TAG = "AppMediation"
        /**
         * Returns the same builder it was given, with the AppLovin extras already attached.
         */
        fun setAppLovinAddNetworkExtrasBundle(adRequestBuilder: AdRequest.Builder): AdRequest.Builder {
            try {
                // The run block only scopes the temporary extras builder. If building the extras
                // throws, the request builder is still returned, just without AppLovin extras.
                run {
                    val builder = AppLovinExtras.Builder()
                    builder.setMuteAudio(true)
                    val extras = builder.build()
                    adRequestBuilder.addNetworkExtrasBundle(ApplovinAdapter::class.java, extras)
                }
            } catch (e: Exception) {
                AppLog.e("AppMediation setAppLovinAddNetworkExtrasBundle  $e")
            }
            return adRequestBuilder
        }

        fun getAppLovinMediationAdapter(context: Context?) {
            if (context == null) {
                return
            }
            try {
                // The privacy flags are applied before getInstance and initializeSdk, so they are
                // already set when the SDK starts.
                AppLovinPrivacySettings.setHasUserConsent(true, context)
                AppLovinPrivacySettings.setIsAgeRestrictedUser(true, context)

                val settings = AppLovinSdkSettings(context)
                settings.setExceptionHandlerEnabled(true)
                settings.setVerboseLogging(true)
                settings.setMuted(true)

                val appLovinSdk = AppLovinSdk.getInstance(settings, context)

                // This lambda runs once initialization completes. It only logs the country code
                // and the whole configuration, and nothing is returned to the caller.
                appLovinSdk.initializeSdk { configuration ->
                    AppLog.e("AppMediation getAppLovinMediationAdapter onSdkInitialized getCountryCode ${configuration.countryCode}")
                    AppLog.e("AppMediation getAppLovinMediationAdapter onSdkInitialized toString $configuration")
                }
            } catch (e: Exception) {
                AppLog.e("AppMediation getAppLovinMediationAdapter  $e")
            }
        }


        fun getAdColonyMediationAdapter(context: Context?) {
            if (context == null) {
                return
            }
            try {
                val appOptions = AdColonyMediationAdapter.getAppOptions()
                appOptions.setPrivacyFrameworkRequired("GDPR", true)
                appOptions.setPrivacyConsentString("GDPR", "1")

                // A new adapter instance is created only to read its adapter and SDK versions,
                // which are logged and then discarded.
                val adapter = AdColonyMediationAdapter()
                val versionInfo: VersionInfo = adapter.versionInfo
                val sdkVersionInfo: VersionInfo = adapter.sdkVersionInfo

                // %03d pads the micro part to three digits, so major 4, minor 2 and micro 5 give
                // "Adapter version: 4.2.005".
                val adapterVersion = String.format(
                    "Adapter version: %d.%d.%03d",
                    versionInfo.majorVersion,
                    versionInfo.minorVersion,
                    versionInfo.microVersion
                )

                AppLog.e("AppMediation getAdColonyMediationAdapter $adapterVersion")

                val sdkVersion = String.format(
                    "SDK version: %d.%d.%03d",
                    sdkVersionInfo.majorVersion,
                    sdkVersionInfo.minorVersion,
                    sdkVersionInfo.microVersion
                )

                AppLog.e("AppMediation getAdColonyMediationAdapter $sdkVersion")

            } catch (e: Exception) {
                AppLog.e("AppMediation getAdColonyMediationAdapter  $e")
            }
        }

        /**
         * Follows the same pattern as the AppLovin variant: the extras are added before the
         * builder is returned.
         */
        fun setAdColonyAddNetworkExtrasBundle(adRequestBuilder: AdRequest.Builder): AdRequest.Builder {
            try {
                run {
                    // If building the bundle throws, the catch below logs it and the builder is
                    // returned without AdColony extras.
                    val adColonyBundleBuilder = AdColonyBundleBuilder.build()
                    adRequestBuilder.addNetworkExtrasBundle(
                        AdColonyAdapter::class.java,
                        adColonyBundleBuilder
                    )
                }
            } catch (e: Exception) {
                AppLog.e("AppMediation setAdColonyAddNetworkExtrasBundle  $e")
            }
            return adRequestBuilder
        }
    }
}
