/*
 * Models one category record read from JSON, where each SerializedName maps a snake_case key such
 * as parent_name onto a camelCase property.
 */
package app.metro.digital.leto.metro_android.products.data.model

import com.google.gson.annotations.SerializedName

data class CategoryDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("parent_name")
    val parentName: String?,
    @SerializedName("products_count")
    val productsCount: Int?,
    @SerializedName("parent_id")
    val parentId: String?,
    @SerializedName("health_warning")
    val healthWarning: String?,
)
