package unnamed

/** Change payload of a shopping-list row: the list's new active, shared and master flags. */
data class ShoppingListItemChange(val isActive: Boolean, val isShared: Boolean, val isMaster: Boolean)
