/*
 * Describes one top-product entry of a suggestions reply as Gson reads it: snake_case JSON keys
 * reach their camelCase properties through @SerializedName, while unannotated properties such as
 * productrank take their JSON key exactly as spelled.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * field null; callers must null-check each value they read.
 */
data class SuggestionTopProduct(
    val id: Int? = null,
    val code: Int? = null,
    val article: Int? = null,
    @SerializedName("category_id")
    val categoryId: Int? = null,
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("category_parent_id")
    val categoryParentId: Int? = null,
    @SerializedName("category_parent_name")
    val categoryParentName: String? = null,
    @SerializedName("category_path_names")
    val categoryPathNames: String? = null,
    @SerializedName("category_path_ids")
    val categoryPathIds: String? = null,
    @SerializedName("date_modified")
    val dateModified: String? = null,
    val name: String? = null,
    @SerializedName("manufacturer_id")
    val manufacturerId: Int? = null,
    val manufacturer: String? = null,
    val description: String? = null,
    val attributes: String? = null,
    @SerializedName("health_warning")
    val healthWarning: Int? = null,
    val popularity: Double? = null,
    val productrank: Double? = null
)
