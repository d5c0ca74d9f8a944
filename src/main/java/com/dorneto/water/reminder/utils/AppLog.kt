/*
 * Wraps android.util.Log so messages reach logcat or standard output only when the AppEnvironment
 * flags allow it, all under one shared tag. With the values AppEnvironment returns now, every
 * check below is false and nothing is written.
 */
package com.dorneto.water.reminder.utils

import android.util.Log
import kotlin.jvm.JvmStatic

object AppLog {
    const val TAG = "DrinkingWater:"

    @JvmStatic
    fun e(message: String?) {
        if (AppEnvironment.isDebug() || !AppEnvironment.isProduction()) {
            // A null message becomes an empty string for logcat, while println below prints it as
            // "null".
            Log.e(TAG, message ?: "")
        }
        if (AppEnvironment.isTestDebug()) {
            println(message)
        }
    }

    @JvmStatic
    fun l(message: String?) {
        e(message)
    }

    @JvmStatic
    fun i(message: String?) {
        if (AppEnvironment.isDebug() || !AppEnvironment.isProduction()) {
            Log.i(TAG, message ?: "")
        }
        if (AppEnvironment.isTestDebug()) {
            println(message)
        }
    }

    @JvmStatic
    fun v(message: String?) {
        if (AppEnvironment.isDebug() || !AppEnvironment.isProduction()) {
            Log.v(TAG, message ?: "")
        }
        if (AppEnvironment.isTestDebug()) {
            println(message)
        }
    }

    @JvmStatic
    fun largeLog(tag: String, content: String) {
        if (AppTextUtils.isTextNullOrEmpty(content)) {
            return
        }
        if (AppEnvironment.isDebug() && !AppEnvironment.isProduction()) {
            // Text goes out in pieces of at most 4000 characters. For example, 9000 characters
            // logs 4000, recurses on 5000, logs 4000, then recurses and logs the last 1000.
            val max_str_length = 4000
            var new_content = content
            val content_length: Int = new_content.length
            // Strings over 500000 characters are dropped with a single warning instead of being
            // split.
            if (content_length > 500000) {
                Log.w("===Warning===", "====Ignoring Very Large String=== $content_length")
                return
            }
            if (content_length > max_str_length) {
                val sub = new_content.substring(0, max_str_length)
                Log.e(tag, sub)
                new_content = new_content.substring(max_str_length)
                largeLog(tag, new_content)
            } else {
                Log.e(tag, new_content)
            }
        }
        if (AppEnvironment.isTestDebug()) {
            println(content)
        }
    }

    @JvmStatic
    fun logMap(map: Map<String, String>) {
        if (map.isEmpty()) {
            return
        }
        // Unlike the level methods, test-debug alone also enables this block, but each line then
        // goes through e, which applies its own checks again.
        if (AppEnvironment.isDebug() || !AppEnvironment.isProduction() || AppEnvironment.isTestDebug()) {
            AppLog.e("---- ---- ---- ----")
            for ((key, value) in map) {
                AppLog.e(key + ":" + value)
            }
            AppLog.e("---- ---- ---- ----")
        }
    }
}
