/*
 * Gson record of one balance line, with each property bound to its snake_case JSON key through
 * @SerializedName. Every property is nullable, so keys missing from the payload arrive as null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BalanceLineDto(
    @SerializedName("transaction_date")
    val transactionDate: String?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("amount_extra")
    val amountExtra: Int?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("invoice_date")
    val invoiceDate: String?,
    @SerializedName("sell_val_gsp")
    val sellValGsp: Float?,
    @SerializedName("sell_val_gsp_extra")
    val sellValGspExtra: Float?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("is_online")
    val isOnline: Boolean?,
    @SerializedName("result")
    val result: String?,
)
