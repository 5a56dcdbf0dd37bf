/*
 * Parsed by Gson; id and name match JSON keys, categoryId reads category_id.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.basket

import com.google.gson.annotations.SerializedName

class Attribute(
    val id: Int,
    val name: String,
    @SerializedName("category_id")
    val categoryId: Int
)
