/*
 * Room table with one row per shopping list, keyed by id, which ShoppingListEntries rows reference
 * and are removed with.
 */
package app.metro.digital.leto.metro_android.shopping_list.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ShoppingLists")
data class ShoppingListInfoEntity(
    @PrimaryKey val id: Int,
    val hash: String,
    val name: String,
    val isActive: Boolean,
    val isDefault: Boolean,
    val isMaster: Boolean,
    val isShared: Boolean,
    val sortOrder: Int
)
