/*
 * Gson maps the marathon user-info reply onto these objects, tying each property to its snake_case
 * JSON key by @SerializedName. The top level holds a status code, an error and a Result with the
 * user's contact details, card number, level, points and two prize lists whose items carry only a
 * name.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import com.google.gson.annotations.SerializedName

data class MarathonUserInfoResponse (

    @SerializedName("code") val code : Int,
    @SerializedName("error") val error : Any,
    @SerializedName("result") val result : Result
) {
    data class Result (

        @SerializedName("card_number") val cardNumber : String,
        @SerializedName("email") val email : String,
        @SerializedName("full_name") val fullName : String,
        @SerializedName("guaranteed_prizes") val guaranteedPrizes : List<GuaranteedPrize>,
        @SerializedName("id") val id : Int,
        @SerializedName("level") val level : String,
        @SerializedName("level_number") val levelNumber : Int,
        @SerializedName("lottery_prizes") val lotteryPrizes : List<LotteryPrize>,
        @SerializedName("phone") val phone : String,
        @SerializedName("points") val points : Int,
        @SerializedName("points_to_next_level") val pointsToNextLevel : Int
    ) {
        data class GuaranteedPrize (

            @SerializedName("name") val name : String
        )
        data class LotteryPrize (

            @SerializedName("name") val name : String
        )
}
}
