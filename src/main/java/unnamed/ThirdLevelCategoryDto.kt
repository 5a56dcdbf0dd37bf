/*
 * Holds one category record in which every field is nullable except the isVirtual flag.
 */
package unnamed

internal data class ThirdLevelCategoryDto(
    val id: String?,
    val type: String?,
    val parentId: String?,
    val name: String?,
    val slug: String?,
    val isVirtual: Boolean,
    val links: LinksDto?,
)
