/*
 * Holds one selectable filter value with its text, slug and total.
 */
package app.metro.digital.leto.metro_android.products.data.model

data class FilterAttributeItemDto(
    val text: String?,
    val slug: String?,
    val total: Int?,
)
