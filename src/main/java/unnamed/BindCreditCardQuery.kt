/*
 * Request body holding the card holder id, serialized by Gson as cardholder_id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BindCreditCardQuery(
    @field:SerializedName("cardholder_id")
    private val cardHolderId: String
)
