package unnamed

/**
 * A row of the add-to-list sheet: a list (its id, name and icon, whether it is shared, active or the
 * default one, whether it holds the product, may take it and is being changed), or the "new list" row,
 * whose id is null.
 */
data class AddToShoppingListItem(
    val shoppingListId: Int?,
    val name: String,
    val iconRes: Int,
    val hasCollaborators: Boolean = false,
    val isActive: Boolean = false,
    val isDefault: Boolean = false,
    val isChecked: Boolean = false,
    val isCheckable: Boolean = false,
    val isUpdating: Boolean = false,
) : DiffableItem() {
    /**
     * The item key is the list id, so every item with a null id shares the same null key.
     */
    override val itemId: Any? get() = shoppingListId
}
