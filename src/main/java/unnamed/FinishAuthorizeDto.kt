/*
 * Gson body carrying the payment method under payment_method.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FinishAuthorizeDto(
    @SerializedName("payment_method")
    val paymentMethod: PaymentMethodDto,
)
