/*
 * Stores cookies in an in-memory map whose keys are the names passed in, which clearCookies treats
 * as domains, and also writes saves and clears through to the remote store. getCookie and
 * loadCookies wait on cache.initialized before reading the map, but the writes do not.
 * setCookieList only passes the list on to the local callback and leaves the map unchanged.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.cookie.MetroCookies

import io.reactivex.Completable

import okhttp3.Cookie

class CookieRepository2(
    private val cache: CookieCache,
    private val remote: LocalCookieStorage,
    private val local: ResultCallback5
) : CookieRepository {

    override fun setCookieList(name: String, list: ArrayList<Cookie>) {
        local.onResult(name, list)
    }

    /**
     * Appends to the list stored for this name, so saving the same cookie twice keeps both copies,
     * and then returns the remote add.
     */
    override fun saveCookie(name: String, cookie: Cookie): Completable {
        cache.cookies.apply {
            val list = get(name).orEmpty()
            set(name, list + cookie)
        }
        return remote.addCookie(name, cookie)
    }

    /**
     * Replaces the whole list for this name, and it only touches the in-memory map.
     */
    override fun removeCookies(name: String, list: ArrayList<Cookie>) {
        cache.cookies[name] = list
    }

    /**
     * Looks through every entry for cookies with the given name and returns one of them, or null
     * if there is none.
     */
    private fun getCookie(name: String): Cookie? {
        cache.initialized.await()
        cache.cookies.apply {
            return filterValues { cookies ->
                cookies.any { cookie -> cookie.name() == name }
            }.let { filteredCookies ->
                CollectionUtils.flatten(filteredCookies.values).filter { cookie -> cookie.name() == name }
                    .minByOrNull { cookie -> cookie.domain().split(*charArrayOf()).size }
            }
        }
    }

    /**
     * Returns the value of the TemporaryToken cookie. Each getter below reads the cookie named in
     * its own call.
     */
    override fun getAccessToken(): String? = getCookie(MetroCookies.TemporaryToken.cookieName)?.value()

    override fun getSessionId(): String? = getCookie(MetroCookies.RefreshToken.cookieName)?.value()

    override fun getRefreshToken(): String? = getCookie(MetroCookies.UserHash.cookieName)?.value()

    override fun getUserId(): String? = getCookie(MetroCookies.AccessToken.cookieName)?.value()

    override fun clearCookies(): Completable {
        // Keeps the first user hash cookie found, under its domain, after clearing the cache
        val cookieName = MetroCookies.UserHash.cookieName
        cache.cookies.apply {
            val userHashEntry = entries.asSequence()
                .map { (domain, cookies) -> domain to cookies.find { it.name() == cookieName } }
                .filter { it.second != null }
                .map { (domain, cookie) -> domain to requireNotNull(cookie) }
                .firstOrNull()

            // The user hash entry has to be captured before this clear, or it would be lost.
            clear()

            userHashEntry
                ?.let { (domain, cookie) -> domain to listOf(cookie) }
                ?.let { (domain, cookies) -> put(domain, cookies) }
        }
        // The in-memory map is already reset by the time the remote clear runs.
        return remote.clear()
    }

    /**
     * Returns the list stored under this exact key, wrapped in an Optional that is empty when the
     * key is missing.
     */
    override fun loadCookies(name: String): Optional<List<Cookie>> {
        cache.initialized.await()
        return cache.cookies[name].toOption()
    }

    override fun getExpiryTime(): Long? = getCookie(MetroCookies.AccessToken.cookieName)?.expiresAt()
}
