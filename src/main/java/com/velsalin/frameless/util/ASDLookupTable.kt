/*
 * Keeps an in-memory table of rad/scale pairs keyed by view size, video size and reveal type,
 * backed by a private shared-preferences file. loadMap reads stored entries once and drops
 * malformed or out-of-range ones. putValue writes accepted pairs both to the lookup table and to a
 * pending table. saveMap flushes only the pending pairs and then clears them. getMaxPair reads
 * only the in-memory table, so it finds stored entries only after loadMap.
 */
package com.velsalin.frameless.util

import android.content.Context

// Caches the largest valid rad/scale pair per view size, video size and reveal type,
// persisted in shared preferences.
object ASDLookupTable {
    private var init: Boolean = false
    private var ASD_PREFIX = "asd"
    private var ASD_PREFS_FILENAME = "ASDTable"

    // Stores all entries
    private var maxValues = HashMap<String, ASDValuePair>()

    // Track updated entries for saving
    private var updatedValues = HashMap<String, ASDValuePair>()

    fun loadMap(context: Context?) {
        if (init) {
            return
        }

        // With a null context nothing loads and init stays false, so a later call with a context
        // can still load.
        context?.let {
            val sharedPref = context.getSharedPreferences(ASD_PREFS_FILENAME, Context.MODE_PRIVATE)
            for (key in sharedPref.all.keys) {
                if (!key.startsWith(ASD_PREFIX)) {
                    continue
                }
                // Skip over the ASD_PREFIX
                val encodedString = key.substring(ASD_PREFIX.length)
                // Check that the encoded string will split nicely into 5 parts
                if (encodedString.split("x", ":").size != 5) {
                    continue
                }

                var value = sharedPref.getString(key, "None")!!
                var splits = value.split(",")
                // Check that the string will split nicely into exactly two parts
                if (splits.size != 2) {
                    continue
                }
                // Out-of-range pairs are skipped silently, e.g. "2.0,1.5" is dropped because 2.0
                // exceeds π/2 (about 1.571).
                if (isRadValid(splits[0].toDouble()) && isScaleValid(splits[1].toDouble())) {
                    maxValues[key.substring(ASD_PREFIX.length)] = ASDValuePair(
                        splits[0].toDouble(), splits[1].toDouble()
                    )
                }
            }
            // Set only once a context was given, so repeated calls skip rereading preferences.
            init = true
        }
    }

    fun saveMap(context: Context?) {
        if (updatedValues.isEmpty()) {
            return
        }

        context?.let {
            val sharedPref = context.getSharedPreferences(ASD_PREFS_FILENAME, Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            for (key in updatedValues.keys) {
                val value = updatedValues[key]!!
                editor.putString(
                    ASD_PREFIX + key,
                    "${value.rad},${value.scale}"
                )
            }
            // apply writes in the background; clearing updatedValues afterwards makes the next
            // save write only later changes.
            editor.apply()
            updatedValues.clear()
        }
    }


    // Encodes the dimensions and reveal type into a single lookup key
    private fun encodeString(
        view_width: Int, view_height: Int,
        video_width: Int, video_height: Int,
        reveal_type: Int
    ): String {
        // E.g. 1080, 1920, 640, 480, 2 gives "1080x1920:640x480:2", which splits on "x" and ":"
        // into the five parts loadMap checks for.
        return "${view_width}x${view_height}:${video_width}x${video_height}:${reveal_type}"
    }

    fun getMaxPair(
        view_width: Int, view_height: Int,
        video_width: Int, video_height: Int, reveal_type: Int
    ): ASDValuePair? {
        val encodedStr = encodeString(view_width, view_height, video_width, video_height, reveal_type)

        // Returns null when no pair was loaded or put for this exact combination.
        return maxValues[encodedStr]
    }

    fun putValue(
        rad: Double, scale: Double,
        view_width: Int, view_height: Int,
        video_width: Int, video_height: Int,
        reveal_type: Int
    ) {
        // A rejected pair leaves both tables unchanged.
        if (!isRadValid(rad) || !isScaleValid(scale)) {
            return
        }
        maxValues[encodeString(
            view_width, view_height,
            video_width, video_height,
            reveal_type
        )] = ASDValuePair(rad, scale)
        // Also marked pending so saveMap persists it; putting the same key again keeps only the
        // last pair.
        updatedValues[encodeString(
            view_width, view_height,
            video_width, video_height,
            reveal_type
        )] = ASDValuePair(rad, scale)
    }

    private fun isRadValid(rad: Double): Boolean {
        // Inclusive range, so both 0 and π/2 pass.
        return (rad >= 0 && rad <= Math.PI / 2)
    }

    private fun isScaleValid(scale: Double): Boolean {
        // Exclusive bounds, so 0 and 100 are rejected.
        return (0 < scale && scale < 100)
    }

}
