/*
 * Attaches the stored access token as an "at" cookie and refreshes the token pair when it has
 * expired or when the server answers 401 or 403. intercept checks the stored expiry before
 * sending. Otherwise it sends the request and, on a rejection, recovers the token that request
 * carried. Both refresh paths run startRefreshFunction under a lock on this instance, and a
 * successful refresh resends through createRequestWithAccessToken. Without a stored refresh or
 * access token, no refresh is tried.
 */
package app.metro.digital.leto.metro_android.retrofit.interceptors

import app.metro.digital.leto.metro_android.b2b.data.fetcher.B2bTokenFetcher
import app.metro.digital.leto.metro_android.core.loger.DebugLog
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.retrofit.addOrUpdateCookie
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.Calendar

class RefreshInterceptor(
    private val corezoidApi: CorezoidApi,
    private val b2bTokenFetcher: B2bTokenFetcher,
) : Interceptor {

    private var sharedPreferencesManager = SharedPreferencesManager.getInstance()

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()

        // With either token missing no refresh is possible, so the request is sent with whatever
        // access token createRequestWithAccessToken finds.
        val refreshToken: String = sharedPreferencesManager.saveOrTempRefreshTokenCorezoid
            ?: return createRequestWithAccessToken(chain, request)

        val accessToken: String = sharedPreferencesManager.saveOrTempAccessTokenCorezoid
            ?: return createRequestWithAccessToken(chain, request)

        DebugLog.showDebugLogInDebugBuild(TAG, "before checkTimeExpired")
        // checkTimeExpired also returns true when no expiry is stored, so a missing expiry forces
        // a refresh before sending.
        if (checkTimeExpired()) {
            synchronized(this) {
                return startRefreshFunction(refreshToken, chain, request, accessToken)
            }
        }
        DebugLog.showDebugLogInDebugBuild(TAG, "after checkTimeExpired")
        var response: Response = createRequestWithAccessToken(chain, request)

        // The lock makes a rejected caller wait while another caller finishes its refresh.
        // startRefreshFunction then sees that the stored token has changed and only resends.
        synchronized(this) {
            val code = response.code
            if (code == UNAUTHORIZED_CODE || code == FORBIDDEN_CODE) {
                DebugLog.showDebugLogInDebugBuild(TAG, "401")

                // Recovers the token this request actually carried, e.g. Cookie "at=abc" gives
                // "abc". With no Cookie header the rejection is returned as it is.
                val requestToken = response.request.header("Cookie")
                    ?.removePrefix(START_AT_PART) ?: return response

                // The rejected response is closed before the chain is called again, so its body is
                // not left open.
                response.close()

                response = startRefreshFunction(refreshToken, chain, request, requestToken)
            }
        }
        return response
    }

    private fun checkTimeExpired(): Boolean {
        val tokenExpireTime = sharedPreferencesManager.accessTokenTimeCorezoid ?: return true
        // Compares epoch milliseconds, so a token whose expiry equals the current time counts as
        // expired.
        return tokenExpireTime <= Calendar.getInstance().time.time
    }

    /**
     * Called under the lock. If another caller already replaced the stored access token, the
     * request is retried with it instead of refreshing twice. The refresh token is the one stored
     * now: the one read before the lock may be one that another caller has just spent.
     */
    private fun startRefreshFunction(
        refreshToken: String,
        chain: Interceptor.Chain,
        request: Request,
        requestToken: String
    ): Response {
        DebugLog.showDebugLogInDebugBuild(TAG, "startRefreshFunction")
        // take newest Token
        if (requestToken != sharedPreferencesManager.saveOrTempAccessTokenCorezoid) {
            return createRequestWithAccessToken(chain, request)
        }
        // E.g. a stored refresh token "xyz" is sent as "rt=xyz". The argument is used only if
        // storage now holds none.
        val refreshTokenValue = START_RT_PART + (sharedPreferencesManager.saveOrTempRefreshTokenCorezoid ?: refreshToken)
        val response = when {
            sharedPreferencesManager.isB2bAvailable() -> b2bTokenFetcher.fetch(refreshTokenValue)
            else -> corezoidApi.refreshTokens(refreshTokenValue).execute()
        }
        // Any code other than 200, 401 included, ends the session.
        when (response.code()) {
            SUCCESS_CODE -> {
                DebugLog.showDebugLogInDebugBuild(TAG, "success")
                if (sharedPreferencesManager.isB2bAvailable()) {
                    sharedPreferencesManager.transferB2bTokens()
                } else {
                    sharedPreferencesManager.transferTokens()
                }
                return createRequestWithAccessToken(chain, request)
            }
            else -> {
                sharedPreferencesManager.logOut()
                DebugLog.showDebugLogInDebugBuild(TAG, "logout")
            }
        }
        // This is reached only after logout: the request goes out unchanged, without an
        // access-token cookie added here.
        return chain.proceed(request)
    }

    private fun createRequestWithAccessToken(
        chain: Interceptor.Chain,
        request: Request
    ): Response {
        val accessToken: String = sharedPreferencesManager.saveOrTempAccessTokenCorezoid
            ?: return chain.proceed(request)

        val builder = request.newBuilder()
        builder.addOrUpdateCookie(START_AT_NAME, accessToken)
        return chain.proceed(builder.build())
    }

    companion object {
        private const val TAG = "REFRESH"
        private const val START_AT_NAME = "at"
        private const val START_AT_PART = "at="
        private const val START_RT_PART = "rt="
        private const val SUCCESS_CODE = 200
        private const val UNAUTHORIZED_CODE = 401
        private const val FORBIDDEN_CODE = 403
    }
}
