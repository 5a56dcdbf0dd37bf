package app.metro.digital.leto.metro_android.shopping_list.data.model

/**
 * Metadata of one shopping list: its flags, name, hash and sortOrder.
 */
data class ShoppingListInfoEntity(
    val id: Int,
    val hash: String,
    val name: String,
    val isActive: Boolean,
    val isDefault: Boolean,
    val isMaster: Boolean,
    val isShared: Boolean,
    val sortOrder: Int
)
