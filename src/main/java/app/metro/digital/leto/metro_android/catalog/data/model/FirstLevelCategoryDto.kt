/*
 * A top-level category returned by fetchCategories, nesting its second-level categories. Only
 * isVirtual is non-null, so it must always be set.
 */
package app.metro.digital.leto.metro_android.catalog.data.model

data class FirstLevelCategoryDto(
    val id: Int?,
    val parentId: Int?,
    val name: String?,
    val image: String?,
    val slug: String?,
    val icon: CategoryIconDto?,
    val secondLevelCategory: List<SecondLevelCategoryDto>?,
    val isVirtual: Boolean
)
