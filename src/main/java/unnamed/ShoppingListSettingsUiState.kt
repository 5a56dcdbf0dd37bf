package unnamed

/**
 * UI state listing view items, and a new instance starts with none.
 */
data class ShoppingListSettingsUiState(
    val items: List<ViewItem2> = emptyList()
)
