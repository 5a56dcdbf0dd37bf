/*
 * Adds the stored access token and temporary token as cookies to each request. Both are read from
 * SharedPreferencesManager on every call, so a newly saved token applies from the next request
 * onward.
 */
package app.metro.digital.leto.metro_android.retrofit.interceptors

import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.retrofit.addOrUpdateCookie
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {

    private var sharedPreferencesManager = SharedPreferencesManager.getInstance()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        val accessToken = sharedPreferencesManager.saveOrTempAccessTokenCorezoid
        // A null token adds no cookie, and the request goes out without it.
        accessToken?.let { builder.addOrUpdateCookie(ACCESS_TOKEN_NAME, it) }

        val tempToken = sharedPreferencesManager.tempTokenCorezoid
        tempToken?.let { builder.addOrUpdateCookie(TEMP_TOKEN_NAME, it) }

        return chain.proceed(builder.build())
    }

    companion object {
        /**
         * This is the same cookie name as START_AT_NAME in RefreshInterceptor, so both classes
         * write one "at" cookie.
         */
        const val ACCESS_TOKEN_NAME = "at"
        const val TEMP_TOKEN_NAME = "tmp_tk"
    }
}
