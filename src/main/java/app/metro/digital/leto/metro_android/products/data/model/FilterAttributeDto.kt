/*
 * Describes one filter attribute with its item list, every field nullable.
 */
package app.metro.digital.leto.metro_android.products.data.model

data class FilterAttributeDto(
    val total: Int?,
    val id: Int?,
    val name: String?,
    val items: List<FilterAttributeItemDto>?,
)
