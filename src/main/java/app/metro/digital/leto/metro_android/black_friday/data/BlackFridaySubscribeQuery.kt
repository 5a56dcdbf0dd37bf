/*
 * Gson request body for the subscribe call, serialized as a user object holding the card number
 * and a time-zone string.
 */
package app.metro.digital.leto.metro_android.black_friday.data

import com.google.gson.annotations.SerializedName

data class BlackFridaySubscribeQuery(
    @SerializedName("user")
    val user: UserParams,
) {
    data class UserParams(
        @SerializedName("card")
        val card: String,
        @SerializedName("utc")
        val utc: String,
    )
}
