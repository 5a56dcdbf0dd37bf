package unnamed

/**
 * A category's place in the tree: its slug and the sub-categories under it (two levels).
 */
data class CategoryBranch(
    val currentSlug: String,
    val branches: List<SubCategory>
)
