/*
 * Gson-mapped payment method with id, name and card, each read from the JSON key of the same name.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplacePaymentCardDto as PaymentCardDto
import com.google.gson.annotations.SerializedName

data class PaymentMethodDto(
    @SerializedName("id") val id : String,
    @SerializedName("name") val name : String,
    @SerializedName("card") val card : PaymentCardDto
)
