package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The colour of [colorRes] for the context's theme; a null context gives transparent, as
 * [compatDrawable] does.
 */
@ColorInt
fun compatColor(context: Context?, @ColorRes colorRes: Int): Int =
    if (context != null) ContextCompat.getColor(context, colorRes) else Color.TRANSPARENT
