/*
 * Rebuilds each request with the short_basket cookie and forwards it down the chain.
 */
package app.metro.digital.leto.metro_android.retrofit.interceptors

import app.metro.digital.leto.metro_android.retrofit.addOrUpdateCookie
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Is short basket interceptor that add short_basket cookie to every request.
 */
class ShortBasketInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // Only a name is passed, unlike the name-and-value calls in AuthInterceptor, so no cookie
        // value is given here.
        builder.addOrUpdateCookie(VALUE_COOKIE)
        return chain.proceed(builder.build())
    }

    companion object {
        private const val VALUE_COOKIE = "short_basket"
    }
}
