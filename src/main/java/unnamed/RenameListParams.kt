/*
 * Input for renaming a shopping list by its id; the name may be null.
 */
package unnamed

data class RenameListParams(
    val shoppingListId: Int,
    val name: String?,
)
