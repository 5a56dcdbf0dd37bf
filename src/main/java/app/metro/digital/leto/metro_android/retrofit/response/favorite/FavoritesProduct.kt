/*
 * Gson model for one product in a favorites list, with annotations mapping snake_case JSON keys to
 * these fields. Most fields are nullable, but name and article are not, and the mapper filters and
 * deduplicates on them.
 */
package app.metro.digital.leto.metro_android.retrofit.response.favorite

import com.google.gson.annotations.SerializedName

data class FavoritesProduct(
    @SerializedName("shoppinglist_product_id")
    val shoppinglistProductId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("category_id")
    val categoryId: Int?,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("images")
    val images: List<String>?,
    @SerializedName("article")
    val article: Int,
    @SerializedName("prices")
    val prices: Prices?,
    @SerializedName("packing")
    val packing: Packing?,
    @SerializedName("stock")
    val stock: Stock?,
    @SerializedName("eshop_availability")
    val eshopAvailability: Boolean?,
    @SerializedName("limited_sale_qty")
    val limitedSaleQty: Int?,
    @SerializedName("pick_up")
    val pickUp: Boolean?,
    @SerializedName("slug")
    val slug: String?
)
