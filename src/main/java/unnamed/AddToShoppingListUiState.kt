/*
 * UI state for adding to a shopping list; holds the diffable items, empty by default.
 */
package unnamed

data class AddToShoppingListUiState(
    val items: List<DiffableItem> = emptyList()
)
