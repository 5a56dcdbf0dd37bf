/*
 * Keeps the stored family user hash in step with server responses on the OPV client: every cookie
 * goes to the parent jar first, then the hash is updated, while outgoing requests get no cookies
 * from here.
 */
package app.metro.digital.leto.metro_android.basket.data.remote

import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.retrofit.cookie.AuthorizationCookieJar
import okhttp3.Cookie
import okhttp3.HttpUrl

class FamilyBasketCookieJar(
    sharedPreferencesManager: SharedPreferencesManager,
    private val credentialsProvider: FamilyBasketCredentialsProvider,
) : AuthorizationCookieJar(sharedPreferencesManager) {

    /**
     * Requests carry no jar cookies; FamilyBasketInterceptor adds the hash instead.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()

    /**
     * Stores the family user hash from the response cookies; a "deleted" value clears it.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        super.saveFromResponse(url, cookies)
        val currentHash = credentialsProvider.userHash
        val incomingHash = cookies.firstOrNull { it.name == COOKIE_USER_HASH }?.value

        // Stored "abc" with incoming "xyz" stores "xyz"; incoming "deleted" clears it; a missing
        // cookie or the same value writes nothing.
        when {
            incomingHash == DELETED_BASKET_USER_HASH -> credentialsProvider.userHash = null
            incomingHash != null && currentHash != incomingHash -> credentialsProvider.userHash = incomingHash
        }
    }

    private companion object {
        const val COOKIE_USER_HASH = "metro_user_id"
        const val DELETED_BASKET_USER_HASH = "deleted"
    }
}
