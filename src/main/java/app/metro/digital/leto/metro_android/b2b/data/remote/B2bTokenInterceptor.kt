/*
 * Adds a Cookie header of the form at=<token> to every outgoing request, reading the token from
 * B2bTokenProvider each time a request is intercepted, then passes the rebuilt request down the
 * chain.
 */
package app.metro.digital.leto.metro_android.b2b.data.remote

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp usage interceptor for set token in http request
 */
class B2bTokenInterceptor(
    private val b2bTokenProvider: B2bTokenProvider,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = b2bTokenProvider.b2bToken
        // addHeader appends rather than replaces, so any Cookie header already on the request
        // stays alongside this one.
        return chain.proceed(
            chain
                .request()
                .newBuilder()
                .addHeader(HEADER_NAME, "$ACCESS_TOKEN$token")
                .build()
        )
    }

    private companion object {
        const val HEADER_NAME = "Cookie"
        const val ACCESS_TOKEN = "at="
    }
}
