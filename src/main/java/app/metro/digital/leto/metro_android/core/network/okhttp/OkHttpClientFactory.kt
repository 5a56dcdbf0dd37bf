/*
 * Declares three ways to obtain an OkHttpClient from connect and read timeouts, adding
 * interceptors and then a cookie jar as the parameter lists grow.
 */
package app.metro.digital.leto.metro_android.core.network.okhttp

import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout
import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import okhttp3.CookieJar
import okhttp3.OkHttpClient

interface OkHttpClientFactory {
    fun createOkHttpClient(
        connectTimeout: ClientTimeout,
        readTimeout: ClientTimeout,
    ): OkHttpClient

    fun createOkHttpClient(
        connectTimeout: ClientTimeout,
        readTimeout: ClientTimeout,
        interceptors: List<InterceptorWrapper>,
    ): OkHttpClient

    /**
     * Only this overload sets a cookie jar; the others keep OkHttp's default of no cookies.
     */
    fun createOkHttpClient(
        connectTimeout: ClientTimeout,
        readTimeout: ClientTimeout,
        cookieJar: CookieJar,
        interceptors: List<InterceptorWrapper>,
    ): OkHttpClient
}
