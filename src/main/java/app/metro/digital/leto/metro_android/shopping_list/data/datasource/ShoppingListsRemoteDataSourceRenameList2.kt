/*
 * Maps a list DTO to a nullable domain item through the mapper with null as the second argument,
 * which is the same conversion as the create-item one.
 */
package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import unnamed.ShoppingListItemDto
import unnamed.ShoppingListMapper

internal class ShoppingListsRemoteDataSourceRenameList2(
    private val mapper: ShoppingListMapper,
) : (ShoppingListItemDto) -> ShoppingListItem? {
    override fun invoke(item: ShoppingListItemDto): ShoppingListItem? {
        return mapper.toShoppingListItem(item, null)
    }
}
