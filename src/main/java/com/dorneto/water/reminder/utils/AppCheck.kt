/*
 * Installs Firebase App Check with the Play Integrity provider on an IO-dispatcher coroutine, so
 * the caller returns at once and is never told when setup finishes. A null context makes the call
 * a no-op.
 */
package com.dorneto.water.reminder.utils

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppCheck {
    companion object {
        const val TAG = "AppCheck"
        fun setAppCheck(context: Context?) {
            context ?: return
            try {
                CoroutineScope(Dispatchers.IO).launch {
                    // Firebase is initialized first because FirebaseAppCheck.getInstance() reads
                    // the default FirebaseApp.
                    FirebaseApp.initializeApp(context)
                    val firebaseAppCheck = FirebaseAppCheck.getInstance()
                    firebaseAppCheck.installAppCheckProviderFactory(
                        PlayIntegrityAppCheckProviderFactory.getInstance()
                    )
                }
            } catch (e: Exception) {
                AppLog.e("AppCheck PlayIntegrityAppCheckProviderFactory initializeApp " + e)
            }
        }
    }
}
