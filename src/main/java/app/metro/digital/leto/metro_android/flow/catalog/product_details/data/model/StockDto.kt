/*
 * Gson model of one stock entry, nesting price, per-unit price and icon DTOs under snake_case
 * keys.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

import com.google.gson.annotations.SerializedName

/**
 * All six properties are nullable, so absent keys parse to null.
 */
data class StockDto(

    @SerializedName("prices")
    val prices: PricesDto?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("value")
    val value: Double?,

    @SerializedName("is_eshop_availability")
    val isEshopAvailability: Boolean?,

    @SerializedName("prices_per_unit")
    val pricesPerUnit: PricesPerUnitDto?,

    @SerializedName("icons")
    val icons: List<IconDto>?
)
