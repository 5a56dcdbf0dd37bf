package app.metro.digital.leto.metro_android.retrofit.interceptors

import app.metro.digital.leto.metro_android.core.loger.DebugLog
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Added header with config version token
 */
class VersionInterceptor(
    private val sharedPreferencesManager: SharedPreferencesManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val token = sharedPreferencesManager.deviceVersionToken

        DebugLog.showDebugLogInDebugBuild(TAG, token ?: "")

        // addHeader appends rather than replacing an existing X-Config-Token. A null token is
        // not sent; the header is left out until a token is stored.
        val request = chain
            .request()
            .newBuilder()
            .apply { if (token != null) addHeader("X-Config-Token", token) }
            .build()

        return chain.proceed(request)
    }

    companion object {
        private const val TAG = "DeviceVersionToken"
    }
}
