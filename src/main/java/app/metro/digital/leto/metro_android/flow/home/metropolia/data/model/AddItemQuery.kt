/*
 * Request body that Gson serializes to JSON with the keys items_id and is_promocode.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.data.model

import com.google.gson.annotations.SerializedName

data class AddItemQuery (
    @SerializedName("items_id")
    val itemsId: String,
    @SerializedName("is_promocode")
    val isPromocode: Boolean
)
