/*
 * Gson model of a product that nests the manufacturer, packing and stock models; snake_case JSON
 * keys map to camelCase properties through SerializedName.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.basket

import com.google.gson.annotations.SerializedName

/**
 * Unlike its nested models this is a plain class, so it has no generated equals, hashCode, copy or
 * toString.
 */
class ProductRo (
    val id: Int,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("action_id")
    val actionId: Int?,
    val article: Int?,
    val name: String,
    val description: String,
    val images: List<String>,
    val manufacturer: ManufacturerRo,
    val sorting: Int,
    val packing: PackingRo,
    val stock: StockRo,
    @SerializedName("health_warning")
    val healthWarning: Int,
    val attributes: List<Attribute>,
    @SerializedName("eshop_availability")
    val eshopAvailability: Boolean
)
