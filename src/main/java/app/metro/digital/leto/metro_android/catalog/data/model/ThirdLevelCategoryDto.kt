/*
 * Third-level category data; every field except isVirtual may be null.
 */
package app.metro.digital.leto.metro_android.catalog.data.model

data class ThirdLevelCategoryDto(
    val id: Int?,
    val parentId: Int?,
    val name: String?,
    val slug: String?,
    val icon: CategoryIconDto?,
    val isVirtual: Boolean,
)
