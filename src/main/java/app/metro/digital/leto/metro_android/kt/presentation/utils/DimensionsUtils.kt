/*
 * Converts between pixels and dp using densityDpi over 160, and scales sp with the system font
 * settings through TypedValue.
 */
package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.content.Context
import android.util.TypedValue

object DimensionsUtils {

    fun dp(px: Int, context: Context): Float {
        val dpi = context.resources.displayMetrics.densityDpi
        // At 480 dpi the ratio is 3, so px(16) gives 48 and dp(48) gives 16.
        val dpr = dpi / 160f
        return px / dpr
    }

    fun px(dp: Int, context: Context): Float {
        val dpi = context.resources.displayMetrics.densityDpi
        val dpr = dpi / 160f
        return dp * dpr
    }

    fun sp(sp: Float, context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        )
    }
}
