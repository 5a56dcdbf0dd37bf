/*
 * Extension shortcuts to DimensionsUtils: Int.dp returns truncated pixels and Int.sp returns
 * scaled pixels; a null context gives zero.
 */
package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.content.Context

fun Int.dp(context: Context?): Int {
    return context?.let {
        DimensionsUtils.px(this, it).toInt()
    } ?: 0
}

fun Int.sp(context: Context?): Float {
    return context?.let {
        DimensionsUtils.sp(this.toFloat(), it)
    } ?: 0F
}
