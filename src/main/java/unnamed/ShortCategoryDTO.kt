/*
 * Minimal category record whose id, name and slug may each be null.
 */
package unnamed

data class ShortCategoryDTO(
    val id: Int?,
    val name: String?,
    val slug: String?,
)
