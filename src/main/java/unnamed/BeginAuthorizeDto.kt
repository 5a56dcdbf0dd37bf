/*
 * Gson-mapped reply that starts an authorization, with a transaction id, a finalization URL and a
 * payment method, all nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BeginAuthorizeDto(
    @SerializedName("transaction_id")
    val transactionId: String?,
    @SerializedName("finalization_url")
    val finalizationUrl: FinalizationUrlDto?,
    @SerializedName("payment_method")
    val paymentMethod: PaymentMethodDto?
)
