/*
 * Pairs a numeric id with a name for an ingredient filter.
 */
package unnamed

data class IngredientFilter(
    val id: Long,
    val name: String,
)
