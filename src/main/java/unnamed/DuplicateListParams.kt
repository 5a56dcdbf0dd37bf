/*
 * Holds a shopping list id together with an optional name for a duplicate.
 */
package unnamed

data class DuplicateListParams(
    val shoppingListId: Int,
    val name: String?
)
