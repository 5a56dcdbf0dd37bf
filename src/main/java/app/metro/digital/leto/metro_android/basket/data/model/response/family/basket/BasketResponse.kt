/*
 * Models the basket response that Gson builds from JSON, keeping available and unavailable
 * articles in separate lists beside the address, costs and store. It implements
 * FamilyUserHashHolder by supplying userHash from the JSON and a type taken from the runtime
 * class.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.basket

import app.metro.digital.leto.metro_android.basket.data.model.response.family.FamilyUserHashHolder

import com.google.gson.annotations.SerializedName

/**
 * eshopBasketId is the only nullable property, so a response may come without a basket id.
 */
data class BasketResponse(
    @SerializedName("eshop_basket_id") val eshopBasketId: Int?,
    @SerializedName("user_hash") override val userHash: String,
    @SerializedName("minimal_cost") val minimalCost: Int,
    val articles: List<BasketArticleRo>,
    @SerializedName("unavailable_articles") val unavailableArticles: List<BasketArticleRo>,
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
    @SerializedName("basket_string") val basketString: String,
    @SerializedName("basket_string_token") val basketStringToken: String
) : FamilyUserHashHolder {

    /**
     * When built through the constructor, type is this class's fully qualified Java name, the
     * package above plus .BasketResponse; Gson can also set it from a JSON key named type.
     */
    override val type = this::class.java.name

}
