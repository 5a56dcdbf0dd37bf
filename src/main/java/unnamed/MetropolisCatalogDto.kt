/*
 * Gson mapping of a JSON response, with each field read from the snake_case key named in its
 * SerializedName. Every field is declared nullable except catalogItems, which is taken from
 * active_items.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MetropolisCatalogDto(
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
    val catalogItems: List<CatalogItemsDto>
)
