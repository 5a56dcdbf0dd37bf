package app.metro.digital.leto.metro_android.core.network.glide

import com.bumptech.glide.request.FutureTarget

/**
 * Waits for the load and gives its result, or null when it failed or was cancelled, so a missing
 * image doesn't stop the caller.
 */
fun <R> FutureTarget<R>.getOrNull(): R? =
    try {
        get()
    } catch (e: Exception) {
        null
    }
