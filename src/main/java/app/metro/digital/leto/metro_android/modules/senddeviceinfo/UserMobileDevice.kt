/*
 * Mutable record of app version, device model and platform, which defaults to android.
 */
package app.metro.digital.leto.metro_android.modules.senddeviceinfo

data class UserMobileDevice(
    var app_version: String,
    var devise: String,
    var platform: String = "android"
)
