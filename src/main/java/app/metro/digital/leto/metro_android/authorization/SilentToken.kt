/*
 * Holds a 10-second timeout and a fallback value for the silent token.
 */
package app.metro.digital.leto.metro_android.authorization

object SilentToken {

    const val TIMEOUT_IN_SECONDS = 10L
    const val FALLBACK_TOKEN = ""
}
