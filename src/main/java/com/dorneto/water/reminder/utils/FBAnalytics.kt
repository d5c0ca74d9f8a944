/*
 * Logs a named Firebase Analytics event with no parameters and writes it to the app log. A null
 * context does nothing.
 */
package com.dorneto.water.reminder.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object FBAnalytics {

    @JvmStatic
    fun onFirebaseEventLog(context: Context?, eventName: String) {
        if (context == null) return
        FirebaseAnalytics.getInstance(context).logEvent(eventName, Bundle())
        AppLog.e("FBAnalytics onFirebaseEventLog $eventName")
    }
}
