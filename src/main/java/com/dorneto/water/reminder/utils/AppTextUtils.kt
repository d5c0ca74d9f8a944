/*
 * Null-safe emptiness checks that Java callers can reach as static methods.
 */
package com.dorneto.water.reminder.utils

object AppTextUtils {

    @JvmStatic
    fun isTextNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotNullOrEmptyText(text: String?): Boolean = !text.isNullOrEmpty()
}
