/*
 * Holds one integer minimum version each for iOS and Android, each defaulting to 0.
 */
package app.metro.digital.leto.metro_android.models.other

data class PlatformMinimalVersion(
    val ios: Int = 0,
    val android: Int = 0
)
