/*
 * Gson-mapped pairing of a transaction_id with a map of string parameters.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FinishAuthorizeQuery(
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("parameters")
    val parameters: Map<String, String>
)
