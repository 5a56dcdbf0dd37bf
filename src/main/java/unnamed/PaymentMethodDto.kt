package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Each field is read from the JSON key of the same name.
 */
data class PaymentMethodDto(
    @SerializedName("id") val id : String,
    @SerializedName("name") val name : String,
    @SerializedName("card") val card : PaymentCardDto
)
