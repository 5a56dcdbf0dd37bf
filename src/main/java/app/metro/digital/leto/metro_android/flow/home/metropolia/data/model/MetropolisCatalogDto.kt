/*
 * Gson maps a JSON response into this class through @SerializedName, keeping the same nullable
 * fields as the balance response, so a missing key leaves its property null.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.data.model

import com.google.gson.annotations.SerializedName

/**
 * Here active_items is read as CatalogItemsDto entries rather than prize items.
 */
data class MetropolisCatalogDto(
    @SerializedName("result") val result: String?,
    @SerializedName("card_number") val cardNumber: String?,
    @SerializedName("balance") val balance: Int?,
    @SerializedName("is_digital_cust") val isDigitalCust: Boolean?,
    @SerializedName("is_digital_cust_from") val isDigitalCustFrom: String?,
    @SerializedName("is_new_cust") val isNewCust: Boolean?,
    @SerializedName("active_items") val catalogItems: List<CatalogItemsDto>?
)
