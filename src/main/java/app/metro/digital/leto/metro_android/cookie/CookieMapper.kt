/*
 * Converts OkHttp cookies to and from a JSON array of SerializableCookie records through the
 * injected Gson, so a set of cookies can be kept as one string. Both directions share one list
 * type token, and on the way back the host-only flag decides which domain setter the builder gets.
 */
package app.metro.digital.leto.metro_android.cookie

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Cookie
import unnamed.SerializableCookie

internal class CookieMapper(private val gson: Gson) {

    /**
     * Built once so Gson keeps the generic element type at runtime and yields SerializableCookie
     * objects rather than plain maps.
     */
    private val type = object : TypeToken<List<SerializableCookie>>() {}.type

    @Suppress("ReturnCount")
    fun parseCookies(json: String): List<Cookie> {
        val cookies = gson.fromJson<List<SerializableCookie>>(json, type)
            .map {
                with(Cookie.Builder()) {
                    name(it.name)
                    value(it.value)
                    expiresAt(it.expiresAt)
                    // With hostOnlyDomain the cookie matches only that exact host, while domain
                    // also lets subdomains match.
                    if (it.hostOnly) {
                        hostOnlyDomain(it.domain)
                    } else {
                        domain(it.domain)
                    }
                    path(it.path)
                    if (it.secure) secure()
                    if (it.httpOnly) httpOnly()
                    build()
                }
            }
        return cookies
    }

    fun serialize(cookies: List<Cookie>): String = gson.toJson(cookies.map { cookie ->
        SerializableCookie(
            name = cookie.name,
            value = cookie.value,
            expiresAt = cookie.expiresAt,
            domain = cookie.domain,
            path = cookie.path,
            secure = cookie.secure,
            httpOnly = cookie.httpOnly,
            hostOnly = cookie.hostOnly
        )
    }, type)
}
