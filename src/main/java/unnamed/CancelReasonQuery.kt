/*
 * Gson-serialized cancellation payload whose two codes default to "not_specified" and whose reason
 * defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CancelReasonQuery(
    @SerializedName("cancel_code")
    val cancelCode: String = "not_specified",
    @SerializedName("cancel_reason")
    val cancelReason: String? = null,
    @SerializedName("payment_option_id")
    val paymentOptionId: String = "not_specified"
)
