/*
 * Reports the isWinner flag plus an optional prize object, which is null by default.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

import com.google.gson.annotations.SerializedName

data class PrizeWinnerBlackFridayModel(
    @SerializedName("isWinner") var isWinner: Boolean,
    @SerializedName("prize") var prize: PrizeInfoBlackFridayModel? = null
)
