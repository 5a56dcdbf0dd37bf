/*
 * Payload nested in PushTokenQuery. Its fields are mutable and default to null, or false for
 * isHuawei. With Gson's default settings, null fields are left out of the JSON.
 */
package app.metro.digital.leto.metro_android.retrofit.requests

import com.google.gson.annotations.SerializedName

data class UserPushTokenQuery(
        @SerializedName("token")
        var token: String? = null,
        @SerializedName("platform")
        var platform: String? = null,
        @SerializedName("is_huawei")
        var isHuawei: Boolean = false,
        @SerializedName("login")
        var login: String? = null
)
