package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Never returns null. A null context or an unresolved drawable both give a transparent
 * ColorDrawable.
 */
fun Context?.compatDrawable(
    @DrawableRes drawableRes: Int
): Drawable {
    return when {
        this != null -> ContextCompat.getDrawable(
            this,
            drawableRes
        ) ?: ColorDrawable(Color.TRANSPARENT)
        else -> ColorDrawable(Color.TRANSPARENT)
    }
}

/**
 * A copy of the drawable tinted with [color]; the shared drawable of the resource keeps its own
 * colours.
 */
fun Context.getColoredDrawable(
    @ColorInt color: Int,
    @DrawableRes drawableRes: Int
): Drawable = compatDrawable(drawableRes).mutate().apply { setTint(color) }
