/*
 * Holds one second-level category with its nested third-level categories; only isVirtual is
 * non-null.
 */
package unnamed

data class SecondLevelCategoryDto(
    val id: String?,
    val type: String?,
    val parentId: String?,
    val name: String?,
    val slug: String?,
    val thirdLevelCategory: List<ThirdLevelCategoryDto>?,
    val isVirtual: Boolean,
    val links: CategoryLinks?
)
