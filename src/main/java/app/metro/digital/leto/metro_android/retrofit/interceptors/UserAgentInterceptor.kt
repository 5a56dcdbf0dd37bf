/*
 * Forwards each request with one extra header whose value is a fixed string assembled from the
 * companion constants.
 */
package app.metro.digital.leto.metro_android.retrofit.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Is interceptor that add user-agent header to every request.
 */

class UserAgentInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return with(chain) {
            val builder = this.request().newBuilder()
            // addHeader appends, so a user-agent already set on the request stays alongside this
            // one. The value built here is "Android/216/okhttp/4.9.3".
            builder.addHeader(HEADER_NAME_USER_AGENT, "$USER_AGENT_PLATFORM/216/$USER_AGENT_OKHTTP/4.9.3")

            proceed(builder.build())
        }
    }

    private companion object {
        const val HEADER_NAME_USER_AGENT = "user-agent"
        const val USER_AGENT_OKHTTP = "okhttp"
        const val USER_AGENT_PLATFORM = "Android"
    }
}
