/*
 * Copies every entry of the receiving preferences into the given preferences in one editor batch,
 * keeping each value's type. Set entries keep only their String members, and null values are
 * skipped. Any other type throws before apply runs, so nothing is written.
 */
package app.metro.digital.leto.metro_android.core.sharedpreferences

import android.content.SharedPreferences

fun SharedPreferences.copyTo(sharedPreferences: SharedPreferences) = with(sharedPreferences.edit()) {
    all.forEach { (key, value) ->
        when (value) {
            is String -> putString(key, value)
            is Set<*> -> putStringSet(
                key,
                value.filterIsInstance<String>().fold(setOf()) { acc: Set<String>, string ->
                    acc.plus(string)
                })
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is Boolean -> putBoolean(key, value)
            null -> {
            }
            else -> throw IllegalArgumentException("Unknown value type: $value")
        }
    }
    apply()
}
