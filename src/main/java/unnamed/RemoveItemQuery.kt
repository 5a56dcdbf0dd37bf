/*
 * Gson request body carrying an item id under the "items_id" JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RemoveItemQuery(
    @SerializedName("items_id") val itemsId: String,
)
