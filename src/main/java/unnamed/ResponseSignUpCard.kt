/*
 * Gson response whose cardInfo is read from the JSON key "cardInfo".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ResponseSignUpCard(
    @SerializedName("cardInfo")
    val cardInfo: CardInfo
)
