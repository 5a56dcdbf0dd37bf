package unnamed

import androidx.room.Embedded
import androidx.room.Relation
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity

/**
 * Room fills products with the entries whose shopping_list_id equals the embedded list's id; with
 * no matches, the list is empty.
 */
data class ShoppingListWithProductsDataModel(
    @Embedded val shoppingListInfo: ShoppingListInfoEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "shopping_list_id"
    )

    val products: List<ShoppingListEntryEntity>
)
