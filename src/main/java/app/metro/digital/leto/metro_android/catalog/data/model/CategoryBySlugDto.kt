/*
 * A category returned by fetchCategoryBySlug; all of its fields are nullable.
 */
package app.metro.digital.leto.metro_android.catalog.data.model

data class CategoryBySlugDto(
    val name: String?,
    val id: Int?,
    val parentId: Int?,
    val slug: String?,
    val landing: List<Int>?
)
