/*
 * Category tree node whose toString recurses through its children, printing the whole subtree.
 */
package unnamed

data class SubCategory(
    val id: String,
    val name: String,
    val slug: String,
    val children: List<SubCategory>,
) {
    override fun toString(): String {
        return "SubCategory(id=$id, name=$name, slug=$slug, children=$children)"
    }
}
