/*
 * Ties each enum constant to a fixed cookie name, read back through getCookieName.
 */
package app.metro.digital.leto.metro_android.cookie

enum class MetroCookies(private val cookieName: String) {
    AccessToken("at"),
    RefreshToken("rt"),
    UserHash("metro_user_id"),
    TemporaryToken("tmp_tk"),
    ;

    fun getCookieName() = cookieName
}
