/*
 * Describes a basket payload that Gson reads from JSON. Annotated properties take the snake_case
 * key given in SerializedName, and the rest use the property name as the key.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.basket

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key missing from the JSON can leave null in these non-null
 * properties without any Kotlin check failing.
 */
data class BasketMarketplace(
    @SerializedName("eshop_basket_id") val eshopBasketId: Int,
    @SerializedName("user_hash") val userHash: String,
    val articles: List<BasketArticleRo>,
    @SerializedName("minimal_cost") val minimalCost: Double,
    val city: String,
    val street: String,
    val building: String,
    @SerializedName("block_type") val blockType: String,
    val block: String,
    @SerializedName("total_cost") val totalCost: Double,
    val coordinates: CoordinatesRo,
    val status: String,
    @SerializedName("store_id") val storeId: Int,
    @SerializedName("delivery_type") val deliveryType: String,
    @SerializedName("bakset_string") val baksetString: String,
    @SerializedName("bakset_string_token") val baksetStringToken: String
)
