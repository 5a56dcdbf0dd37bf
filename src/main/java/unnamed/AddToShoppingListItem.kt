package unnamed

data class AddToShoppingListItem(
    val shoppingListId: Int?,
    val name: String,
    val iconRes: Int,
    val isShared: Boolean = false,
    val isActive: Boolean = false,
    val isDefault: Boolean = false,
    val isChecked: Boolean = false,
    val isCheckable: Boolean,
    override val isDividerVisible: Boolean = false,
    val isLoading: Boolean = false
) : ViewItem() {
    /**
     * The item key is the list id, so every item with a null id shares the same null key.
     */
    override val itemKey: Any? get() = shoppingListId
}
