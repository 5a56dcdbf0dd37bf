/*
 * Gson model of one basket entry: id, count and optional extras.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.basket

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import com.google.gson.annotations.SerializedName

/**
 * actionId, cost and product may be absent and then parse as null.
 */
data class BasketArticleRo(
    @SerializedName("eshop_products_id")
    val eshopProductsId: Int,
    @SerializedName("action_id")
    val actionId: Int?,
    val count: Int,
    val cost: Double?,
    val product: ProductModel?
)
