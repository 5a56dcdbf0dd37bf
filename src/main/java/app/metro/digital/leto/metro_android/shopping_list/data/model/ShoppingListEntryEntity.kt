/*
 * Room table of list contents: the composite key allows each product article once per list, and
 * deleting a ShoppingLists row removes its entries.
 */
package app.metro.digital.leto.metro_android.shopping_list.data.model

import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = "ShoppingListEntries",
    primaryKeys = ["shoppingListId", "productArticle"],
    foreignKeys = [ForeignKey(
        entity = ShoppingListInfoEntity::class,
        parentColumns = ["id"],
        childColumns = ["shoppingListId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class ShoppingListEntryEntity(
    val shoppingListId: Int,
    val productArticle: Int,
    val quantity: Int
)
