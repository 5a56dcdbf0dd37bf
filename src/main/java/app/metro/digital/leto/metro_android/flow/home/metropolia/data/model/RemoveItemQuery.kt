/*
 * Request body whose one non-null itemsId property is written as the JSON key items_id.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.data.model

import com.google.gson.annotations.SerializedName

data class RemoveItemQuery(
    @SerializedName("items_id") val itemsId: String,
)
