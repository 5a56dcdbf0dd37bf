/*
 * Stores token cookies from OkHttp responses into SharedPreferencesManager and never sends cookies
 * back, because loadForRequest always returns an empty list. saveFromResponse matches each cookie
 * by exact name against the companion constants.
 */
package app.metro.digital.leto.metro_android.retrofit.cookie

import app.metro.digital.leto.metro_android.core.loger.DebugLog
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

open class AuthorizationCookieJar(private val sharedPreferencesManager: SharedPreferencesManager) :
    CookieJar {
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return emptyList()
    }

    /**
     * Cookies with any other name are ignored. A time cookie whose value is not a whole number is
     * stored as null. A name that repeats in one response keeps the last value.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            // Logs every cookie's name and value, tokens included, through DebugLog.
            DebugLog.showDebugLogInDebugBuild("COOKIE", "${cookie.name}=${cookie.value}")

            when (cookie.name) {
                TEMP_TOKEN_NAME -> sharedPreferencesManager.tempTokenCorezoid = cookie.value
                ACCESS_TOKEN_NAME -> sharedPreferencesManager.tempAccessTokenCorezoid =
                    cookie.value

                ACCESS_TOKEN_TIME_NAME -> sharedPreferencesManager.tempAccessTokenTimeCorezoid =
                    cookie.value.toLongOrNull()

                REFRESH_TOKEN_NAME -> sharedPreferencesManager.tempRefreshTokenCorezoid =
                    cookie.value

                REFRESH_TOKEN_TIME_NAME -> sharedPreferencesManager.tempRefreshTokenTimeCorezoid =
                    cookie.value.toLongOrNull()
            }
        }
    }

    private companion object {
        @Deprecated("") const val ACCESS_TOKEN_NAME = "at"
        @Deprecated("") const val REFRESH_TOKEN_NAME = "rt"
        @Deprecated("") const val TEMP_TOKEN_NAME = "tmp_tk"
        @Deprecated("") const val ACCESS_TOKEN_TIME_NAME = "at_exp"
        @Deprecated("") const val REFRESH_TOKEN_TIME_NAME = "rt_exp"
    }
}
