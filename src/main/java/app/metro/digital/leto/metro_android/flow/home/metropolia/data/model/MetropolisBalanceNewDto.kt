/*
 * Gson deserializes a JSON balance response into this class, using @SerializedName to map each
 * snake_case key to a property; every property is nullable, so a missing key leaves its property
 * null.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the catalog response, this class reads the active_items array as PrizeItemDto entries.
 */
data class MetropolisBalanceNewDto(
    @SerializedName("result") val result: String?,
    @SerializedName("card_number") val cardNumber: String?,
    @SerializedName("balance") val balance: Int?,
    @SerializedName("is_digital_cust") val isDigitalCust: Boolean?,
    @SerializedName("is_digital_cust_from") val isDigitalCustFrom: String?,
    @SerializedName("is_new_cust") val isNewCust: Boolean?,
    @SerializedName("active_items") val prizeItemsDto: List<PrizeItemDto>?
)
