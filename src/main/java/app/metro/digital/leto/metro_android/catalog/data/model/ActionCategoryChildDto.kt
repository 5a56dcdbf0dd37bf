/*
 * A child entry of an action category, in which every field may be null.
 */
package app.metro.digital.leto.metro_android.catalog.data.model

data class ActionCategoryChildDto(
    val id: Int?,
    val parentId: Int?,
    val name: String?,
    val slug: String?
)
