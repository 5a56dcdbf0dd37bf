/*
 * Converts a list of ShoppingListInfoEntity into ShoppingListItem values one at a time with the
 * mapper's infoToShoppingListItem, keeping their order and count. An empty list gives an empty
 * list.
 */
package app.metro.digital.leto.metro_android.shopping_list.data

import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import unnamed.ShoppingListMapper

/**
 * @param mapper - A mapper to map a [ShoppingListInfoEntity] to an [ShoppingListItem]
 */
internal class ShoppingListsShortInfoFunction(
    private val mapper: ShoppingListMapper
) : (List<ShoppingListInfoEntity>) -> List<ShoppingListItem> {
    override fun invoke(result: List<ShoppingListInfoEntity>) =
        result.map(mapper::infoToShoppingListItem)
}
