package unnamed

/**
 * Children are typed ArrayList<*>, so elements must be cast before use.
 */
data class CategoryBranch(
    val slug: String,
    val children: ArrayList<*>
)
