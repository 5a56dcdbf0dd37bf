/*
 * Builds the silent-push token request body, always with platform "android" and isHuawei false.
 */
package app.metro.digital.leto.metro_android.silentpush

object SilentPushFactory {
    private const val DEFAULT_PLATFORM = "android"

    fun createTokenRequestBody(pushToken: String): SilentPushToken =
        SilentPushToken(pushToken, DEFAULT_PLATFORM, isHuawei = false)
}
