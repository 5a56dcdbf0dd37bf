/*
 * Request body for beginning card authorization, which Gson writes with the snake_case keys given
 * by @SerializedName. The fields are private, so outside code sees them only through
 * serialization, equals and toString.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BeginAuthorizeQuery(
    @SerializedName("payment_provider_id")
    private val paymentProviderId: String,
    @SerializedName("payment_option_id")
    private val paymentOptionId: String,
    @SerializedName("card_data")
    private val cardData: CreditCardData
)
