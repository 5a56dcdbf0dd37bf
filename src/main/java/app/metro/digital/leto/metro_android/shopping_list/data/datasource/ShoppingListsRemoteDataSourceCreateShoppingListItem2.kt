/*
 * Maps one list DTO to a domain item through the shared mapper, passing null as the second
 * argument.
 */
package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import unnamed.ShoppingListItemDto
import unnamed.ShoppingListMapper

internal class ShoppingListsRemoteDataSourceCreateShoppingListItem2(
    private val mapper: ShoppingListMapper,
) : (ShoppingListItemDto) -> ShoppingListItem? {
    /**
     * The result may be null, exactly as the mapper returns it.
     */
    override fun invoke(item: ShoppingListItemDto): ShoppingListItem? {
        return mapper.toShoppingListItem(item, null)
    }
}
