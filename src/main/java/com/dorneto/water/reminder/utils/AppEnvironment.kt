/*
 * Fixed flags read by AppLog: production on, debug and test-debug both off.
 */
package com.dorneto.water.reminder.utils

import kotlin.jvm.JvmStatic

object AppEnvironment {

    @JvmStatic
    fun isProduction(): Boolean {
        return true
    }

    fun isTestDebug(): Boolean {
        return false
    }

    @JvmStatic
    fun isDebug(): Boolean {
        return false
    }


}
