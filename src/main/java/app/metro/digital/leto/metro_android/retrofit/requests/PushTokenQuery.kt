/*
 * Request body that wraps a push-token payload under the JSON key "user".
 */
package app.metro.digital.leto.metro_android.retrofit.requests

import com.google.gson.annotations.SerializedName

data class PushTokenQuery(
        @SerializedName("user")
        val user: UserPushTokenQuery? = null
)
