/*
 * Response envelope holding a status code, an untyped error and a winner model, each under
 * explicit keys.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

import com.google.gson.annotations.SerializedName

data class PrizeBlackFridayResponse(
    @SerializedName("code")
    var code: Int,
    @SerializedName("ERROR")
    var error: Any?,
    @SerializedName("result")
    var result: PrizeWinnerBlackFridayModel
)
