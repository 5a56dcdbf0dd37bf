/*
 * Sets a fixed Authorization header on each request before forwarding it.
 */
package app.metro.digital.leto.metro_android.retrofit.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class StartAuthInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // header() replaces any Authorization value already on the request rather than adding a
        // second one.
        builder.header(HEADER_NAME, "YOUR_AUTHORIZATION_KEY")
        return chain.proceed(builder.build())
    }

    companion object {
        const val HEADER_NAME = "Authorization"
    }
}
