/*
 * Plain data for a popular category; every field may be null.
 */
package app.metro.digital.leto.metro_android.catalog.data.model

data class PopularCategoryDto(
    val id: Int?,
    val parentId: Int?,
    val name: String?,
    val slug: String?,
    val icon: CategoryIconDto?,
)
