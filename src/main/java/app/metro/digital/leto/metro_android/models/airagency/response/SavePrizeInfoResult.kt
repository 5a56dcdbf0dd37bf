/*
 * Saved prize record; the snake_case property names mirror their JSON keys, and only prize is
 * nullable, defaulting to null when omitted.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

import com.google.gson.annotations.SerializedName

data class SavePrizeInfoResult(
    @SerializedName("id") var id: String,
    @SerializedName("email") var email: String,
    @SerializedName("phone") var phone: String,
    @SerializedName("full_name") var full_name: String,
    @SerializedName("prize") var prize: PrizeInfoBlackFridayModel? = null,
    @SerializedName("card_number") var card_number: String
)
