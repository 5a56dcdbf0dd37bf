/*
 * Gson target for a card's balance response, carrying the card number, balance, customer flags and
 * a list of BalanceLineDto.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.data.model

import com.google.gson.annotations.SerializedName

/**
 * balanceLines is filled from the JSON key active_items and is null when that key is absent.
 */
data class MetropolisBalanceLinesDto (
    @SerializedName("result")
    val result: String?,
    @SerializedName("card_number")
    val cardNumber: String?,
    @SerializedName("balance")
    val balance: Int?,
    @SerializedName("is_digital_cust")
    val isDigitalCust: Boolean?,
    @SerializedName("is_digital_cust_from")
    val isDigitalCustFrom: String?,
    @SerializedName("is_new_cust")
    val isNewCust: Boolean?,
    @SerializedName("active_items")
    val balanceLines: List<BalanceLineDto>?
)
