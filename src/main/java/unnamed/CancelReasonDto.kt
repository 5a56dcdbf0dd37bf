/*
 * Gson model pairing a cancel_code with its reason text, both nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CancelReasonDto(
    @SerializedName("cancel_code")
    val cancelCode: String?,
    @SerializedName("reason")
    val reason: String?
)
