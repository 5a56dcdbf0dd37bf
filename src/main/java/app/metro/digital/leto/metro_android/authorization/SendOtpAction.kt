/*
 * Outcome of preparing an OTP send: either go on with data of type T, or signal that Google Play
 * Services needs updating.
 */
package app.metro.digital.leto.metro_android.authorization

sealed class SendOtpAction<T> {

    data class Proceed<T>(
        val data: T
    ) : SendOtpAction<T>()

    class UpdateGooglePlayServices<T> : SendOtpAction<T>()
}
