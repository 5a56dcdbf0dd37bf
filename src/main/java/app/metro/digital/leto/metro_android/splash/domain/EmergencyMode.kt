/*
 * Domain emergency mode, holding just the Android version limit, which is null when absent.
 */
package app.metro.digital.leto.metro_android.splash.domain

data class EmergencyMode(
    val version: Int? = null,
    val enabled: Boolean,
    val fallbackUrl: String = ""
)
