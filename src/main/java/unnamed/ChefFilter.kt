/*
 * Pairs a numeric id with a name; equality compares both fields.
 */
package unnamed

data class ChefFilter(
    val id: Long,
    val name: String,
)
