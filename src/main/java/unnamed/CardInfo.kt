/*
 * Gson-mapped pair of a card string, kept private, and its cardholder id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CardInfo(
    @SerializedName("card")
    private val card: String,
    @SerializedName("cardholderId")
    val cardholderId: String
)
