/*
 * Stores OkHttp cookies in cookieStore.storage keyed by domain and returns them for matching
 * requests. Saving groups incoming cookies by domain, replaces stored cookies that share a name,
 * domain and path, and writes each list with put and then persist. Loading walks the request
 * host's parent domains, skips expired cookies and names already seen, then keeps cookies whose
 * domain, path and secure flag fit the URL.
 */
package unnamed

import java.util.Calendar

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(val cookieStore: CookieStore) : CookieJar {

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // For host a.b.com, the lookups run in the order com, b.com, a.b.com.
        val hostParts = url.host.split('.')
        // Most general domain first, so a more specific host never overrides an already found name
        val hosts = hostParts.indices.map {
            hostParts.drop(it).joinToString(".")
        }.reversed()
        val cookies = ArrayList<Cookie>()
        for (host in hosts) {
            val stored = cookieStore.storage.read(host).orNull() as List<Cookie>?
            if (stored != null) {
                // Expiry is compared with the current time in milliseconds. A name already
                // collected from a more general domain is skipped.
                stored.filterNot { cookie ->
                    cookie.expiresAt <= Calendar.getInstance().time.time ||
                        cookies.any { it.name == cookie.name }
                }.takeUnless { it.isEmpty() }?.let { cookies.addAll(it) }
            }
        }
        return cookies.filter { cookie ->
            val domainMatch = when {
                // Host-only cookies need an exact host match. Others match any host ending with
                // the domain, e.g. domain b.com matches a.b.com.
                cookie.hostOnly -> url.host == cookie.domain
                else -> url.host.endsWith(cookie.domain.trim())
            }
            val pathMatch = url.encodedPath.startsWith(cookie.path)
            val secureMatch = !cookie.secure || url.isHttps
            domainMatch && pathMatch && secureMatch
        }
    }

    override fun saveFromResponse(url: HttpUrl, list: List<Cookie>) {
        if (list.isEmpty()) return

        list.groupBy {
            when {
                // Leading dots are stripped only for non-host-only cookies, so .b.com and b.com
                // share one storage key.
                it.hostOnly -> it.domain
                else -> it.domain.trimStart('.')
            }
        }.forEach { (domain, newCookies) ->
            val storage = cookieStore.storage
            val cookies = storage.read(domain).orNull() as List<Cookie>? ?: emptyList()
            // Stored cookies are checked against the whole incoming list, not only this domain's
            // group.
            val filtered = cookies.filter { oldCookie ->
                !list.any {
                    oldCookie.name == it.name &&
                        oldCookie.domain == it.domain &&
                        oldCookie.path == it.path
                }
            }.plus(newCookies)

            // put runs before persist for each domain group.
            storage.put(domain, filtered)
            storage.persist(domain, filtered)
        }
    }
}
