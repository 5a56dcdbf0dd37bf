/*
 * Gson-mapped response entry that pairs an article number with its image strings, read from the
 * "article" and "images" JSON keys.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.history

import com.google.gson.annotations.SerializedName

data class OrderProductsImagesDto(
    @SerializedName("article")
    val article: Int,
    @SerializedName("images")
    val images: List<String>,
)
