/*
 * UI state for the category menu; its item list defaults to empty.
 */
package unnamed

data class CategoryMenuUiModel(
    val items: List<CategoryMenuItemUiModel> = emptyList(),
)
