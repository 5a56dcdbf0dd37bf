package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.content.Context

/** Hands out a context while its owner has one, else null. */
interface ContextDelegate {
    val context: Context?
}
