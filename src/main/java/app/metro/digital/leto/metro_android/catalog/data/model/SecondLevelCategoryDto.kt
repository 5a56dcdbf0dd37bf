/*
 * Second-level category data nesting a list of third-level categories; all fields except isVirtual
 * may be null.
 */
package app.metro.digital.leto.metro_android.catalog.data.model

data class SecondLevelCategoryDto(
    val id: Int?,
    val parentId: Int?,
    val name: String?,
    val startDate: String?,
    val endDate: String?,
    val icon: CategoryIconDto?,
    val slug: String?,
    val landing: List<Int>?,
    val thirdLevelCategory: List<ThirdLevelCategoryDto>?,
    val isVirtual: Boolean,
)
