/*
 * Gson-mapped card balance response in which every scalar field is nullable. balanceLines is
 * declared non-null, but Gson fills fields reflectively, so a response without active_items can
 * still leave it null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MetropolisBalanceLinesDto(
    @field:SerializedName("result") val result: String?,
    @field:SerializedName("card_number") val cardNumber: String?,
    @field:SerializedName("balance") val balance: Int?,
    @field:SerializedName("is_digital_cust") val isDigitalCust: Boolean?,
    @field:SerializedName("is_digital_cust_from") val isDigitalCustFrom: String?,
    @field:SerializedName("is_new_cust") val isNewCust: Boolean?,

    @field:SerializedName("active_items") val balanceLines: List<BalanceLineDto>,
)
