package unnamed

import androidx.room.Embedded
import androidx.room.Relation
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity

/**
 * Room fills products with the entries whose shoppingListId equals the embedded list's id; with
 * no matches, the list is empty.
 */
data class ShoppingListWithProductsDataModel(
    @Embedded val shoppingListInfo: ShoppingListInfoEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "shoppingListId"
    )

    val products: List<ShoppingListEntryEntity>
)
