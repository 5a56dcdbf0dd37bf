/*
 * Attaches the stored family user hash to each outgoing request under the metro_user_id cookie
 * name, the same name the cookie jar reads from responses.
 */
package app.metro.digital.leto.metro_android.basket.data.remote

import app.metro.digital.leto.metro_android.retrofit.addOrUpdateCookie
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class FamilyBasketInterceptor(
    private val credentialsProvider: FamilyBasketCredentialsProvider,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val userHash: String? = credentialsProvider.userHash
        // A null or empty hash passes the original request through untouched, so nothing is sent
        // before the server has issued a hash.
        return if (!userHash.isNullOrEmpty()) {
            val requestBuilder: Request.Builder = request.newBuilder()
            requestBuilder.addOrUpdateCookie(METRO_USER_ID_LABEL, userHash)
            val newRequest: Request = requestBuilder.build()
            chain.proceed(newRequest)
        } else {
            chain.proceed(request)
        }
    }

    companion object {
        private const val METRO_USER_ID_LABEL = "metro_user_id"
    }
}
