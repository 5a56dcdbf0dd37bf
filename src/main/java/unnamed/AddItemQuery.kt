/*
 * Gson-mapped request body naming items to add and their promocode flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AddItemQuery(
    @SerializedName("items_id") val itemsId: String,
    @SerializedName("is_promocode") val isPromocode: Boolean
)
