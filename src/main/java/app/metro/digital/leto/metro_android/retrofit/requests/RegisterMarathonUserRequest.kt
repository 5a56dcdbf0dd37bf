/*
 * Registration body that Gson sends with snake_case keys taken from SerializedName. The two
 * subscription fields are sent as integers, not booleans, and sign is sent with the user data.
 */
package app.metro.digital.leto.metro_android.retrofit.requests

import com.google.gson.annotations.SerializedName

data class RegisterMarathonUserRequest(
        @SerializedName("card_number")
        val cardNumber: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("full_name")
        val fullName: String,
        @SerializedName("birthday")
        val birthday: String,
        @SerializedName("level_travel_subscription")
        val levelTravelSubscription: Int,
        @SerializedName("metro_subscription")
        val metroSubscription: Int,
        @SerializedName("sign")
        val sign: String
)
