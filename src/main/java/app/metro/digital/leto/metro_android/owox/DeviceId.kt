package app.metro.digital.leto.metro_android.owox

/**
 * The device's ANDROID_ID, which Owox events carry as their client id and hit-id prefix.
 */
class DeviceId(androidId: String) {
    val id: String = androidId
}
