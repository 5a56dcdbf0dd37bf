/*
 * Converts dp to pixels by the system density, read once; at 2.75, 10.asDpToPx() is 27.
 */
package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.content.res.Resources

private val scale: Float by lazy {
    Resources.getSystem().displayMetrics.density
}

fun Int.asDpToPx() = (this * scale).toInt()

fun Float.asDpToPx() = (this * scale)
