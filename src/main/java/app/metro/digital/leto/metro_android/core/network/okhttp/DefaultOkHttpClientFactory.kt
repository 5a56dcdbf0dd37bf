/*
 * Builds OkHttp clients from a connect timeout and a read timeout, optionally adding application
 * interceptors and a cookie jar. Each overload starts a fresh builder, so clients share no state
 * and every call returns a new instance. Wrappers whose flag is false are skipped, so callers can
 * keep a conditional interceptor in the list.
 */
package app.metro.digital.leto.metro_android.core.network.okhttp

import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout
import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import okhttp3.CookieJar
import okhttp3.OkHttpClient

class DefaultOkHttpClientFactory : OkHttpClientFactory {

    override fun createOkHttpClient(
        connectTimeout: ClientTimeout,
        readTimeout: ClientTimeout
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(connectTimeout.timeout, connectTimeout.unit)
            .readTimeout(readTimeout.timeout, readTimeout.unit)
            .build()
    }

    override fun createOkHttpClient(
        connectTimeout: ClientTimeout,
        readTimeout: ClientTimeout,
        interceptors: List<InterceptorWrapper>
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(connectTimeout.timeout, connectTimeout.unit)
            .readTimeout(readTimeout.timeout, readTimeout.unit)
        // Interceptors are appended in list order, and OkHttp runs application interceptors in
        // that order for each call; skipped wrappers leave no gap.
        interceptors.forEach { interceptor ->
            if (interceptor.shouldBeAdded) {
                builder.interceptors().add(interceptor.interceptor)
            }
        }
        return builder.build()
    }

    override fun createOkHttpClient(
        connectTimeout: ClientTimeout,
        readTimeout: ClientTimeout,
        cookieJar: CookieJar,
        interceptors: List<InterceptorWrapper>
    ): OkHttpClient {
        // Uses the same timeouts as the other overloads, plus the supplied cookie jar for storing
        // and sending cookies.
        val builder = OkHttpClient.Builder()
            .connectTimeout(connectTimeout.timeout, connectTimeout.unit)
            .readTimeout(readTimeout.timeout, readTimeout.unit)
            .cookieJar(cookieJar)

        interceptors.forEach { interceptor ->
            if (interceptor.shouldBeAdded) {
                builder.interceptors().add(interceptor.interceptor)
            }
        }

        return builder.build()
    }

}
