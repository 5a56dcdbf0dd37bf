/*
 * Builds the request body that registers a push token. The token is tagged with the fixed
 * "android" platform, a Huawei flag taken from the build flavor, and the user's login.
 */
package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.BuildConfig
import app.metro.digital.leto.metro_android.retrofit.requests.PushTokenQuery
import app.metro.digital.leto.metro_android.retrofit.requests.UserPushTokenQuery
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

class PushTokenRequestModelFactory {

    companion object {
        private const val PLATFORM = "android"
    }

    fun createPushTokenQuery(userInfo: UserEntity?, pushToken: String): PushTokenQuery {
        // Any flavor whose name starts with "h", in either case (the "hms" build), marks the token as Huawei's.
        val isHuawei = BuildConfig.FLAVOR
            .startsWith(prefix = "h", ignoreCase = true)
        // Email wins over phone. The login is null when there is no user or neither field is set.
        val identifier = userInfo?.email ?: userInfo?.phone
        val user = UserPushTokenQuery(
            isHuawei = isHuawei,
            platform = PLATFORM,
            token = pushToken,
            login = identifier
        )
        return PushTokenQuery(
            user = user
        )
    }
}
