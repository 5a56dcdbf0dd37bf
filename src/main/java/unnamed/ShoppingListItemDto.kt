package unnamed

/**
 * The ShoppingListItemDto fragment of the shopping lists API: a list's own fields, which every
 * list operation selects (aliases give the camelCase names).
 */
data class ShoppingListItemDto(
    val id: Int,
    val hash: String,
    val name: String,
    val isActive: Boolean,
    val isDefault: Boolean,
    val isMaster: Boolean,
    val isShared: Boolean,
)
